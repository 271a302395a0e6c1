package net.solrino.minesaken;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.Team;

/** The stand-in server with the mod, once per test JVM (surefire forks one per test class). */
final class ServerConsole {
    static final Main MAIN = new Main(Minesaken.class.getName());

    /** Runs console lines and returns what they printed. */
    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, UTF_8));
        for (String line : lines) MAIN.run(line);
        System.setOut(out);
        return printed.toString(UTF_8);
    }

    static ServerPlayer player(String name) {
        return MAIN.server.getPlayerList().getPlayerByName(name);
    }

    static ServerPlayer onTeam(String team) {
        return MAIN.server.getPlayerList().getPlayers().stream().filter(player -> team(player).equals(team)).findFirst().get();
    }

    static String team(ServerPlayer player) {
        Team team = MAIN.server.getScoreboard().getPlayersTeam(player.getScoreboardName());
        return team == null ? "none" : team.getName();
    }
}
