// Stand-in for Bukkit's Entity
package org.bukkit.entity;

import org.bukkit.util.Vector;

public abstract class Entity {
    Vector velocity;
    float fallDistance;

    public abstract EntityType getType();
    public abstract void remove();
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public void setFallDistance(float fallDistance) { this.fallDistance = fallDistance; }
}
