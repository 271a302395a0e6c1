// Stand-in for Minecraft's Tier (durability and mining are not modelled).
package net.minecraft.world.item;

public interface Tier { }
