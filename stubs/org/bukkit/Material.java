// Stand-in for Bukkit's Material: legacy block ids and whether a block is solid
package org.bukkit;

public enum Material {
    AIR(0), STONE(1), GRASS(2), DIRT(3), SAND(12), LEAVES(18), GLASS(20), TNT(46), OBSIDIAN(49), TORCH(50), THIN_GLASS(102), MYCEL(110);

    final int id;

    Material(int id) { this.id = id; }
    public int getId() { return id; }
    public boolean isSolid() { return this != AIR && this != TORCH; }
}
