// Stand-in for Minecraft's Inventory: a list of stacks and the selected one.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();
    public int selected;

    public ItemStack getSelected() { return selected < items.size() ? items.get(selected) : ItemStack.EMPTY; }
    public boolean add(ItemStack stack) { return items.add(stack); }
}
