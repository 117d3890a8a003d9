// Paper API stand-in.
package org.bukkit.entity;

import io.papermc.paper.threadedregions.scheduler.EntityScheduler;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
    private final UUID id = UUID.randomUUID();
    private boolean valid = true;
    public Location location;
    public Vector velocity = new Vector(0, 0, 0);

    public UUID getUniqueId() { return id; }
    public World getWorld() { return location.world; }
    /**
     * All entities in a world share one scheduler here; Folia gives each entity its own.
     */
    public EntityScheduler getScheduler() { return getWorld().scheduler; }
    public Location getLocation() { return location.clone(); }
    public Vector getVelocity() { return velocity; }
    public boolean isValid() { return valid; }
    public void remove() { valid = false; }
}
