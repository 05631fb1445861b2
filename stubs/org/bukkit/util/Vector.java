// Stand-in for Bukkit's Vector
package org.bukkit.util;

public class Vector {
    public Vector(double x, double y, double z) {}
}
