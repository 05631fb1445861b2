// Stand-in for Bukkit's World: keeps its falling blocks, hands explosions to the plugins
package org.bukkit;

import java.util.*;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.block.BlockExplodeEvent;

public class World {
    public final List<FallingBlock> fallingBlocks = new ArrayList<>();

    /**
     * The data byte is ignored here, where Bukkit gives the falling block that data.
     */
    public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
        FallingBlock block = new FallingBlock(location, material);
        fallingBlocks.add(block);
        return block;
    }

    /**
     * Ignores power and puts only the block at the location in the list, unlike Bukkit, whose
     * explosion takes the blocks around it according to power.
     */
    public void createExplosion(Location location, float power) {
        Bukkit.getPluginManager().callEvent(new BlockExplodeEvent(new ArrayList<>(Arrays.asList(location.getBlock()))));
    }
}
