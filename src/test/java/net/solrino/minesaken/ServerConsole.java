package net.solrino.minesaken;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.PlayerTeam;

/** The stand-in server with the mod loaded once per test JVM (surefire forks one per test class). */
final class ServerConsole {
    static final Main MAIN = load();

    private static Main load() {
        try {
            return new Main(Minesaken.class.getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs console lines and returns what they printed. */
    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            for (String line : lines) MAIN.run(line);
        } finally {
            System.setOut(out);
        }
        return printed.toString(UTF_8);
    }

    static ServerPlayer player(String name) {
        return MAIN.server.getPlayerList().getPlayerByName(name);
    }

    static String team(ServerPlayer player) {
        PlayerTeam team = MAIN.server.getScoreboard().getPlayersTeam(player.getScoreboardName());
        return team == null ? "none" : team.getName();
    }
}
