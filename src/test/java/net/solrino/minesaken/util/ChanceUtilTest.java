package net.solrino.minesaken.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

class ChanceUtilTest {
    private static ServerPlayer player(String name) {
        return new ServerPlayer(new MinecraftServer(), new GameProfile(UUID.randomUUID(), name));
    }

    @Test
    void chargesClampToZeroThroughThree() {
        ServerPlayer player = player("a");
        assertEquals(0, ChanceUtil.getCharges(player));
        ChanceUtil.setCharges(player, 5);
        assertEquals(3, ChanceUtil.getCharges(player));
        ChanceUtil.setCharges(player, -2);
        assertEquals(0, ChanceUtil.getCharges(player));
    }

    @Test
    void cooldownIsOnWithinItsWindowOnlyForThatPlayerAndAbility() {
        ServerPlayer player = player("b");
        assertFalse(ChanceUtil.isOnCooldown(player, "gun", 45000L));
        ChanceUtil.setCooldown(player, "gun");
        assertTrue(ChanceUtil.isOnCooldown(player, "gun", 45000L));
        assertFalse(ChanceUtil.isOnCooldown(player, "gun", 0L));
        assertFalse(ChanceUtil.isOnCooldown(player, "coinflip", 500L));
        assertFalse(ChanceUtil.isOnCooldown(player("c"), "gun", 45000L));
    }
}
