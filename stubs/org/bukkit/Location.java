// Paper API stand-in.
package org.bukkit;

public class Location {
    public final World world;
    /**
     * Public and final here; Bukkit keeps coordinates private behind getters and setters.
     */
    public final double x, y, z;
    private float yaw, pitch;

    public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }

    @Override
    public Location clone() {
        Location copy = new Location(world, x, y, z);
        copy.yaw = yaw;
        copy.pitch = pitch;
        return copy;
    }

    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
    public void setYaw(float yaw) { this.yaw = yaw; }
    public void setPitch(float pitch) { this.pitch = pitch; }
}
