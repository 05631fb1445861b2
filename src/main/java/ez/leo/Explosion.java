/*
 * Turns explosions into flying debris with optional timed rebuilding. When regeneration is on,
 * both explode handlers record each listed block's location, type and data in shared static lists,
 * then restart a repeating task that restores one record per run. Each listed block is then turned
 * into a falling-block entity or air. The glass filter runs at lowest priority, so glass is
 * already gone from entity explosion lists when the debris handler runs, and onForm decides what
 * landing debris may do.
 */
package ez.leo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Explosion implements Listener {

    public static ArrayList<String> list = new ArrayList<String>();
    /**
     * Parallel lists read by one index: entry n of locations, materials and data describes the
     * same block. They grow across explosions and are cleared only when the restore task runs past
     * the end.
     */
    public static ArrayList<Location> locations = new ArrayList<Location>();
    public static ArrayList<Material> materials = new ArrayList<Material>();
    public static ArrayList<Byte> data = new ArrayList<Byte>();

    /**
     * Scheduler id of the current restore task, shared by both handlers, so each new explosion
     * cancels and replaces the running task.
     */
    int task;
    /**
     * Index of the next record to restore; it is not reset on reschedule, so a new explosion
     * appends records and restoring resumes where it stopped.
     */
    int counter = 0;

    @EventHandler
    public void onEntityExplode(EntityExplodeEvent e) {
        Random r = new Random();
        List<Block> blocks = e.blockList();
        // Records state before any change below, so the restore puts back the original type
        // (grass, not the dirt it flies as); the setting is re-read on every pass.
        for (int i = 0; Core.explosionRegeneration() && i < blocks.size(); i++) {
            locations.add(blocks.get(i).getLocation());
            materials.add(blocks.get(i).getType());
            data.add(blocks.get(i).getData());
        }
        if (Core.explosionRegeneration()) {
            // Restores one recorded block per run, then clears the records and stops
            Bukkit.getScheduler().cancelTask(task);
            // First run after 30 ticks, then one every 10: with 30 records the last is restored at
            // tick 30 + 29 * 10 = 320, and the next run clears the lists.
            task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Core.get(), new Runnable() {
                @Override
                public void run() {
                    if (materials.size() > counter) {
                        locations.get(counter).getBlock().setType(materials.get(counter));
                        locations.get(counter).getBlock().setData(data.get(counter));
                        locations.get(counter).getBlock().getState().update();
                        counter++;
                    } else {
                        Bukkit.getScheduler().cancelTask(task);
                        counter = 0;
                        data.clear();
                        locations.clear();
                        materials.clear();
                    }
                }
            }, 30L, 10L);
        }
        for (Block b : e.blockList()) {
            int rix = r.nextBoolean() ? -1 : 1;
            int riz = r.nextBoolean() ? -1 : 1;
            Material m = b.getType();
            // Both checks test m, the type before any change, so grass, mycelium and sand fly as
            // dirt, while non-solid blocks, leaves and glass types just become air.
            if (m.equals(Material.GRASS) || m.equals(Material.MYCEL) || m.equals(Material.SAND)) {
                b.setType(Material.DIRT);
            }
            if (!m.isSolid() || (m.equals(Material.LEAVES)) || (m.equals(Material.GLASS)) || (m.equals(Material.THIN_GLASS))) {
                b.setType(Material.AIR);
            }
            if (!b.getType().equals(Material.AIR)) {
                Entity ent = null;
                // TNT becomes air and gets no debris entity.
                if (b.getType().equals(Material.TNT)) {
                    b.setType(Material.AIR);
                } else {
                    // The entity drops no item when it breaks; with the effect setting off it is
                    // removed at once, so no debris is seen.
                    ent = b.getWorld().spawnFallingBlock(b.getLocation(), b.getType(), b.getData());
                    ((FallingBlock) ent).setDropItem(false);
                    if (!Core.explosionEffect()) {
                        ent.remove();
                    }
                }
                if (ent != null) {
                    ent.setFallDistance(0.0F);
                    // r.nextInt(3) / 5 is integer division and yields 0, so each horizontal part
                    // is 0 or ±0.25, and the vertical part is 0.6 or about 0.822.
                    ent.setVelocity(new Vector((r.nextBoolean() ? rix * (0.25 + r.nextInt(3) / 5) : 0.0), 0.6 + r.nextInt(2) / 4.5, (r.nextBoolean() ? riz * (0.25 + r.nextInt(3) / 5) : 0.0)));
                }

                // Sets the block to id 0 (air) without a physics update; the block stays in the
                // event's list.
                b.setTypeId(0, false);
            }
        }
    }
    
    /**
     * Same steps as onEntityExplode, for explosions caused by blocks, writing to the same lists
     * and task.
     */
    @EventHandler
    public void onBlockExplode(BlockExplodeEvent e) {
        Random r = new Random();
        List<Block> blocks = e.blockList();
        for (int i = 0; Core.explosionRegeneration() && i < blocks.size(); i++) {
            locations.add(blocks.get(i).getLocation());
            materials.add(blocks.get(i).getType());
            data.add(blocks.get(i).getData());
        }
        if (Core.explosionRegeneration()) {
            // Restores one recorded block per run, then clears the records and stops
            Bukkit.getScheduler().cancelTask(task);
            task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Core.get(), new Runnable() {
                @Override
                public void run() {
                    if (materials.size() > counter) {
                        locations.get(counter).getBlock().setType(materials.get(counter));
                        locations.get(counter).getBlock().setData(data.get(counter));
                        locations.get(counter).getBlock().getState().update();
                        counter++;
                    } else {
                        Bukkit.getScheduler().cancelTask(task);
                        counter = 0;
                        data.clear();
                        locations.clear();
                        materials.clear();
                    }
                }
            }, 30L, 10L);
        }
        for (Block b : e.blockList()) {
            int rix = r.nextBoolean() ? -1 : 1;
            int riz = r.nextBoolean() ? -1 : 1;
            Material m = b.getType();
            if (m.equals(Material.GRASS) || m.equals(Material.MYCEL) || m.equals(Material.SAND)) {
                b.setType(Material.DIRT);
            }
            if (!m.isSolid() || (m.equals(Material.LEAVES)) || (m.equals(Material.GLASS)) || (m.equals(Material.THIN_GLASS))) {
                b.setType(Material.AIR);
            }
            if (!b.getType().equals(Material.AIR)) {
                Entity ent = null;
                if (b.getType().equals(Material.TNT)) {
                    b.setType(Material.AIR);
                } else {
                    ent = b.getWorld().spawnFallingBlock(b.getLocation(), b.getType(), b.getData());
                    ((FallingBlock) ent).setDropItem(false);
                    if (!Core.explosionEffect()) {
                        ent.remove();
                    }
                }
                if (ent != null) {
                    ent.setFallDistance(0.0F);
                    ent.setVelocity(new Vector((r.nextBoolean() ? rix * (0.25 + r.nextInt(3) / 5) : 0.0), 0.6 + r.nextInt(2) / 4.5, (r.nextBoolean() ? riz * (0.25 + r.nextInt(3) / 5) : 0.0)));
                }

                b.setTypeId(0, false);
            }
        }
    }

    @EventHandler
    public void onForm(final EntityChangeBlockEvent event) {
        // Only falling-block entities are handled; other entities change blocks as usual.
        if (event.getEntity().getType() == EntityType.FALLING_BLOCK) {
            if (event.getBlock().getType() == Material.OBSIDIAN) {
                // Ticks once a second (period 20 ticks): after 120 runs, about two minutes, it
                // makes a power-4 explosion at that block.
                new BukkitRunnable() {
                    int i = 120;

                    public void run() {
                        i--;
                        if (i == 0) {
                            event.getBlock().getWorld().createExplosion(event.getBlock().getLocation(), 4);
                            cancel();
                        }
                    }
                }.runTaskTimer(Core.get(), 0, 20);
            } else {
                // Any other falling-block change is cancelled, so launched debris does not settle
                // as blocks.
                event.setCancelled(true);
            }
        }
    }
    
    /**
     * LOWEST priority runs before the default-priority debris handler, so glass is never recorded,
     * launched or regenerated in entity explosions.
     */
    @SuppressWarnings("deprecation")
    @EventHandler(priority = EventPriority.LOWEST)
    public void onGlassExplode(EntityExplodeEvent e) {
        // Block id 20 (glass) is kept out of the explosion
        Iterator<Block> iterator = e.blockList().iterator();
        while (iterator.hasNext()) {
            Block block = iterator.next();
            if (block.getTypeId() == Material.GLASS.getId()) {
                iterator.remove();
            }
        }
    }

}
