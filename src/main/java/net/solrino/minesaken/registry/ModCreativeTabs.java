/*
 * Defines two creative-mode inventory tabs under the "minesaken" namespace through a deferred
 * register. Each tab's builder, icon and item list are suppliers, so the ModItems handles are read
 * only when the tab is built or filled, after item registration. The order of the accept calls
 * sets the order in which items appear in the tab. register(eventBus) must be called so that Forge
 * registers the tabs.
 */
package net.solrino.minesaken.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * The namespace prefixes each path, so the tabs get the ids "minesaken:minesaken_admin" and
     * "minesaken:minesaken_items".
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "minesaken");

    // Admin / Test Tab
    public static final RegistryObject<CreativeModeTab> MINESAKEN_ADMIN_TAB =
            CREATIVE_TABS.register("minesaken_admin",
                    () -> CreativeModeTab.builder()
                            .title(Component.literal("Minesaken Admin/Test"))
                            .icon(() -> new ItemStack(ModItems.GLOCK_19.get()))
                            .displayItems((params, output) -> {
                                    // The tab's icon item is also listed first in the tab itself.
                                    output.accept(ModItems.GLOCK_19.get());

                                    // Admin/test stuff
                                    output.accept(ModItems.EXAMPLE_ITEM.get());
                                    // This block item wraps ModBlocks.EXAMPLE_BLOCK, so that block
                                    // must be registered as well for this entry to resolve.
                                    output.accept(ModItems.EXAMPLE_BLOCK_ITEM.get());
                                    output.accept(ModItems.BLOXY_COLA.get());
                            })
                            .build());

    // Minesaken Items Tab
    public static final RegistryObject<CreativeModeTab> MINESAKEN_ITEMS =
            CREATIVE_TABS.register("minesaken_items",
                    () -> CreativeModeTab.builder()
                            .title(Component.literal("Minesaken Items"))
                            .icon(() -> new ItemStack(ModItems.NOOB_BLOXY_COLA.get()))
                            .displayItems((params, output) -> {
                                    // Noob items
                                    output.accept(ModItems.NOOB_SLATESKIN.get());
                                    // The icon of this tab is this same cola item.
                                    output.accept(ModItems.NOOB_BLOXY_COLA.get());
                                    output.accept(ModItems.NOOB_GHOSTBURGER.get());

                                    // Weapons
                                    output.accept(ModItems.JASON_MACHETE.get());
                            })
                            .build());

    /**
     * Hands the deferred register to the given bus. The RegistryObject fields above resolve only
     * after the registry event on that bus has fired.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_TABS.register(eventBus);
    }
}
