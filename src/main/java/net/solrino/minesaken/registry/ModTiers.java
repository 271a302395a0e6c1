package net.solrino.minesaken.registry;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

/**
 * Tool tiers of the mod's weapons. The tier gives durability and repair only: the Jason machete's
 * damage and speed come from its own attribute modifiers.
 */
public class ModTiers {
    public static final Tier JASON_MACHETE = Tiers.IRON;
}
