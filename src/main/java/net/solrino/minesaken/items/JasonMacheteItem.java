/*
 * Defines the killer's weapon that GameManager.startRound hands out. Its attack modifiers are
 * fixed when the item is built. On the server, a right-click grants Speed, makes one random online
 * player of the "survivor" team glow for 3 seconds, and reports the result to the user. The
 * ability then goes on the vanilla item cooldown rather than ChanceUtil's cooldown, so it is
 * tracked per item, not per key.
 */
package net.solrino.minesaken.items;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.Team;

public class JasonMacheteItem extends SwordItem {
    private static final Random RANDOM = new Random();

    public JasonMacheteItem(Tier tier, Item.Properties properties) {
        // The modifiers are put on the properties before they reach SwordItem, so the weapon uses
        // these values.
        super(tier, properties.attributes(createAttributes()));
    }

    private static ItemAttributeModifiers createAttributes() {
        // Both are ADD_VALUE modifiers in the main hand; on a player's vanilla base of 1 damage
        // and 4 attack speed this gives 11 damage and 1.6 attacks per second.
        return ItemAttributeModifiers.builder()
            .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(
                BASE_ATTACK_DAMAGE_ID,
                10.0d,
                AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
            .add(Attributes.ATTACK_SPEED, new AttributeModifier(
                BASE_ATTACK_SPEED_ID,
                -2.4d,
                AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
            .build();
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        
        if (!world.isClientSide && player instanceof ServerPlayer serverPlayer) {
            // Check cooldown
            if (serverPlayer.getCooldowns().isOnCooldown(this)) {
                // On cooldown the user gets only this message; no effect is applied and the
                // cooldown is not extended.
                serverPlayer.sendSystemMessage(Component.literal("Ability is on cooldown!").withStyle(ChatFormatting.RED));
                return InteractionResultHolder.fail(stack);
            }
            
            // Apply Speed effect for 14 seconds
            serverPlayer.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 14 * 20, 1));
            
            // Get survivors
            Scoreboard scoreboard = serverPlayer.level().getScoreboard();
            // Only used as a gate; membership is checked per player by team name below.
            Team survivorTeam = scoreboard.getPlayerTeam("survivor");
            
            List<ServerPlayer> survivors = new ArrayList<>();
            if (survivorTeam != null) {
                for (ServerPlayer p : serverPlayer.server.getPlayerList().getPlayers()) {
                    // The user is skipped even if on the survivor team.
                    if (p == serverPlayer) continue;
                    
                    Team t = scoreboard.getPlayersTeam(p.getScoreboardName());
                    if (t != null && t.getName().equals("survivor")) {
                        survivors.add(p);
                    }
                }
            }

            if (!survivors.isEmpty()) {
                // Each eligible survivor is equally likely.
                ServerPlayer chosen = survivors.get(RANDOM.nextInt(survivors.size()));
                
                // Apply Glowing effect for 3 seconds (60 ticks)
                chosen.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60, 0, false, true));
                
                serverPlayer.sendSystemMessage(
                    Component.literal("Revealed " + chosen.getName().getString() + " for 3s")
                        .withStyle(ChatFormatting.YELLOW)
                );
            } else {
                // With no eligible survivor the Speed is still granted and the cooldown still
                // starts.
                serverPlayer.sendSystemMessage(
                    Component.literal("No survivor found.").withStyle(ChatFormatting.GRAY)
                );
            }
            
            // Apply cooldown (30 seconds = 600 ticks)
            serverPlayer.getCooldowns().addCooldown(this, 600);
        }
        
        // Also returned on the client and for non-server players, where nothing else happens.
        return InteractionResultHolder.success(stack);
    }
}
