// Stand-in for Minecraft's PlayerList: broadcasts are printed once.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }
    public List<ServerPlayer> getPlayers() { return players; }
    /**
     * Prints the message once and ignores overlay, while Minecraft sends the message to each
     * player.
     */
    public void broadcastSystemMessage(Component message, boolean overlay) { System.out.println("[all] " + message.getString()); }
    public void broadcastAll(Object packet) { players.forEach(player -> player.connection.send(packet)); }

    public ServerPlayer getPlayerByName(String name) {
        return players.stream().filter(player -> player.getScoreboardName().equals(name)).findFirst().orElse(null);
    }

    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        server.overworld().addFreshEntity(player);
    }
}
