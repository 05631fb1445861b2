/*
 * Registers a new Explosion listener with the plugin manager for Core.get().
 */
package ez.leo;

import org.bukkit.Bukkit;

public class Register {

    public static void regListener() {
        Bukkit.getPluginManager().registerEvents(new Explosion(), Core.get());
    }
}
