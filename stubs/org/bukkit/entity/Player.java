// Paper API stand-in: teleports at once.
package org.bukkit.entity;

import java.util.concurrent.CompletableFuture;
import org.bukkit.Location;
import org.bukkit.damage.DamageSource;

public class Player extends Entity {
    public boolean online = true;
    public double health = 20;

    public boolean isOnline() { return online; }
    /**
     * Completes at once and always succeeds; Paper may finish later or fail.
     */
    public CompletableFuture<Boolean> teleportAsync(Location to) { location = to; return CompletableFuture.completedFuture(true); }
    public void damage(double amount, DamageSource source) { health -= amount; }
}
