/*
 * Flips a fair coin on each server-side use once the short "coinflip" cooldown is clear. Heads
 * adds one gun charge, capped at 3, for the charge-spending items. Tails stacks Weakness one level
 * higher. Each outcome plays its own sound.
 */
package net.solrino.minesaken.items;

import java.util.Random;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.solrino.minesaken.util.ChanceUtil;

public class CoinFlipItem extends Item {

    private static final Random random = new Random();

    public CoinFlipItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Client calls pass without touching the cooldown or charges.
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));

        if (player instanceof ServerPlayer serverPlayer) {
            if (ChanceUtil.isOnCooldown(serverPlayer, "coinflip", 500L)) return InteractionResultHolder.fail(player.getItemInHand(hand));

            ChanceUtil.setCooldown(serverPlayer, "coinflip");

            if (random.nextBoolean()) {
                // Fail: Weakness one level above the current one
                int currentAmp = serverPlayer.getActiveEffects().stream()
                        .filter(e -> e.getEffect() == MobEffects.WEAKNESS)
                        .mapToInt(MobEffectInstance::getAmplifier)
                        .max().orElse(-1);

                serverPlayer.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 20 * 60, currentAmp + 1));
                level.playSound(null, serverPlayer.blockPosition(), SoundEvents.VILLAGER_NO, SoundSource.PLAYERS, 1f, 1f);
            } else {
                // Success: +1 Gun charge (cap 3)
                int charges = ChanceUtil.getCharges(serverPlayer);
                // At 3 charges nothing is added, but the success sound still plays.
                if (charges < 3) ChanceUtil.setCharges(serverPlayer, charges + 1);
                level.playSound(null, serverPlayer.blockPosition(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 1f, 1f);
            }

            return InteractionResultHolder.success(player.getItemInHand(hand));
        }

        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }
}
