/*
 * Takes BloxyColaItem's use path, with Invisibility and the eating sound in place of Speed and
 * drinking.
 */
package net.solrino.minesaken.items;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;

/**
 * Food that gives Invisibility for 10s.
 */
public class NoobGhostburgerItem extends BloxyColaItem {
    public NoobGhostburgerItem() {
        super(MobEffects.INVISIBILITY, SoundEvents.GENERIC_EAT);
    }
}
