// Stand-in for Forge's ForgeRegistries, here only their keys.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final ResourceKey<Block> BLOCKS = new ResourceKey<>("minecraft:block");
    public static final ResourceKey<Item> ITEMS = new ResourceKey<>("minecraft:item");
}
