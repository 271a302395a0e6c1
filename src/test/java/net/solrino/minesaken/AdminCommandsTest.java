package net.solrino.minesaken;

import static net.solrino.minesaken.ServerConsole.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;

class AdminCommandsTest {
    @Test
    void commandsEndTheIntermissionAndTheRoundAndChangeRoundTime() {
        // On an empty server no round can start, and the intermission goes on.
        assertEquals("No round started: nobody is online.\n", run("/minesaken endintermission"));
        assertTrue(run("join p1", "tick 1201").contains("[all] Round has started!"));

        assertEquals("Added -230s to the round timer.\n", run("/minesaken addtime -230"));
        assertFalse(run("tick 200").contains("Round ended"));
        assertTrue(run("tick").contains("[all] Round ended: Time ran out!"));

        assertTrue(run("/minesaken endintermission").contains("[all] Round has started!"));
        assertEquals("killer", team(player("p1")));
        assertTrue(run("/minesaken endround").contains("[all] Round ended: Round forcibly ended by admin."));
        assertEquals("none", team(player("p1")));
        assertEquals("Round is over.\n", run("/minesaken endround"));

        assertEquals("Invalid integer 'x'\n", run("/minesaken addtime x"));
        assertThrows(CommandSyntaxException.class,
                () -> MAIN.server.getCommands().execute("minesaken endround", new CommandSourceStack(MAIN.server, 1)));
    }
}
