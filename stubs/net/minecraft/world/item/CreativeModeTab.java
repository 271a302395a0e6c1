// Stand-in for Minecraft's CreativeModeTab: a title and items generated when asked for (icons are not drawn).
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public record CreativeModeTab(Component getDisplayName, DisplayItemsGenerator displayItems) {
    public static Builder builder() { return new Builder(); }

    /**
     * Runs the generator again on each call, while Minecraft returns contents built beforehand.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public record ItemDisplayParameters() { }

    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component title;
        private DisplayItemsGenerator displayItems;

        public Builder title(Component title) { this.title = title; return this; }
        /**
         * Drops the icon supplier, which Minecraft's builder keeps for the tab's icon.
         */
        public Builder icon(Supplier<ItemStack> icon) { return this; }

        public Builder displayItems(DisplayItemsGenerator displayItems) { this.displayItems = displayItems; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(title, displayItems); }
    }
}
