// Stand-in for Bukkit's FallingBlock: a thrown block, kept by its world until removed
package org.bukkit.entity;

import org.bukkit.*;

public class FallingBlock extends Entity {
    public final Location location;
    public final Material material;

    public FallingBlock(Location location, Material material) { this.location = location; this.material = material; }
    public EntityType getType() { return EntityType.FALLING_BLOCK; }
    public void remove() { location.getBlock().getWorld().fallingBlocks.remove(this); }
    /**
     * Ignored here, unlike Bukkit.
     */
    public void setDropItem(boolean dropItem) {}
}
