// Stand-in for Minecraft's ServerPlayer: what it is told is printed.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);

    public ServerPlayer(MinecraftServer server, GameProfile gameProfile) {
        super(server.overworld(), gameProfile);
        this.server = server;
    }

    /**
     * Prints the message here instead of sending a chat packet to the client.
     */
    public void sendSystemMessage(Component message) { System.out.println("[to " + this + "] " + message.getString()); }
}
