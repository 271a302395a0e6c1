/*
 * Spends all of a player's gun charges to set their health to a random value. A use needs the
 * "reroll" cooldown to be clear and at least one charge. It then sets the cooldown, zeroes the
 * charges and rolls a new health value. A refused use starts no cooldown.
 */
package net.solrino.minesaken.items;

import java.util.Random;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.solrino.minesaken.util.ChanceUtil;

public class RerollItem extends Item {

    private static final Random random = new Random();

    public RerollItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            if (ChanceUtil.isOnCooldown(serverPlayer, "reroll", 20000L)) return InteractionResultHolder.fail(player.getItemInHand(hand));

            int charges = ChanceUtil.getCharges(serverPlayer);
            if (charges < 1) return InteractionResultHolder.fail(player.getItemInHand(hand));

            ChanceUtil.setCooldown(serverPlayer, "reroll");
            // Every charge is spent, e.g. 3 drops straight to 0.
            ChanceUtil.setCharges(serverPlayer, 0);

            // nextInt(11) gives 0 to 10, so a roll of 3 gives 8 hearts, which is 16.0 health.
            int hearts = 5 + random.nextInt(11);  // 5-15 hearts
            // Vanilla setHealth clamps to max health, so with the default 20 any roll above 10
            // hearts just fills health.
            serverPlayer.setHealth(hearts * 2.0F);

            return InteractionResultHolder.success(player.getItemInHand(hand));
        }
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }
}
