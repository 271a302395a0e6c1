// Stand-in for Minecraft's PlayerTeam.
package net.minecraft.world.scores;

import java.util.Collection;

public record PlayerTeam(String getName, Collection<String> getPlayers) implements Team { }
