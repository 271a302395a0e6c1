// Stand-in for authlib's GameProfile; its properties are a Guava multimap.
package com.mojang.authlib;

import java.util.UUID;

import com.google.common.collect.*;
import com.mojang.authlib.properties.Property;

public record GameProfile(UUID getId, String getName, Multimap<String, Property> getProperties) {
    public GameProfile(UUID id, String name) { this(id, name, LinkedHashMultimap.create()); }
}
