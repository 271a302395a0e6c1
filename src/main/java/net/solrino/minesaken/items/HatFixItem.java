/*
 * Spends a full set of three charges to clear Weakness, the penalty that CoinFlipItem stacks. A
 * use needs the "hatfix" cooldown to be clear and at least three charges. It then sets the
 * cooldown, zeroes the charges and removes Weakness, while a refused use starts no cooldown.
 */
package net.solrino.minesaken.items;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.solrino.minesaken.util.ChanceUtil;

public class HatFixItem extends Item {

    public HatFixItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            if (ChanceUtil.isOnCooldown(serverPlayer, "hatfix", 60000L)) return InteractionResultHolder.fail(player.getItemInHand(hand));

            int charges = ChanceUtil.getCharges(serverPlayer);
            if (charges < 3) return InteractionResultHolder.fail(player.getItemInHand(hand));

            ChanceUtil.setCooldown(serverPlayer, "hatfix");
            // Always zeroed, whatever the count above 3.
            ChanceUtil.setCharges(serverPlayer, 0);
            serverPlayer.removeEffect(MobEffects.WEAKNESS);

            return InteractionResultHolder.success(player.getItemInHand(hand));
        }
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }
}
