/*
 * Handles the server-side use of a gun whose outcome depends on the user's charge count stored by
 * ChanceUtil. A use first needs the "gun" cooldown to be clear and at least one charge. It then
 * sets the cooldown and makes one random roll that picks self-damage, a dud sound or a shot, with
 * better odds the more charges the user holds. A shot goes through shoot, which spawns a snowball
 * and hands it to a callback where it lands; that callback slows killer-team players nearby.
 * Charges are read here but never spent.
 */
package net.solrino.minesaken.items;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.Team;
import net.solrino.minesaken.util.ChanceUtil;

public class ChanceGunItem extends Item {

    private static final Random random = new Random();

    public ChanceGunItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            // The same key is set below only after both checks pass, so a refused use does not
            // start the cooldown.
            if (ChanceUtil.isOnCooldown(serverPlayer, "gun", 45000L)) return InteractionResultHolder.fail(player.getItemInHand(hand));

            int charges = ChanceUtil.getCharges(serverPlayer);
            // A user with zero charges is refused without a cooldown.
            if (charges <= 0) return InteractionResultHolder.fail(player.getItemInHand(hand));

            // Set before the roll, so an explosion or a dud still uses up the cooldown.
            ChanceUtil.setCooldown(serverPlayer, "gun");

            float roll = random.nextFloat();

            // Success / duds / explosion based on charges
            if (charges == 1) {
                // With one charge, rolls below 0.25 explode, 0.25 to 0.5 are duds and the rest
                // fire: 25/25/50. Two charges give 15/15/70 and three give 5/5/90.
                if (roll < 0.25f) explode(serverPlayer);
                else if (roll < 0.5f) dud(serverPlayer);
                else fire(level, serverPlayer);
            } else if (charges == 2) {
                if (roll < 0.15f) explode(serverPlayer);
                else if (roll < 0.3f) dud(serverPlayer);
                else fire(level, serverPlayer);
            } else if (charges == 3) {
                // Counts above 3 match no branch: the cooldown is set and success is returned, but
                // nothing happens.
                if (roll < 0.05f) explode(serverPlayer);
                else if (roll < 0.1f) dud(serverPlayer);
                else fire(level, serverPlayer);
            }

            return InteractionResultHolder.success(player.getItemInHand(hand));
        }
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    private void explode(ServerPlayer player) {
        // The player is both the direct and the causing entity of the explosion damage; 5.0 damage
        // is 2.5 hearts.
        player.hurt(player.level().damageSources().explosion(player, player), 5.0F);
    }

    private void dud(ServerPlayer player) {
        // A null player argument means the sound is sent to everyone nearby, the user included.
        player.level().playSound(null, player.blockPosition(), SoundEvents.DISPENSER_FAIL, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    private void fire(Level level, ServerPlayer player) {
        // Check for killer nearby, where the bullet lands
        shoot(level, player, bullet -> {
            // Runs where the bullet hits and searches a box grown by 3 blocks on each side; the
            // shooter is included when in range but is only affected if on the killer team.
            bullet.level().getEntities(bullet, bullet.getBoundingBox().inflate(3.0), e -> e instanceof ServerPlayer)
                    .forEach(e -> {
                        ServerPlayer hit = (ServerPlayer) e;
                        Scoreboard scoreboard = hit.getScoreboard();
                        Team killerTeam = scoreboard.getPlayerTeam("killer");
                        // Membership is checked by scoreboard name against the "killer" team that
                        // GameManager fills.
                        if (killerTeam != null && killerTeam.getPlayers().contains(hit.getScoreboardName())) {
                            // Duration 60 ticks is 3 seconds.
                            hit.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 4)); // Slowness V
                            hit.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 60, 4));      // Mining Fatigue V
                        }
                    });
        });
    }

    // Plays the shot and spawns the bullet, handed to onHit where it lands. The Glock 19 fires too.
    static void shoot(Level level, ServerPlayer player, Consumer<Snowball> onHit) {
        level.playSound(null, player.blockPosition(), SoundEvents.CROSSBOW_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F);

        // Visible snowball projectile
        Snowball bullet = new Snowball(level, player) {
            @Override
            protected void onHit(HitResult result) {
                // The vanilla snowball hit handling runs first; the callback then reads this
                // bullet's level and bounding box.
                super.onHit(result);
                onHit.accept(this);
            }
        };
        bullet.setItem(new ItemStack(Items.SNOWBALL));
        // Starts the bullet just below the shooter's eye height.
        bullet.setPos(player.getX(), player.getEyeY() - 0.1, player.getZ());
        // Aims along the player's pitch and yaw with speed 2.0 and inaccuracy 1.0.
        bullet.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 2.0F, 1.0F);
        level.addFreshEntity(bullet);
    }
}
