package net.solrino.minesaken.items;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;

/**
 * Drink that gives Resistance I for 10s.
 */
public class NoobSlateskinItem extends BloxyColaItem {
    public NoobSlateskinItem() {
        super(MobEffects.DAMAGE_RESISTANCE, SoundEvents.GENERIC_DRINK);
    }
}
