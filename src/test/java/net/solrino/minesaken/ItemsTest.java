package net.solrino.minesaken;

import static net.minecraft.world.effect.MobEffects.*;
import static net.solrino.minesaken.ServerConsole.*;
import static net.solrino.minesaken.util.ChanceUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

class ItemsTest {
    private static int joined;

    @BeforeAll
    static void startRound() {
        run("join k 0 64 0", "join s 1 64 0", "tick 1201");
    }

    /** A new player each time, as the 500 ms and 45 s cooldowns are per player. */
    private static ServerPlayer holding(String item, int charges) {
        String name = "c" + joined++;
        run("join " + name + " 0.5 64 0", "give " + name + " minesaken:" + item);
        setCharges(player(name), charges);
        return player(name);
    }

    /** The results of using the item, as the console prints them. */
    private static String use(ServerPlayer player, String item, int times) {
        String results = "";
        for (int i = 0; i < times; i++) results += run("use " + player + " minesaken:" + item).replaceAll("(?s).*: ", " ");
        return results.trim().replace("\n", "");
    }

    private static String state(ServerPlayer player) {
        return player.getActiveEffects() + ", " + getCharges(player) + " charges, health " + player.getHealth();
    }

    @Test
    void chargesClampToZeroThroughThree() {
        ServerPlayer player = holding("coin", 5);
        assertEquals(3, getCharges(player));
        setCharges(player, -2);
        assertEquals(0, getCharges(player));
    }
}
