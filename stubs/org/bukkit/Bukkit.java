// Stand-in for Bukkit's server access: the plugin manager and scheduler that the start sets
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
    public static PluginManager pluginManager;
    public static BukkitScheduler scheduler;

    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return scheduler; }
}
