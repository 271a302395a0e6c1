/*
 * Tests each item by typing console lines at the shared server while a round runs. A round is
 * started once for the whole class, with k and s as the players in it. Each test that needs a
 * fresh holder gets a newly joined player from holding(), so the static counter is the one piece
 * of state that the tests share. Results are read as the console's SUCCESS/FAIL words or as the
 * state() string.
 */
package net.solrino.minesaken;

import static net.minecraft.world.effect.MobEffects.*;
import static net.solrino.minesaken.ServerConsole.*;
import static net.solrino.minesaken.util.ChanceUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

class ItemsTest {
    private static int joined;

    @BeforeAll
    static void startRound() {
        // 1200 ticks of intermission and one more tick start the round, so k and s are already on
        // the killer and survivor teams when the first test runs.
        run("join k 0 64 0", "join s 1 64 0", "tick 1201");
    }

    /** A new player each time, 2 blocks apart, as the 500 ms and 45 s cooldowns are per player. */
    private static ServerPlayer holding(String item, int charges) {
        String name = "c" + joined;
        // For example, when joined is 3, c3 joins at x 6.5, z 0, and joined becomes 4; the +0.5
        // puts the player at the centre of its block.
        run("join " + name + " " + (joined++ * 2 + 0.5) + " 64 0", "give " + name + " minesaken:" + item);
        // Charges are clamped to 0 through 3, so asking for 5 leaves 3.
        setCharges(player(name), charges);
        return player(name);
    }

    /** The results of using the item, as the console prints them. */
    private static String use(ServerPlayer player, String item, int times) {
        String results = "";
        // The greedy DOTALL regex keeps only what follows the last ": " of each run's output; for
        // example, "c0 used minesaken:coin: SUCCESS\n" becomes " SUCCESS\n".
        for (int i = 0; i < times; i++) results += run("use " + player + " minesaken:" + item).replaceAll("(?s).*: ", " ");
        // For example, " SUCCESS\n FAIL\n" is trimmed and joined into "SUCCESS FAIL".
        return results.trim().replace("\n", "");
    }

    private static String state(ServerPlayer player) {
        // Effects print as id, level (amplifier + 1) and duration; for example, amplifier 1 for
        // 100 ticks shows as "minecraft:weakness 2 100t".
        return player.getActiveEffects() + ", " + getCharges(player) + " charges, health " + player.getHealth();
    }

    @Test
    void chargesClampToZeroThroughThree() {
        ServerPlayer player = holding("coin", 5);
        assertEquals(3, getCharges(player));
        setCharges(player, -2);
        assertEquals(0, getCharges(player));
    }

    @Test
    void coinRaisesWeaknessOneLevelOrAddsACharge() {
        Set<String> outcomes = new HashSet<>();
        // The coin is random, so fresh players keep flipping, at most 100 of them, until both
        // outcomes have been seen.
        for (int i = 0; i < 100 && outcomes.size() < 2; i++) {
            ServerPlayer player = holding("coin", 2);
            player.addEffect(new MobEffectInstance(WEAKNESS, 100, 1));
            // The second, immediate use gives FAIL, so only one flip counts for each player.
            assertEquals("SUCCESS FAIL", use(player, "coin", 2));
            outcomes.add(state(player));
        }
        // One outcome raises weakness from level 2 to 3 and resets it to 1200 ticks, with the
        // charges kept at 2; the other leaves the weakness alone and takes the charges from 2 to
        // 3.
        assertEquals(Set.of("[minecraft:weakness 3 1200t], 2 charges, health 20.0",
                "[minecraft:weakness 2 100t], 3 charges, health 20.0"), outcomes);
    }

    @Test
    void chanceGunNeedsAChargeThenExplodesDudsOrSlowsTheKillerItHits() {
        ServerPlayer player = holding("chance_gun", 0);
        assertEquals("FAIL", use(player, "chance_gun", 1));
        setCharges(player, 1);
        // One charge: the first shot succeeds and the second, immediate one fails.
        assertEquals("SUCCESS FAIL", use(player, "chance_gun", 2));

        ServerPlayer killer = onTeam("killer");
        Set<String> outcomes = new HashSet<>();
        for (int i = 0; i < 200 && outcomes.size() < 3; i++) {
            // Slowness and fatigue left by an earlier hit are cleared, so a "fire" result comes
            // only from this shot.
            killer.removeEffect(MOVEMENT_SLOWDOWN);
            killer.removeEffect(DIG_SLOWDOWN);
            ServerPlayer shooter = holding("chance_gun", 1);
            // Shooters join at z 0 with yaw 0, which faces +z, so a killer at the shooter's x and
            // z 10 stands 10 blocks straight ahead.
            killer.moveTo(shooter.getX(), 64, 10, 0, 0);
            // Five ticks let the shot play out before both players' states are printed.
            String printed = run("use " + shooter + " minesaken:chance_gun", "tick 5") + state(shooter) + state(killer);
            // Health 15.0 in either state counts as an explosion.
            if (printed.contains("health 15.0")) outcomes.add("explode");
            if (printed.contains("sound minecraft:block.dispenser.fail")) outcomes.add("dud");
            if (printed.contains("slowness 5 60t") && printed.contains("fatigue 5 60t")) outcomes.add("fire");
        }
        assertEquals(Set.of("explode", "dud", "fire"), outcomes);
        // The survivor is never the target and must not have been slowed.
        assertFalse(state(onTeam("survivor")).contains("slowness"));
    }

    @Test
    void rerollSpendsEveryChargeOnHealthFromTenToTwenty() {
        ServerPlayer player = holding("reroll", 0);
        assertEquals("FAIL", use(player, "reroll", 1));
        // Two charges are set to show that a reroll spends all of them, not just one.
        setCharges(player, 2);
        player.setHealth(1.0F);
        assertEquals("SUCCESS", use(player, "reroll", 1));
        assertEquals(0, getCharges(player));
        assertTrue(player.getHealth() >= 10.0F && player.getHealth() <= 20.0F);
    }

    @Test
    void hatFixNeedsThreeChargesAndClearsWeakness() {
        ServerPlayer player = holding("hat_fix", 2);
        player.addEffect(new MobEffectInstance(WEAKNESS, 100, 2));
        assertEquals("FAIL", use(player, "hat_fix", 1));
        setCharges(player, 3);
        assertEquals("SUCCESS", use(player, "hat_fix", 1));
        // The effect list is empty, so the level-3 weakness is gone and all three charges are
        // spent.
        assertEquals("[], 0 charges, health 20.0", state(player));
    }

    @Test
    void macheteRevealsASurvivorThenCoolsDownAndHitsForEleven() {
        ServerPlayer killer = onTeam("killer");
        ServerPlayer survivor = onTeam("survivor");
        String use = "use " + killer + " minesaken:jason_machete";
        assertTrue(run(use).contains("[to " + killer + "] Revealed " + survivor + " for 3s"));
        // Level-2 Speed for 280 ticks (14s) goes to the killer, and Glowing for 60 ticks (3s) goes
        // to the revealed survivor.
        assertTrue(state(killer).contains("minecraft:speed 2 280t") && state(survivor).contains("minecraft:glowing 1 60t"));
        // The ability still refuses after 599 ticks, so its cooldown is longer than that.
        assertTrue(run("tick 599", use).contains("Ability is on cooldown!"));
        run("attack " + killer + " " + survivor);
        // A survivor at 20 health drops to 9 after one 11-point hit.
        assertEquals(9.0F, survivor.getHealth());
    }

    @Test
    void survivorItemsAndBloxyColaGiveTheirEffectsAndAreUsedUp() {
        ServerPlayer survivor = onTeam("survivor");
        String printed = run("use " + survivor + " minesaken:noob_bloxy_cola", "use " + survivor + " minesaken:noob_slateskin",
                "use " + survivor + " minesaken:noob_ghostburger", "give " + survivor + " minesaken:bloxy_cola 2",
                "use " + survivor + " minesaken:bloxy_cola", "info " + survivor);
        assertTrue(printed.contains("minecraft:speed 1 200t, minecraft:resistance 1 200t, minecraft:invisibility 1 200t"));
        assertTrue(printed.contains("sound minecraft:entity.generic.drink") && printed.contains("sound minecraft:entity.generic.eat"));
        // Each of the three survivor items is gone after one use, and one of the two colas is
        // left.
        assertTrue(printed.endsWith("inventory [minesaken:bloxy_cola x1]\n"));
    }

    @Test
    void glockFiresOncePerSecond() {
        ServerPlayer player = holding("glock_19", 0);
        String shot = run("use " + player + " minesaken:glock_19");
        // The snowball starts at the shooter's x and y 65.5, 1.5 above the feet at y 64.
        assertTrue(shot.contains("sound minecraft:item.crossbow.shoot") && shot.contains("spawned snowball at " + player.getX() + " 65.5"));
        assertEquals("FAIL", use(player, "glock_19", 1));
        run("tick 20");
        assertEquals("SUCCESS", use(player, "glock_19", 1));
    }
}
