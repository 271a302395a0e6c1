package net.solrino.minesaken;

import static net.solrino.minesaken.ServerConsole.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.solrino.minesaken.registry.ModItems;

class RoundLoopTest {
    @Test
    void intermissionThenARoundWithOneKillerUntilTimeRunsOut() {
        String intermission = run("join p1", "join p2", "join p3", "tick 1200");
        assertTrue(intermission.contains("[all] Intermission: 59s\n") && intermission.contains("[all] Intermission: 0s\n"));
        assertFalse(intermission.contains("Round has started!"));
        assertTrue(run("tick").contains("[all] Round has started!"));

        List<ServerPlayer> players = MAIN.server.getPlayerList().getPlayers();
        assertEquals(1, players.stream().filter(player -> team(player).equals("killer")).count());
        for (ServerPlayer player : players) {
            List<Item> items = player.getInventory().items.stream().map(ItemStack::getItem).toList();
            assertEquals(team(player).equals("killer") ? List.of(ModItems.JASON_MACHETE.get())
                    : List.of(ModItems.NOOB_BLOXY_COLA.get(), ModItems.NOOB_SLATESKIN.get(), ModItems.NOOB_GHOSTBURGER.get()), items);
            assertTrue(List.of("killer", "survivor").contains(team(player)));
        }

        assertFalse(run("tick 4799").contains("Round ended"));
        assertTrue(run("tick").contains("[all] Round Time: 0s"));
        assertTrue(run("tick").contains("[all] Round ended: Time ran out!"));
        players.forEach(player -> assertEquals("none", team(player)));
        assertTrue(run("tick 20").contains("[all] Intermission: 59s"));
    }
}
