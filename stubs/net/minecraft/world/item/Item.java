// Stand-in for Minecraft's Item: attribute modifiers and use (stack sizes are not enforced).
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    protected static final String BASE_ATTACK_DAMAGE_ID = "minecraft:base_attack_damage";
    protected static final String BASE_ATTACK_SPEED_ID = "minecraft:base_attack_speed";
    private final ItemAttributeModifiers attributeModifiers;

    public Item(Properties properties) { this.attributeModifiers = properties.attributeModifiers; }

    @Override
    public Item asItem() { return this; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return attributeModifiers; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public static class Properties {
        private ItemAttributeModifiers attributeModifiers = ItemAttributeModifiers.EMPTY;

        /**
         * Ignores the size, so stacks have no limit, while Minecraft sets the maximum stack size.
         */
        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties attributes(ItemAttributeModifiers attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }
    }
}
