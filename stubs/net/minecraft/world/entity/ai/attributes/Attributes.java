// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = new Holder.Reference<>("minecraft:generic.attack_damage", new Attribute());
    public static final Holder<Attribute> ATTACK_SPEED = new Holder.Reference<>("minecraft:generic.attack_speed", new Attribute());
}
