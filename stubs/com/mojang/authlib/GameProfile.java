// Stand-in for authlib's GameProfile.
package com.mojang.authlib;

import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

public record GameProfile(UUID getId, String getName, PropertyMap getProperties) {
    public GameProfile(UUID id, String name) { this(id, name, new PropertyMap()); }
}
