package net.solrino.minesaken.items;

import net.minecraft.world.item.Item;

public class NoobGhostburgerItem extends Item {
    public NoobGhostburgerItem() {
        super(new Item.Properties());
    }
}
