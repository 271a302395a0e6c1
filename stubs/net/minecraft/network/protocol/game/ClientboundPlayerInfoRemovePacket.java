// Stand-in for Minecraft's ClientboundPlayerInfoRemovePacket.
package net.minecraft.network.protocol.game;

import java.util.*;


public record ClientboundPlayerInfoRemovePacket(List<UUID> profileIds) { }
