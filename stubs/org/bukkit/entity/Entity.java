// Stand-in for Bukkit's Entity; no physics moves it here
package org.bukkit.entity;

import org.bukkit.util.Vector;

public abstract class Entity {
    public abstract EntityType getType();
    public abstract void remove();
    /**
     * Velocity is ignored here, unlike Bukkit.
     */
    public void setVelocity(Vector velocity) {}
    public void setFallDistance(float fallDistance) {}
}
