// Stand-in for Bukkit's PluginManager: hands events to the handlers, lowest priority first
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    final List<Listener> listeners = new ArrayList<>();

    /**
     * The plugin argument is ignored.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) {
        try {
            for (EventPriority priority : EventPriority.values()) {
                for (Listener listener : listeners) {
                    // Only public methods are found, since getMethods skips private and protected
                    // ones, while Bukkit also registers a listener's non-public handlers.
                    for (Method method : listener.getClass().getMethods()) {
                        EventHandler handler = method.getAnnotation(EventHandler.class);
                        if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event)) {
                            method.invoke(listener, event);
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // A handler's exception reaches here wrapped and stops this event and all handlers
            // after it, where Bukkit logs it and runs the rest.
            throw new RuntimeException(e);
        }
    }
}
