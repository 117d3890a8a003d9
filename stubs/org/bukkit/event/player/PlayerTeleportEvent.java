// Paper API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerTeleportEvent extends Event {
    private final Location to;

    /**
     * Keeps only the destination; Bukkit also stores player, origin and cause.
     */
    public PlayerTeleportEvent(Player player, Location from, Location to, TeleportCause cause) { this.to = to; }
    public Location getTo() { return to; }
    public enum TeleportCause { ENDER_PEARL }
}
