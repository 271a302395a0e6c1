package net.solrino.minesaken.util;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.protocol.game.ClientboundPlayerInfoRemovePacket;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoUpdatePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

/**
 * Swaps the "textures" property on a player's profile to a fixed signed skin and back, then
 * resends the player info so clients redraw the skin.
 */
public class SkinUtil {

    private static final String JASON_VALUE = "ewogICJ0aW1lc3RhbXAiIDogMTc1ODMwNDY1MzAyOCwKICAicHJvZmlsZUlkIiA6ICJlZDUzZGQ4MTRmOWQ0YTNjYjRlYjY1MWRjYmE3N2U2NiIsCiAgInByb2ZpbGVOYW1lIiA6ICI0MTQxNDE0MWgiLAogICJzaWduYXR1cmVSZXF1aXJlZCIgOiB0cnVlLAogICJ0ZXh0dXJlcyIgOiB7CiAgICAiU0tJTiIgOiB7CiAgICAgICJ1cmwiIDogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmMyYzUxNDk3MmFiNTBhMjZmYTk0ZGJlMTJjM2RlNWE0NDQ4NDcxMDBiMGYyNmE1ODdhMzdlNGZmMzRlNDI5YiIsCiAgICAgICJtZXRhZGF0YSIgOiB7CiAgICAgICAgIm1vZGVsIiA6ICJzbGltIgogICAgICB9CiAgICB9CiAgfQp9";
    /**
     * The value and signature form a pair and must be replaced together.
     */
    private static final String JASON_SIGNATURE = "F8XukdqhJW8kvBKLbqLilNza822bnJmss7V3YR0Bbn+LLTB/+/8V0qEvDroUMjS9sFjN6qjsnziEKt4SaSmjqHK5lwLCSS3yYLcVh5IF2F+AveNWK/kYprs80S/WltUDdBe96T5vyik8rgmXoBHj9Mnlm/XMHcl0z72adX4e3KGpJy93W1UIBIpC1mLsxdGj2ZGu4noVQ2R5cWW2D9AayCPRRGKq/ujvuJTT56f8Eiv+JqWY8X2expiB4sXBaPkvRg9AX7XbTtiH7veJHDp5A3IJZaDlTZpUxAUt2BnLBK7Ye7AXOmFOaLJgIlgfq4IexDcLXgD+7cD7KU6z97ayb5MNjHHfKWw8BB8Vy32ZJPhGBG74c+BWMoXLltWWkGST9BtBGi0SnMSYLpQdT2KlXQZav1PfSGBoNx2fbf3mpnvZqVmG6xnNMd4G5+i0ouFsJLsOXKxOQL62OYtgm0W6qHU0+PVuhgCkqZhtb2LVmrdjHM45BWYA7Vo8Jv3EMde9+Q9t+xVonxyj/O8RcXnoQgQ5IG1mK3ykTpY4OcduGLQYGMUOlLDPLoYeKGdcAL5O4fowKzz2gXk+TWQcyJqmbhqw/XdlGsH0bqTg3ceL8DJwaOjnumsZafPgFYdARXWxHtYUyrusio/Klq+NrO8PM+MRL+A/O8W7VLDFSNC9ejE=";

    /**
     * Holds the first skin seen for each UUID, in memory only, until resetSkin removes it.
     */
    private static final Map<UUID, Property> originalSkins = new HashMap<>();

    public static void applyJasonSkin(ServerPlayer player) {
        GameProfile profile = player.getGameProfile();

        // Save the original skin if we haven't already
        Property original = profile.getProperties().get("textures").stream().findFirst().orElse(null);
        if (original != null) {
            // putIfAbsent keeps the first skin. A second applyJasonSkin call would otherwise
            // record the Jason skin as the "original".
            originalSkins.putIfAbsent(player.getUUID(), original);
        }

        // Apply Jason skin
        profile.getProperties().removeAll("textures");
        // The property map is a multimap. Without the removeAll above, this put would add a second
        // "textures" entry next to the old one.
        profile.getProperties().put("textures", new Property("textures", JASON_VALUE, JASON_SIGNATURE));

        refreshSkin(player);
    }

    /**
     * This works without an earlier applyJasonSkin call. In that case the player's own textures
     * stay.
     */
    public static void resetSkin(ServerPlayer player) {
        GameProfile profile = player.getGameProfile();

        // Remove Jason skin
        profile.getProperties().remove("textures", new Property("textures", JASON_VALUE, JASON_SIGNATURE));

        // Restore original skin if we stored one
        Property original = originalSkins.remove(player.getUUID());
        if (original != null) {
            profile.getProperties().put("textures", original);
        }

        refreshSkin(player);
    }

    // Alias for resetSkin
    public static void restoreSkin(ServerPlayer player) {
        resetSkin(player);
    }

    private static void refreshSkin(ServerPlayer player) {
        MinecraftServer server = player.getServer();
        // Without a server, the profile has already changed but no client is told.
        if (server == null) return;

        PlayerList playerList = server.getPlayerList();

        // Force tab list refresh
        playerList.broadcastAll(new ClientboundPlayerInfoRemovePacket(Collections.singletonList(player.getUUID())));
        // The removal must reach clients before ADD_PLAYER so that the entry is rebuilt with the
        // new textures, listed again with its game mode and latency.
        playerList.broadcastAll(ClientboundPlayerInfoUpdatePacket.createPlayerInitializing(Collections.singletonList(player)));

        // Refresh player visually by teleporting them to their current position
        player.connection.teleport(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
    }
}
