// Paper API stand-in.
package org.bukkit.damage;

public enum DamageType { FALL }
