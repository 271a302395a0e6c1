// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

/**
 * Unregistered holders, ids only.
 */
public class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = new Holder<>("minecraft:generic.attack_damage");
    public static final Holder<Attribute> ATTACK_SPEED = new Holder<>("minecraft:generic.attack_speed");
}
