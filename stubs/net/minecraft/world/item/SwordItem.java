// Stand-in for Minecraft's SwordItem: its hit comes from its attribute modifiers.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Tier tier, Item.Properties properties) { super(properties); }
}
