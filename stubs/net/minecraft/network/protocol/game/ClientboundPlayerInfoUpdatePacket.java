// Stand-in for Minecraft's ClientboundPlayerInfoUpdatePacket.
package net.minecraft.network.protocol.game;

import net.minecraft.server.level.ServerPlayer;

public record ClientboundPlayerInfoUpdatePacket(Action action, ServerPlayer player) {
    public enum Action { ADD_PLAYER }
}
