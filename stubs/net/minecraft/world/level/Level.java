// Stand-in for Minecraft's Level, the server's one world: entities, sounds (printed) and damage sources.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public class Level {
    public final boolean isClientSide = false;
    private final MinecraftServer server;
    private final List<Entity> entities = new ArrayList<>();

    public Level(MinecraftServer server) { this.server = server; }
    public MinecraftServer getServer() { return server; }
    public Scoreboard getScoreboard() { return server.getScoreboard(); }
    public DamageSources damageSources() { return new DamageSources(); }

    public boolean addFreshEntity(Entity entity) {
        System.out.println("spawned " + entity + " at " + entity.getX() + " " + entity.getY() + " " + entity.getZ());
        return entities.add(entity);
    }

    public void tick() {
        List.copyOf(entities).forEach(Entity::tick);
        entities.removeIf(Entity::isRemoved);
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box) && predicate.test(e)).toList();
    }

    /**
     * Prints the sound and ignores except, volume and pitch, while Minecraft plays it to nearby
     * players other than except.
     */
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound.location() + " at " + pos.x() + " " + pos.y() + " " + pos.z());
    }
}
