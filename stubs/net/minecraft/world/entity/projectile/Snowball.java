// Stand-in for Minecraft's Snowball: flies with gravity, no spread, until it meets a living entity (no blocks).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Snowball extends Entity {
    private final Entity owner;
    private double dx, dy, dz;

    public Snowball(Level level, LivingEntity shooter) {
        super(level, 0.25F, 0.25F);
        owner = shooter;
    }

    public void setItem(ItemStack item) { }

    /**
     * Ignores roll and inaccuracy and does not add the shooter's own motion, unlike Minecraft.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
        dx = -Math.sin(y) * Math.cos(x) * velocity;
        dy = -Math.sin(x) * velocity;
        dz = Math.cos(y) * Math.cos(x) * velocity;
    }

    protected void onHit(HitResult result) { discard(); }

    @Override
    public void tick() {
        for (int step = 0; step < 4 && !isRemoved(); step++) {
            setPos(getX() + dx / 4, getY() + dy / 4, getZ() + dz / 4);
            if (getY() < -64) discard();
            else if (!level().getEntities(this, getBoundingBox(), e -> e instanceof LivingEntity && e != owner).isEmpty()) onHit(new HitResult());
        }
        // Only gravity applies here, while Minecraft also multiplies the motion by a 0.99 drag
        // each tick.
        dy -= 0.03;
    }

    @Override
    public String toString() { return "snowball"; }
}
