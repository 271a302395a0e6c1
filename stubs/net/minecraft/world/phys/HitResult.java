// Stand-in for Minecraft's HitResult (what was hit is not kept).
package net.minecraft.world.phys;

public class HitResult { }
