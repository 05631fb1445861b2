/*
 * Serves as the plugin's entry point: on enable it stores itself in a static field, writes default
 * settings when no config file exists yet, then registers listeners, and its static accessors read
 * the two boolean settings from the live config each time they are called.
 */
package ez.leo;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    private static Core instance;

    @Override
    public void onEnable() {
        // Must come first, because createConfig and both accessors reach the plugin through get().
        instance = this;
        System.out.println("BetterExplosions is starting...");

        createConfig();
        Register.regListener();
    }

    @Override
    public void onDisable() {
    }

    @Override
    public void onLoad() {
    }

    public static Core get() {
        return instance;
    }

    public static void createConfig() {
        File config = new File(Core.get().getDataFolder(), File.separator + "config.yml");
        if (!config.exists()) {
            Core.get().getConfig().addDefault("Settings.ExplosionBlockEffect", true);
            Core.get().getConfig().addDefault("Settings.ExplosionRegeneration", true);
            Core.get().getConfig().options().copyDefaults(true);
            Core.get().saveConfig();
        }
    }

    public static boolean explosionEffect() {
        return Core.get().getConfig().getBoolean("Settings.ExplosionBlockEffect");
    }

    public static boolean explosionRegeneration() {
        return Core.get().getConfig().getBoolean("Settings.ExplosionRegeneration");
    }
}
