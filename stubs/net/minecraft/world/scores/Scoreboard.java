// Stand-in for Minecraft's Scoreboard: teams by name, at most one team a player.
package net.minecraft.world.scores;

import java.util.*;

public class Scoreboard {
    private final Map<String, PlayerTeam> teamsByName = new HashMap<>();
    private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

    public PlayerTeam getPlayerTeam(String name) { return teamsByName.get(name); }
    public PlayerTeam getPlayersTeam(String player) { return teamsByPlayer.get(player); }

    /**
     * Returns the existing team when the name is taken, while Minecraft throws.
     */
    public PlayerTeam addPlayerTeam(String name) { return teamsByName.computeIfAbsent(name, n -> new PlayerTeam(n, new LinkedHashSet<>())); }

    public boolean addPlayerToTeam(String player, PlayerTeam team) {
        removePlayerFromTeam(player);
        teamsByPlayer.put(player, team);
        return team.getPlayers().add(player);
    }

    public boolean removePlayerFromTeam(String player) {
        PlayerTeam team = teamsByPlayer.remove(player);
        return team != null && team.getPlayers().remove(player);
    }
}
