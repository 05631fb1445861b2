// Stand-in for Bukkit's scheduler: each tick runs the repeating tasks that are due
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    final List<Runnable> tasks = new ArrayList<>();
    final Map<Integer, long[]> times = new LinkedHashMap<>();
    long tick;

    /**
     * The plugin is ignored, so no task has an owner, unlike Bukkit, whose tasks belong to their
     * plugin.
     */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(task);
        times.put(tasks.size(), new long[] {tick + delay, period});
        return tasks.size();
    }

    public void cancelTask(int id) { times.remove(id); }

    public void tick() {
        tick++;
        for (int id : new ArrayList<>(times.keySet())) {
            long[] time = times.get(id);
            if (time != null && time[0] <= tick) {
                time[0] += time[1];
                // An exception from a task escapes tick and skips the tasks after it, where Bukkit
                // logs it and keeps running the others.
                tasks.get(id - 1).run();
            }
        }
    }
}
