// Stand-in for Bukkit's EventPriority: handlers run from the lowest up
package org.bukkit.event;

/**
 * Bukkit also has LOW, HIGH, HIGHEST and MONITOR.
 */
public enum EventPriority { LOWEST, NORMAL }
