// Stand-in for Minecraft's Team (an interface here).
package net.minecraft.world.scores;

import java.util.Collection;

public interface Team {
    String getName();

    Collection<String> getPlayers();
}
