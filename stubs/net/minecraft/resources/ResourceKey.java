// Stand-in for Minecraft's ResourceKey, here of a registry of T.
package net.minecraft.resources;

public record ResourceKey<T>(String location) { }
