/*
 * Runs a repeating cycle of intermission and round, driven by a call to tick on each server tick.
 * tick counts down whichever phase is active and broadcasts the seconds left whenever the counter
 * lands on a multiple of 20. When intermission runs out, startRound picks one random online player
 * as killer, puts everyone on the "killer" or "survivor" scoreboard team and hands out items. When
 * the round timer runs out, endRound clears the teams and restarts intermission. All state is
 * static and shared, and addTime and the admin helpers change the same fields from outside.
 */
package net.solrino.minesaken.game;

import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.solrino.minesaken.registry.ModItems;
import net.solrino.minesaken.util.SkinUtil;

public class GameManager {
    /**
     * Reset to 1200 by endRound; intermission ends once it reaches 0.
     */
    private static int intermissionTimer = 1200; // 60s
    private static int roundTimer = 0;
    /**
     * startRound and endRound flip these two flags together, so tick only ever runs one branch.
     */
    private static boolean inIntermission = true;
    private static boolean inRound = false;
    private static final Random random = new Random();

    public static boolean isRoundActive() {
        return inRound;
    }

    public static void tick(MinecraftServer server) {
        if (inIntermission) {
            if (intermissionTimer > 0) {
                intermissionTimer--;
                // The counter drops before the check, so from 1200 the first message says 59s (at
                // 1180) and the last says 0s; the round starts on the following tick.
                if (intermissionTimer % 20 == 0) {
                    server.getPlayerList().broadcastSystemMessage(
                            Component.literal("Intermission: " + (intermissionTimer / 20) + "s"), false);
                }
            } else {
                // With nobody online, startRound returns without changing state, so this branch
                // retries on every tick until a player joins.
                startRound(server);
            }
        } else if (inRound) {
            if (roundTimer > 0) {
                roundTimer--;
                if (roundTimer % 20 == 0) {
                    server.getPlayerList().broadcastSystemMessage(
                            Component.literal("Round Time: " + (roundTimer / 20) + "s"), false);
                }
            } else {
                // Reached on the tick after the counter hits 0, the same way the intermission
                // ends.
                endRound(server, "Time ran out!");
            }
        }
    }

    private static void startRound(MinecraftServer server) {
        List<ServerPlayer> players = server.getPlayerList().getPlayers();
        // Leaves intermission active with its timer at 0, which is why tick keeps retrying.
        if (players.isEmpty()) return;

        // === Team Management ===
        Scoreboard scoreboard = server.getScoreboard();
        PlayerTeam killerTeam = scoreboard.getPlayerTeam("killer");
        PlayerTeam survivorTeam = scoreboard.getPlayerTeam("survivor");

        // Teams are created on first use and reused in later rounds.
        if (killerTeam == null) killerTeam = scoreboard.addPlayerTeam("killer");
        if (survivorTeam == null) survivorTeam = scoreboard.addPlayerTeam("survivor");

        // Uniform pick; with a single player online, that player becomes the killer and there are
        // no survivors.
        ServerPlayer killer = players.get(random.nextInt(players.size()));
        for (ServerPlayer player : players) {
            if (player == killer) {
                scoreboard.addPlayerToTeam(player.getScoreboardName(), killerTeam);
                SkinUtil.applyJasonSkin(player);
                player.sendSystemMessage(Component.literal("You are the §cKILLER§r!"));
                player.getInventory().add(ModItems.JASON_MACHETE.get().getDefaultInstance());
            } else {
                scoreboard.addPlayerToTeam(player.getScoreboardName(), survivorTeam);
                player.sendSystemMessage(Component.literal("You are a §aSURVIVOR§r!"));
                player.getInventory().add(ModItems.NOOB_BLOXY_COLA.get().getDefaultInstance());
                player.getInventory().add(ModItems.NOOB_SLATESKIN.get().getDefaultInstance());
                player.getInventory().add(ModItems.NOOB_GHOSTBURGER.get().getDefaultInstance());
            }
        }

        // 4800 ticks at 20 per second gives 240 seconds.
        roundTimer = 4800; // 4 minutes
        inIntermission = false;
        inRound = true;

        server.getPlayerList().broadcastSystemMessage(Component.literal("Round has started!"), false);
    }

    public static void addTime(int ticks) {
        // No bounds check: a negative value can drop the timer to 0 or below, and then tick ends
        // the round on its next call. Outside a round the change is overwritten when startRound
        // sets 4800.
        roundTimer += ticks;
    }

    public static void endRound(MinecraftServer server, String reason) {
        server.getPlayerList().broadcastSystemMessage(Component.literal("Round ended: " + reason), false);

        Scoreboard scoreboard = server.getScoreboard();
        // Only online players are taken off their teams. Only the killer wore the Jason skin.
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            // The team is read before the removal below, because afterwards the killer could no
            // longer be told apart for the skin reset.
            PlayerTeam team = scoreboard.getPlayersTeam(player.getScoreboardName());
            if (team != null && team.getName().equals("killer")) SkinUtil.resetSkin(player);
            scoreboard.removePlayerFromTeam(player.getScoreboardName());
        }

        inRound = false;
        inIntermission = true;
        // Restarts the full 60-second intermission.
        intermissionTimer = 1200;
    }

    // === Admin command helpers ===
    public static void forceEndIntermission(MinecraftServer server) {
        // Does nothing unless an intermission is running. startRound ends it once a round starts.
        if (inIntermission) {
            // If nobody is online, startRound returns early and the intermission keeps running.
            startRound(server);
        }
    }

    /**
     * Only acts during a round; endRound then restarts intermission just as a timeout would.
     */
    public static void forceEndRound(MinecraftServer server) {
        if (inRound) {
            inRound = false;
            endRound(server, "Round forcibly ended by admin.");
        }
    }
}
