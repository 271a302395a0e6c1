package net.solrino.minesaken.items;

import net.minecraft.world.item.Item;

public class NoobSlateskinItem extends Item {
    public NoobSlateskinItem() {
        super(new Item.Properties());
    }
}
