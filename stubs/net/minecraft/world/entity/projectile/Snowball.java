// Stand-in for Minecraft's Snowball: spawned at the shooter's eyes; its flight is not simulated.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Snowball extends Entity {
    public Snowball(Level level, LivingEntity shooter) {
        super(level, 0.25F, 0.25F);
        setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
    }

    public void setItem(ItemStack item) { }
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) { }

    @Override
    public String toString() { return "snowball"; }
}
