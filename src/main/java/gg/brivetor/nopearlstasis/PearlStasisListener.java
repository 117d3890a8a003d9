/*
 * Detects player-thrown ender pearls that stall in midair and forces them to land early. On
 * launch, each pearl's vertical velocity is stored by its UUID, and a per-tick task on the pearl's
 * own scheduler compares it with the current value. On a stall, the pearl is removed and a hit
 * event and a teleport event are fired, which listeners may cancel. If neither is cancelled, the
 * shooter is moved and damaged.
 */
package gg.brivetor.nopearlstasis;

import io.papermc.paper.threadedregions.scheduler.ScheduledTask;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.damage.DamageSource;
import org.bukkit.damage.DamageType;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.util.Vector;

public final class PearlStasisListener implements Listener {
    /**
     * Horizontal speed, in blocks per tick, below which a pearl counts as not moving sideways.
     */
    private static final double HORIZONTAL_THRESHOLD = 0.005;
    private static final double PEARL_DAMAGE = 5.0;

    private final NoPearlStasis plugin;
    /**
     * Concurrent because tasks for different pearls may run on different threads.
     */
    private final ConcurrentHashMap<UUID, Double> prevYVelocity = new ConcurrentHashMap<>();

    PearlStasisListener(NoPearlStasis plugin) {
        this.plugin = plugin;
    }

    /**
     * MONITOR with ignoreCancelled means only launches that every other listener allowed are
     * tracked.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onProjectileLaunch(ProjectileLaunchEvent event) {
        if (!(event.getEntity() instanceof EnderPearl pearl)) return;
        if (!(pearl.getShooter() instanceof Player)) return;

        UUID id = pearl.getUniqueId();
        prevYVelocity.put(id, pearl.getVelocity().getY());

        // The task first runs one tick after launch, then every tick. The retired callback drops
        // the entry if the pearl's scheduler retires.
        pearl.getScheduler().runAtFixedRate(plugin,
                task -> tick(task, pearl, id),
                () -> prevYVelocity.remove(id),
                1L, 1L);
    }

    private void tick(ScheduledTask task, EnderPearl pearl, UUID id) {
        if (!pearl.isValid()) {
            prevYVelocity.remove(id);
            task.cancel();
            return;
        }

        Vector vel = pearl.getVelocity();
        double currY = vel.getY();
        // Falling back to currY means a missing entry can never count as a flip.
        double lastY = prevYVelocity.getOrDefault(id, currY);
        prevYVelocity.put(id, currY);

        // A pearl that starts rising again without moving sideways is held in stasis
        boolean yFlipped = lastY < 0 && currY > 0;
        double horizSpeed = Math.sqrt(vel.getX() * vel.getX() + vel.getZ() * vel.getZ());

        // For example, lastY -0.04, currY 0.02, X 0.003 and Z 0.002 give a horizontal speed of
        // about 0.0036, which is below 0.005, so the pearl is treated as stalled.
        if (!yFlipped || horizSpeed >= HORIZONTAL_THRESHOLD) return;

        // The shooter may have gone offline since launch. With nobody to move, the pearl is simply
        // discarded.
        if (
                !(pearl.getShooter() instanceof Player player)
                        || !player.isOnline()
        ) {
            pearl.remove();
            prevYVelocity.remove(id);
            task.cancel();
            return;
        }

        // The entity, block and face are null; the event is fired only so that listeners can
        // cancel the landing.
        ProjectileHitEvent hitEvent = new ProjectileHitEvent(pearl, null, null, null);
        plugin.getServer().getPluginManager().callEvent(hitEvent);

        // The location is captured before removal. The pearl is removed even if the hit event is
        // later cancelled.
        Location pearlLoc = pearl.getLocation();
        pearl.remove();
        prevYVelocity.remove(id);
        task.cancel();

        if (hitEvent.isCancelled()) return;

        player.getScheduler().run(plugin, t -> {
            if (!player.isOnline()) return;

            Location from = player.getLocation();
            Location to = pearlLoc.clone();
            to.setYaw(from.getYaw());
            to.setPitch(from.getPitch());

            PlayerTeleportEvent teleportEvent = new PlayerTeleportEvent(
                    player, from, to, PlayerTeleportEvent.TeleportCause.ENDER_PEARL);
            plugin.getServer().getPluginManager().callEvent(teleportEvent);

            if (teleportEvent.isCancelled()) return;

            // The event's target is used because listeners may have changed it.
            Location destination = teleportEvent.getTo();
            if (destination == null) return;

            player.teleportAsync(destination).thenAccept(success -> {
                if (!success) return;
                // This hops back onto the player's scheduler, since the future may complete on
                // another thread.
                player.getScheduler().run(plugin, t2 -> {
                    player.getWorld().playSound(player.getLocation(), Sound.ENTITY_PLAYER_TELEPORT, 1.0F, 1.0F);
                    player.damage(PEARL_DAMAGE, DamageSource.builder(DamageType.FALL).build());
                }, null);
            });
        }, null);
    }
}
