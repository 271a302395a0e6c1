// Stand-in for Minecraft's Player: profile, inventory, item cooldowns and a full-strength melee hit.
package net.minecraft.world.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    protected Player(Level level, GameProfile gameProfile) {
        super(level, 0.6F, 1.8F);
        this.gameProfile = gameProfile;
    }

    public GameProfile getGameProfile() { return gameProfile; }
    public UUID getUUID() { return gameProfile.getId(); }
    public Inventory getInventory() { return inventory; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getSelected(); }
    public Component getName() { return Component.literal(gameProfile.getName()); }
    public String getScoreboardName() { return gameProfile.getName(); }

    /**
     * Deals 1 plus the held item's main-hand attack-damage modifiers at full strength, while
     * Minecraft also scales damage by attack cooldown and adds critical hits and enchantments.
     */
    public void attack(Entity target) {
        float damage = 1.0F;
        for (ItemAttributeModifiers.Entry entry : inventory.getSelected().getItem().getDefaultAttributeModifiers().modifiers()) {
            if (entry.attribute() == Attributes.ATTACK_DAMAGE && entry.slot() == EquipmentSlotGroup.MAINHAND) {
                damage += (float) entry.modifier().amount();
            }
        }
        target.hurt(level().damageSources().playerAttack(this), damage);
    }

    @Override
    public void tick() { super.tick(); cooldowns.tick(); }

    @Override
    public String toString() { return getScoreboardName(); }
}
