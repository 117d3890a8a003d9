// Paper API stand-in: no blocks here.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {
    /**
     * All arguments are dropped; Bukkit keeps them.
     */
    public ProjectileHitEvent(Projectile projectile, Entity hitEntity, Object hitBlock, Object hitFace) {}
}
