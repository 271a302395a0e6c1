package net.solrino.minesaken.items;

import net.minecraft.world.item.Item;

public class NoobBloxyColaItem extends Item {
    public NoobBloxyColaItem() {
        super(new Item.Properties());
    }
}
