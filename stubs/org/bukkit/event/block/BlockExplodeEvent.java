// Stand-in for Bukkit's BlockExplodeEvent: the blocks a block's explosion takes
package org.bukkit.event.block;

import java.util.List;
import org.bukkit.block.Block;

public class BlockExplodeEvent {
    final List<Block> blocks;

    public BlockExplodeEvent(List<Block> blocks) { this.blocks = blocks; }
    public List<Block> blockList() { return blocks; }
}
