// Stand-in for Bukkit's JavaPlugin: a plugin's folder and its config.yml
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    public File dataFolder;
    FileConfiguration config;

    public void onLoad() {}
    public void onEnable() {}
    public void onDisable() {}
    public File getDataFolder() { return dataFolder; }
    /**
     * A failed write throws UncheckedIOException out of here, where Bukkit logs it and returns.
     */
    public void saveConfig() { getConfig().save(new File(dataFolder, "config.yml")); }

    /**
     * Reads only the data folder's file, unlike Bukkit, which also takes defaults from the
     * config.yml packed in the plugin.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            config.load(new File(dataFolder, "config.yml"));
        }
        return config;
    }
}
