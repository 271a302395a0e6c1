// Stand-in for Minecraft's Registry (its type only).
package net.minecraft.core;

public interface Registry<T> { }
