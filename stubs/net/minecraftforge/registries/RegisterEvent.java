// Stand-in for Forge's RegisterEvent: one per registry, collecting what is registered into it by id.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

public record RegisterEvent(ResourceKey<?> getRegistryKey, Map<String, Object> getEntries) implements Event {
    public RegisterEvent(ResourceKey<?> registryKey) { this(registryKey, new LinkedHashMap<>()); }
}
