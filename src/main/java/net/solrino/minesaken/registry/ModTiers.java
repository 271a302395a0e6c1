package net.solrino.minesaken.registry;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

/**
 * The machete's damage and speed come from its own attribute modifiers, not from its tier.
 */
public class ModTiers {
    public static final Tier JASON_MACHETE = Tiers.IRON;
}
