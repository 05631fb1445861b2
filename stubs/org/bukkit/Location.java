// Stand-in for Bukkit's Location: the place of one block
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    final Block block;

    public Location(Block block) { this.block = block; }
    public Block getBlock() { return block; }
}
