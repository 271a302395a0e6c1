// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;

public class TickEvent {
    public static class ServerTickEvent {
        /**
         * Only the server.
         */
        public record Post(MinecraftServer getServer) { }
    }
}
