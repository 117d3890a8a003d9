// Paper API stand-in.
package org.bukkit.event;

public @interface EventHandler {
    /**
     * No defaults here; Bukkit's are NORMAL and false.
     */
    EventPriority priority();
    boolean ignoreCancelled();
}
