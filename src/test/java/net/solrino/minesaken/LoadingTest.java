package net.solrino.minesaken;

import static net.solrino.minesaken.ServerConsole.MAIN;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.BlockItem;
import net.solrino.minesaken.registry.*;

class LoadingTest {
    @Test
    void registersTheBlockTwelveItemsAndBothTabs() {
        assertEquals(List.of("example_item", "noob_bloxy_cola", "bloxy_cola", "noob_ghostburger", "noob_slateskin",
                "jason_machete", "glock_19", "example_block", "coin", "chance_gun", "reroll", "hat_fix"),
                MAIN.items.keySet().stream().map(id -> id.replace("minesaken:", "")).toList());
        assertNotNull(ModBlocks.EXAMPLE_BLOCK.get());
        assertInstanceOf(BlockItem.class, ModItems.EXAMPLE_BLOCK_ITEM.get());
        assertEquals("""
                Minesaken Admin/Test (icon minesaken:glock_19): [minesaken:glock_19, minesaken:example_item, \
                minesaken:example_block, minesaken:bloxy_cola]
                Minesaken Items (icon minesaken:noob_bloxy_cola): [minesaken:noob_slateskin, \
                minesaken:noob_bloxy_cola, minesaken:noob_ghostburger, minesaken:jason_machete]
                """, ServerConsole.run("tabs"));
    }
}
