// Stand-in for Minecraft's ServerGamePacketListenerImpl: prints what it sends.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public record ServerGamePacketListenerImpl(ServerPlayer player) {
    /**
     * Prints the packet rather than sending it over a network connection.
     */
    public void send(Object packet) { System.out.println("[" + player + " <- packet] " + packet); }

    public void teleport(double x, double y, double z, float yRot, float xRot) {
        player.moveTo(x, y, z, yRot, xRot);
        System.out.println("[" + player + " <- packet] teleport " + x + " " + y + " " + z);
    }
}
