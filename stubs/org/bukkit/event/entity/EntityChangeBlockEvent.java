// Stand-in for Bukkit's EntityChangeBlockEvent: an entity about to change a block
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityChangeBlockEvent {
    final Entity entity;
    final Block block;
    public boolean cancelled;

    public EntityChangeBlockEvent(Entity entity, Block block) { this.entity = entity; this.block = block; }
    public Entity getEntity() { return entity; }
    public Block getBlock() { return block; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
