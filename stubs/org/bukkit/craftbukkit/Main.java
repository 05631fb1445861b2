// Stand-in for the Bukkit server's start: loads the plugin, blows up a row of blocks, runs 3 minutes
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;

public class Main {

    /**
     * Reads the arguments as block names for one row, not as server options, and never calls
     * onDisable, unlike the real start.
     */
    public static void main(String[] args) throws Exception {
        Properties description = new Properties();
        // plugin.yml is read as Properties, so only flat "key: value" lines are seen, where Bukkit
        // parses it as YAML.
        description.load(Main.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
        plugin.dataFolder = new File("plugins", description.getProperty("name"));
        Bukkit.scheduler = new BukkitScheduler();
        Bukkit.pluginManager = new PluginManager();
        plugin.onLoad();
        plugin.onEnable();
        World world = new World();
        List<Block> row = new ArrayList<>();
        for (String name : args) {
            row.add(new Block(world, Material.valueOf(name)));
        }
        // The explosion here has no entity or radius. Its list is a copy of the whole row, so
        // handlers can remove from it without changing the row printed later.
        Bukkit.pluginManager.callEvent(new EntityExplodeEvent(new ArrayList<>(row)));
        for (int tick = 1; tick <= 3600; tick++) {
            if (tick == 40) {
                // No physics moves a falling block, so at tick 40, two seconds at 20 ticks a
                // second, every one lands at once on the block it was thrown from.
                for (FallingBlock falling : world.fallingBlocks) {
                    EntityChangeBlockEvent landing = new EntityChangeBlockEvent(falling, falling.location.getBlock());
                    Bukkit.pluginManager.callEvent(landing);
                    if (!landing.cancelled) {
                        landing.getBlock().setType(falling.material);
                    }
                }
                print("2 seconds:", row, world);
            }
            Bukkit.scheduler.tick();
        }
        print("3 minutes:", row, world);
    }

    static void print(String when, List<Block> row, World world) {
        List<Material> types = new ArrayList<>();
        List<Material> thrown = new ArrayList<>();
        row.forEach(block -> types.add(block.getType()));
        world.fallingBlocks.forEach(falling -> thrown.add(falling.material));
        System.out.println(when + " " + types + " thrown " + thrown);
    }
}
