/*
 * Plugin entry point that registers the pearl stasis listener when the plugin enables.
 */
package gg.brivetor.nopearlstasis;

import org.bukkit.plugin.java.JavaPlugin;

public final class NoPearlStasis extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new PearlStasisListener(this), this);
    }
}
