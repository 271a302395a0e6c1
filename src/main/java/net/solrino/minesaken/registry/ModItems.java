/*
 * Declares the mod's items in a deferred register for the "minesaken" namespace. Each entry pairs
 * a registry path with a supplier, so the item objects are built only when Forge fires the item
 * registry event. Other classes, such as the creative tabs, read the returned RegistryObject
 * handles through get(). Ids come from the path strings, not from the field names; for example,
 * COIN_FLIP becomes "minesaken:coin". ITEMS has to be registered on the mod event bus before any
 * of these items exist.
 */
package net.solrino.minesaken.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solrino.minesaken.items.BloxyColaItem;
import net.solrino.minesaken.items.ChanceGunItem;
import net.solrino.minesaken.items.CoinFlipItem;
import net.solrino.minesaken.items.Glock19Item;
import net.solrino.minesaken.items.HatFixItem;
import net.solrino.minesaken.items.JasonMacheteItem;
import net.solrino.minesaken.items.NoobBloxyColaItem;
import net.solrino.minesaken.items.NoobGhostburgerItem;
import net.solrino.minesaken.items.NoobSlateskinItem;
import net.solrino.minesaken.items.RerollItem;

public class ModItems {
    /**
     * Uses the same "minesaken" namespace as the creative tab register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "minesaken");

    // Example item
    public static final RegistryObject<Item> EXAMPLE_ITEM = ITEMS.register("example_item",
            () -> new Item(new Item.Properties()));

    // Noob items
    public static final RegistryObject<Item> NOOB_BLOXY_COLA = ITEMS.register(
            "noob_bloxy_cola",
            NoobBloxyColaItem::new
    );

    /**
     * Of the items shown, only the admin/test tab lists this one.
     */
    public static final RegistryObject<Item> BLOXY_COLA = ITEMS.register(
            "bloxy_cola",
            BloxyColaItem::new
    );

    /**
     * A constructor reference with no arguments means this item class builds its own Properties,
     * unlike the entries that pass one in.
     */
    public static final RegistryObject<Item> NOOB_GHOSTBURGER = ITEMS.register(
            "noob_ghostburger",
            NoobGhostburgerItem::new
    );

    public static final RegistryObject<Item> NOOB_SLATESKIN = ITEMS.register(
            "noob_slateskin",
            NoobSlateskinItem::new
    );

    // Weapons
    public static final RegistryObject<Item> JASON_MACHETE = ITEMS.register(
            "jason_machete",
            () -> new JasonMacheteItem(ModTiers.JASON_MACHETE, new Item.Properties())
    );

    // Guns
    public static final RegistryObject<Item> GLOCK_19 = ITEMS.register(
            "glock_19",
            () -> new Glock19Item(new Item.Properties().stacksTo(1))
    );

    // Block Items
    public static final RegistryObject<Item> EXAMPLE_BLOCK_ITEM = ITEMS.register("example_block",
            () -> new BlockItem(ModBlocks.EXAMPLE_BLOCK.get(), new Item.Properties()));

    // Custom items
    public static final RegistryObject<Item> COIN_FLIP = ITEMS.register(
            "coin",
            () -> new CoinFlipItem(new Item.Properties().stacksTo(1))
    );

    /**
     * COIN_FLIP, CHANCE_GUN, REROLL and HAT_FIX are not added to either tab in ModCreativeTabs.
     * stacksTo(1) keeps each of them as an unstackable single item.
     */
    public static final RegistryObject<Item> CHANCE_GUN= ITEMS.register(
            "chance_gun",
            () -> new ChanceGunItem(new Item.Properties().stacksTo(1))
    );

    public static final RegistryObject<Item> REROLL = ITEMS.register(
            "reroll",
            () -> new RerollItem(new Item.Properties().stacksTo(1))
    );

    public static final RegistryObject<Item> HAT_FIX = ITEMS.register(
            "hat_fix",
            () -> new HatFixItem(new Item.Properties().stacksTo(1))
    );
}
