// Stand-in for Minecraft's server: players, scoreboard, one level, commands, the tick.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList(this);
    private final Scoreboard scoreboard = new Scoreboard();
    private final Level overworld = new Level(this);
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

    public PlayerList getPlayerList() { return playerList; }
    public Scoreboard getScoreboard() { return scoreboard; }
    public Level overworld() { return overworld; }
    public CommandDispatcher<CommandSourceStack> getCommands() { return commands; }

    /**
     * Ticks only the one level and posts only the post-tick event, while the real server ticks
     * every level and also fires a pre-tick event.
     */
    public void tickServer() {
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent.Post(this));
    }
}
