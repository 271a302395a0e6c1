package net.solrino.minesaken.items;

import net.minecraft.world.item.Item;

public class Glock19Item extends Item {
    public Glock19Item(Properties props) {
        super(props);
    }
}
