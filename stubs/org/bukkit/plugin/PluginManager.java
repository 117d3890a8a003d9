// Paper API stand-in: onEvent plays the other plugins.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    public final List<Listener> listeners = new ArrayList<>();
    public Consumer<Event> onEvent = event -> {};

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Reaches only onEvent, not registered listeners as Bukkit's does.
     */
    public void callEvent(Event event) { onEvent.accept(event); }
}
