// Stand-in for Forge's DeferredRegister: creates its entries on its registry's RegisterEvent.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(ResourceKey<T> registryKey, String modid, List<Consumer<RegisterEvent>> entries) {
    public static <B> DeferredRegister<B> create(ResourceKey<B> registryKey, String modid) {
        return new DeferredRegister<>(registryKey, modid, new ArrayList<>());
    }

    /**
     * A repeated name is not rejected here, unlike Forge, whose register throws
     * IllegalArgumentException on a duplicate registration name.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(modid + ":" + name);
        entries.add(event -> event.getEntries().put(object.id, object.value = supplier.get()));
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        if (event.getRegistryKey().equals(registryKey)) entries.forEach(entry -> entry.accept(event));
    }
}
