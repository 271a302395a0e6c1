// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Ignores both entities, which Minecraft's source records.
     */
    public DamageSource explosion(Entity source, Entity attacker) { return new DamageSource("explosion"); }
    public DamageSource playerAttack(Player attacker) { return new DamageSource("player"); }
}
