// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

/**
 * Sounds here are bare ids, not registered entries.
 */
public class SoundEvents {
    public static final SoundEvent CROSSBOW_SHOOT = new SoundEvent("minecraft:item.crossbow.shoot");
    public static final SoundEvent DISPENSER_FAIL = new SoundEvent("minecraft:block.dispenser.fail");
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = new SoundEvent("minecraft:entity.experience_orb.pickup");
    public static final SoundEvent GENERIC_DRINK = new SoundEvent("minecraft:entity.generic.drink");
    public static final SoundEvent GENERIC_EAT = new SoundEvent("minecraft:entity.generic.eat");
    public static final SoundEvent VILLAGER_NO = new SoundEvent("minecraft:entity.villager.no");
}
