/*
 * Enables NoPearlStasis, places the player at y 64 and its pearl at y 80, hands the launch to the
 * first registered listener, ticks the world scheduler under chosen pearl velocities, then reports
 * the player's y.
 */
package gg.brivetor.nopearlstasis;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.util.Vector;

// The start: plays the server's part.
public final class Example {
    final Server server = new Server();
    final Player player = new Player();

    double throwPearl(double sideways, double... ys) {
        server.enable(new NoPearlStasis());
        player.location = new Location(server.world, 0, 64, 0);
        EnderPearl pearl = new EnderPearl();
        pearl.location = new Location(server.world, 0, 80, 0);
        pearl.shooter = player;
        ((PearlStasisListener) server.getPluginManager().listeners.get(0))
                .onProjectileLaunch(new ProjectileLaunchEvent(pearl));
        // Each ys entry is the pearl's Y speed for one tick, with sideways as its X speed; (0,
        // -0.2, 0.1) gives two such ticks.
        for (double y : ys) {
            pearl.velocity = new Vector(sideways, y, 0);
            server.world.scheduler.tick();
        }
        // A task scheduled during a tick first runs at the next, so these two ticks let follow-up
        // tasks run.
        server.world.scheduler.tick();
        server.world.scheduler.tick();
        return player.location.y;
    }

    public static void main(String[] args) {
        Example example = new Example();
        double y = example.throwPearl(0, -0.2, 0.1);
        System.out.println("player at y " + y + ", health " + example.player.health);
    }
}
