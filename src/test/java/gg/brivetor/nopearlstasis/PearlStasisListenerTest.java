/*
 * Checks the player's final y after Example throws: a pearl that sinks then rises in place moves
 * the player to 80 and takes 5 of its 20 health, while any sideways speed, an offline thrower or a
 * cancelled ProjectileHitEvent leaves it at 64.
 */
package gg.brivetor.nopearlstasis;

import static org.junit.Assert.assertEquals;

import org.bukkit.event.entity.ProjectileHitEvent;
import org.junit.Test;

public class PearlStasisListenerTest {
    @Test
    public void pearlThatRisesInPlaceLands() {
        Example example = new Example();
        assertEquals(80, example.throwPearl(0, -0.2, 0.1), 0);
        assertEquals(15, example.player.health, 0);
    }

    @Test
    public void movingOrVetoedPearlOrGoneThrowerDoesNotLand() {
        assertEquals(64, new Example().throwPearl(0.01, -0.2, 0.1), 0);
        Example offline = new Example();
        offline.player.online = false;
        assertEquals(64, offline.throwPearl(0, -0.2, 0.1), 0);
        Example vetoed = new Example();
        vetoed.server.getPluginManager().onEvent = event -> event.setCancelled(event instanceof ProjectileHitEvent);
        assertEquals(64, vetoed.throwPearl(0, -0.2, 0.1), 0);
    }
}
