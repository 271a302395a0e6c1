// Stand-in for Minecraft's LivingEntity: health (max 20), effects counted down each tick.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20.0F;

    protected LivingEntity(Level level, float width, float height) { super(level, width, height); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, 20.0F)); }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
    public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect) != null; }
    public void tick() { effects.values().removeIf(effect -> !effect.tick()); }
    /**
     * Always replaces; Minecraft keeps a stronger existing effect.
     */
    public boolean addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); return true; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Takes the full amount; Resistance and armour don't reduce it as in Minecraft.
        setHealth(health - amount);
        System.out.println(this + " took " + amount + " " + source.msgId() + " damage, health " + health);
        return true;
    }
}
