/*
 * Holds the block register under the minesaken namespace, which Minesaken attaches to the mod bus,
 * and one plain block with default properties. Its RegistryObject can be read only once
 * registration has run.
 */
package net.solrino.minesaken.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Blocks are registered before items, so ModItems.EXAMPLE_BLOCK_ITEM can wrap EXAMPLE_BLOCK.
 */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "minesaken");

    public static final RegistryObject<Block> EXAMPLE_BLOCK = BLOCKS.register("example_block",
            () -> new Block(BlockBehaviour.Properties.of()));
}
