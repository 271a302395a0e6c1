/*
 * A consumable whose use, on the server only, applies a level-I effect for 200 ticks, plays a
 * sound at the player and takes one item from the stack. The effect and sound are fixed per
 * subclass through the protected constructor; the public one picks Speed and the drink sound.
 */
package net.solrino.minesaken.items;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Drink that gives Speed I for 10s and is used up. The survivor items work the same way with their
 * own effect and sound.
 */
public class BloxyColaItem extends Item {
    private final Holder<MobEffect> effect;
    private final SoundEvent sound;

    public BloxyColaItem() {
        this(MobEffects.MOVEMENT_SPEED, SoundEvents.GENERIC_DRINK);
    }

    /**
     * Subclasses pass their effect and sound here; all of them get default Item.Properties.
     */
    protected BloxyColaItem(Holder<MobEffect> effect, SoundEvent sound) {
        super(new Item.Properties());
        this.effect = effect;
        this.sound = sound;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // On the client nothing changes and PASS is returned; the effect, the sound and the count
        // change happen only on the server side.
        if (level.isClientSide) return InteractionResultHolder.pass(stack);

        // 200 ticks = 10s at level I.
        player.addEffect(new MobEffectInstance(effect, 200, 0));
        // A null player sends the sound to every nearby player, the user included.
        level.playSound(null, player.blockPosition(), sound, SoundSource.PLAYERS, 1.0F, 1.0F);
        // Using the last item leaves an empty stack; with two colas, one is left after a use.
        stack.shrink(1);
        return InteractionResultHolder.success(stack);
    }
}
