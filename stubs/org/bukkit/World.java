// Paper API stand-in.
package org.bukkit;

import io.papermc.paper.threadedregions.scheduler.EntityScheduler;

public class World {
    public Sound lastSound;
    public final EntityScheduler scheduler = new EntityScheduler();

    /**
     * Only records the sound; Bukkit plays it.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) { lastSound = sound; }
}
