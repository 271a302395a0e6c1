package net.solrino.minesaken.items;

import net.minecraft.world.item.Item;

public class BloxyColaItem extends Item {
    public BloxyColaItem() {
        super(new Item.Properties());
    }
}
