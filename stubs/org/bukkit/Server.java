// Paper API stand-in: enable() starts a plugin.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final World world = new World();
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }
    public void enable(JavaPlugin plugin) { plugin.server = this; plugin.onEnable(); }
}
