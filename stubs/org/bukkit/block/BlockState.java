// Stand-in for Bukkit's BlockState: a copy of a block's type and data
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {
    final Block block;
    final Material type;
    final byte data;

    BlockState(Block block) { this.block = block; type = block.type; data = block.data; }

    /**
     * This always writes back; Bukkit skips a changed type unless forced.
     */
    public void update() {
        block.type = type;
        block.data = data;
    }
}
