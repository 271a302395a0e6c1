/*
 * A server-side pistol. When the item is not cooling down, it calls ChanceGunItem.shoot with a
 * callback that does nothing, then starts a 20-tick item cooldown. On the client, and during the
 * cooldown, nothing is shot.
 */
package net.solrino.minesaken.items;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Pistol: fires the chance gun's bullet every time, with no killer check, once a second.
 */
public class Glock19Item extends Item {

    public Glock19Item(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            // The cooldown is tracked per player, so one player's shot does not block another's
            // pistol.
            if (serverPlayer.getCooldowns().isOnCooldown(this)) return InteractionResultHolder.fail(player.getItemInHand(hand));

            ChanceGunItem.shoot(level, serverPlayer, bullet -> { });
            // 20 ticks = 1s; right after a shot a use gives FAIL, and after 20 ticks it gives
            // SUCCESS again.
            serverPlayer.getCooldowns().addCooldown(this, 20);
            return InteractionResultHolder.success(player.getItemInHand(hand));
        }
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }
}
