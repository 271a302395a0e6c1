// Stand-in for Minecraft's MobEffect (what each effect does is not modelled).
package net.minecraft.world.effect;

public class MobEffect { }
