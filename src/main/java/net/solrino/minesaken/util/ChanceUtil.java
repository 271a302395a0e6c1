/*
 * Keeps per-player state in memory, keyed by UUID. It holds a charge count and, for each ability
 * name, the epoch-millisecond time it was last used. Nothing is persisted. Callers check
 * isOnCooldown and then call setCooldown once the ability fires.
 */
package net.solrino.minesaken.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class ChanceUtil {
    private static final Map<UUID, Integer> charges = new HashMap<>();
    private static final Map<UUID, Map<String, Long>> cooldowns = new HashMap<>();

    public static int getCharges(ServerPlayer player) {
        // Players with no entry count as having 0 charges.
        return charges.getOrDefault(player.getUUID(), 0);
    }

    // Charges are clamped to the range 0..3
    public static void setCharges(ServerPlayer player, int value) {
        charges.put(player.getUUID(), Math.min(3, Math.max(0, value)));
    }

    public static boolean isOnCooldown(ServerPlayer player, String ability, long cdMs) {
        long now = System.currentTimeMillis();
        cooldowns.putIfAbsent(player.getUUID(), new HashMap<>());
        long last = cooldowns.get(player.getUUID()).getOrDefault(ability, 0L);
        // If the ability was never used, last is 0, so the gap is huge and the result is false. If
        // it was set at 10000 with cdMs 5000, a check at 12000 gives 2000 < 5000, which is true.
        return (now - last) < cdMs;
    }

    public static void setCooldown(ServerPlayer player, String ability) {
        cooldowns.putIfAbsent(player.getUUID(), new HashMap<>());
        cooldowns.get(player.getUUID()).put(ability, System.currentTimeMillis());
    }
}
