// Stand-in for Forge's RegisterEvent: one per registry, collecting its entries by id.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceKey;

public record RegisterEvent(ResourceKey<?> getRegistryKey, Map<String, Object> getEntries) {
    public RegisterEvent(ResourceKey<?> registryKey) { this(registryKey, new LinkedHashMap<>()); }
}
