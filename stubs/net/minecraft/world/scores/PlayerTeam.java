// Stand-in for Minecraft's PlayerTeam.
package net.minecraft.world.scores;

import java.util.*;

public class PlayerTeam extends Team {
    private final String name;
    private final Set<String> players = new LinkedHashSet<>();

    public PlayerTeam(Scoreboard scoreboard, String name) { this.name = name; }

    @Override
    public String getName() { return name; }

    @Override
    public Collection<String> getPlayers() { return players; }
}
