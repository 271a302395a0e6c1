/*
 * Plays whole rounds through the console. @Order runs the natural intermission-and-round cycle
 * first and the admin commands second. The second test starts from the state the first leaves, an
 * intermission with p1 to p3 online. The registry test has no @Order, so it runs after both; it
 * reads only the registries and tabs.
 */
package net.solrino.minesaken;

import static net.solrino.minesaken.ServerConsole.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import com.mojang.authlib.properties.Property;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.solrino.minesaken.registry.*;
import net.solrino.minesaken.util.SkinUtil;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RoundTest {
    private static List<Property> skins(List<ServerPlayer> players) {
        // Takes each player's first textures property, in the order of the players given, so two
        // lists can be compared slot by slot.
        return players.stream().map(player -> player.getGameProfile().getProperties().get("textures").iterator().next()).toList();
    }

    @Test
    void loadingRegistersTheBlockTwelveItemsAndBothTabs() {
        // example_block here is the block's item, registered among the items.
        assertEquals(List.of("example_item", "noob_bloxy_cola", "bloxy_cola", "noob_ghostburger", "noob_slateskin",
                "jason_machete", "glock_19", "example_block", "coin", "chance_gun", "reroll", "hat_fix"),
                MAIN.items.keySet().stream().map(id -> id.replace("minesaken:", "")).toList());
        assertNotNull(ModBlocks.EXAMPLE_BLOCK.get());
        assertInstanceOf(BlockItem.class, ModItems.EXAMPLE_BLOCK_ITEM.get());
        assertEquals("""
                Minesaken Admin/Test: [glock_19, example_item, example_block, bloxy_cola]
                Minesaken Items: [noob_slateskin, noob_bloxy_cola, noob_ghostburger, jason_machete]
                """, run("tabs").replace("minesaken:", ""));
    }

    @Test
    @Order(1)
    void intermissionThenARoundWithOneKillerInTheJasonSkinUntilTimeRunsOut() {
        // Nobody is online: no round starts, and the intermission goes on.
        assertEquals("No round started: nobody is online.\n", run("/minesaken endintermission"));
        // "join pN" has no coordinates, so Main places each player at 0 64 0.
        String intermission = run("join p1", "join p2", "join p3", "tick 1200");
        assertTrue(intermission.contains("[all] Intermission: 59s\n") && intermission.endsWith("[all] Intermission: 0s\n"));
        List<ServerPlayer> players = MAIN.server.getPlayerList().getPlayers();
        List<Property> own = skins(players);
        // One tick past the 1200 of intermission starts the round; the skins are read before it,
        // so they hold each player's own textures.
        String start = run("tick");
        assertTrue(start.endsWith("[all] Round has started!\n"));

        ServerPlayer killer = onTeam("killer");
        for (ServerPlayer player : players) {
            assertEquals(player == killer ? "killer" : "survivor", team(player));
            assertEquals(player == killer ? List.of(ModItems.JASON_MACHETE.get())
                    : List.of(ModItems.NOOB_BLOXY_COLA.get(), ModItems.NOOB_SLATESKIN.get(), ModItems.NOOB_GHOSTBURGER.get()),
                    player.getInventory().items.stream().map(ItemStack::getItem).toList());
            // Every player, the killer included, is sent a removal of the killer's entry and a
            // re-add of it, which lets clients load the killer's changed profile.
            assertTrue(start.contains("[" + player + " <- packet] ClientboundPlayerInfoRemovePacket[profileIds=[" + killer.getUUID() + "]]")
                    && start.contains("[" + player + " <- packet] ClientboundPlayerInfoUpdatePacket[actions=[ADD_PLAYER, "
                            + "UPDATE_GAME_MODE, UPDATE_LISTED, UPDATE_LATENCY], entries=[" + killer + "]]"));
        }
        Property jason = skins(List.of(killer)).get(0);
        // Only the starts of the skin's value and signature are compared.
        assertTrue(jason.value().startsWith("ewogICJ0aW1l") && jason.signature().startsWith("F8XukdqhJW8k"));
        // The expected list is each player's own skin, with the killer's slot swapped for the
        // Jason skin.
        List<Property> onlyTheKillersChanged = new ArrayList<>(own);
        onlyTheKillersChanged.set(players.indexOf(killer), jason);
        assertEquals(onlyTheKillersChanged, skins(players));

        // A round lasts 4800 ticks (240s): nothing has ended after 4799, the 4800th prints 0s and
        // the next tick ends the round.
        assertFalse(run("tick 4799").contains("Round ended"));
        assertTrue(run("tick").endsWith("[all] Round Time: 0s\n"));
        assertTrue(run("tick").startsWith("[all] Round ended: Time ran out!\n"));
        players.forEach(player -> assertEquals("none", team(player)));
        assertEquals(own, skins(players));
        players.forEach(SkinUtil::resetSkin); // again, and on those never in the Jason skin
        assertEquals(own, skins(players));
        // 20 ticks after the end, the new intermission has counted down its first second.
        assertTrue(run("tick 20").endsWith("[all] Intermission: 59s\n"));
    }

    @Test
    @Order(2)
    void adminCommandsEndTheIntermissionOrTheRoundAndChangeRoundTime() {
        // Players are online, so a round starts at once.
        assertTrue(run("/minesaken endintermission").endsWith("[all] Round has started!\nRound is running.\n"));
        // 4800 ticks minus 230 × 20 = 4600 leaves 200; 200 ticks pass without an end, and the next
        // tick ends it, just as the full round ends on the tick after its 4800th.
        assertEquals("Added -230s to the round timer.\n", run("/minesaken addtime -230"));
        assertFalse(run("tick 200").contains("Round ended"));
        assertTrue(run("tick").contains("[all] Round ended: Time ran out!"));

        assertTrue(run("/minesaken endintermission", "/minesaken endround").contains("[all] Round ended: Round forcibly ended by admin."));
        // With no round running, endround still replies "Round is over."
        assertEquals("Round is over.\n", run("/minesaken endround"));
        // The parse error reaches the console as its message.
        assertEquals("Invalid integer 'x'\n", run("/minesaken addtime x"));
        // Permission level 1 is below the 2 that /minesaken requires, so the command is not found
        // and execute throws.
        assertThrows(CommandSyntaxException.class,
                () -> MAIN.server.getCommands().execute("minesaken endround", new CommandSourceStack(MAIN.server, 1)));
    }
}
