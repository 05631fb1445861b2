// Stand-in for Bukkit's Block: a type and a byte of data in a world
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    final World world;
    /**
     * Location here has no equals, so a block's location matches only itself, unlike Bukkit, where
     * locations with the same world and coordinates are equal.
     */
    final Location location = new Location(this);
    Material type;
    byte data;

    public Block(World world, Material type) { this.world = world; this.type = type; }
    public World getWorld() { return world; }
    public Location getLocation() { return location; }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    public byte getData() { return data; }
    public void setData(byte data) { this.data = data; }
    public int getTypeId() { return type.getId(); }
    public BlockState getState() { return new BlockState(this); }

    /**
     * Ignores applyPhysics, and an id that no Material here carries leaves the type unchanged.
     */
    public void setTypeId(int id, boolean applyPhysics) {
        for (Material material : Material.values()) {
            if (material.getId() == id) {
                type = material;
            }
        }
    }
}
