// Paper API stand-in.
package org.bukkit.damage;

public record DamageSource(DamageType type) {
    public static Builder builder(DamageType type) { return new Builder(type); }

    public record Builder(DamageType type) {
        public DamageSource build() { return new DamageSource(type); }
    }
}
