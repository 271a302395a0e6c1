/*
 * Wires the mod into Forge. The constructor attaches the block, item and tab registers to the mod
 * event bus and puts this instance on the Forge event bus, which is what delivers server ticks and
 * command registration to the two handlers. The tick handler and the three subcommands hand their
 * work to GameManager and only report back.
 */
package net.solrino.minesaken;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solrino.minesaken.game.GameManager;
import net.solrino.minesaken.registry.ModBlocks;
import net.solrino.minesaken.registry.ModCreativeTabs;
import net.solrino.minesaken.registry.ModItems;

/**
 * The mod's start: registers its blocks, items and tabs, runs the round loop on every server tick
 * and adds the /minesaken admin commands.
 */
@Mod("minesaken")
public class Minesaken {

    public Minesaken(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        // DeferredRegister adds its entries only when the mod bus fires the registry events, so it
        // has to be attached here, during construction, before those events run.
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        // Both handlers are instance methods, so the instance is registered; without this line
        // neither ticks nor commands would ever reach GameManager.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent.Post event) {
        GameManager.tick(event.getServer());
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // The permission check sits on the root literal, so every subcommand needs permission
        // level 2 or more.
        event.getDispatcher().register(Commands.literal("minesaken")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("endintermission").executes(context -> {
                    GameManager.forceEndIntermission(context.getSource().getServer());
                    // Read after the call, so the reply tells whether forceEndIntermission
                    // actually began a round.
                    String answer = GameManager.isRoundActive() ? "Round is running." : "No round started: nobody is online.";
                    context.getSource().sendSuccess(() -> Component.literal(answer), true);
                    return 1;
                }))
                .then(Commands.literal("endround").executes(context -> {
                    GameManager.forceEndRound(context.getSource().getServer());
                    context.getSource().sendSuccess(() -> Component.literal("Round is over."), true);
                    return 1;
                }))
                .then(Commands.literal("addtime").then(Commands.argument("seconds", IntegerArgumentType.integer())
                        .executes(context -> {
                            int seconds = IntegerArgumentType.getInteger(context, "seconds");
                            // 20 ticks = 1s. A negative number shortens the round.
                            GameManager.addTime(seconds * 20);
                            context.getSource().sendSuccess(() -> Component.literal("Added " + seconds + "s to the round timer."), true);
                            return 1;
                        }))));
    }
}
