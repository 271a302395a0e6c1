// Stand-in for the dedicated server's start: loads the mod class it is given, as Forge would, then runs console
// lines; players join with their own skin ("textures"), as a session service gives.
package net.minecraft.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.*;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.scores.Team;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Main {
    public final MinecraftServer server = new MinecraftServer();
    private final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    public final Map<String, Object> items, tabs;

    /**
     * Minecraft's Main has no such constructor. This one builds the mod by reflection and posts
     * the block, item, tab and command registration events itself.
     */
    public Main(String modClass) {
        try {
            Class.forName(modClass).getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        register(ForgeRegistries.BLOCKS);
        items = register(ForgeRegistries.ITEMS);
        tabs = register(Registries.CREATIVE_MODE_TAB);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands()));
    }

    private Map<String, Object> register(ResourceKey<?> registryKey) {
        RegisterEvent event = new RegisterEvent(registryKey);
        context.getModEventBus().post(event);
        return event.getEntries();
    }

    /**
     * Minecraft's Main.main parses server options and starts a dedicated server; here args[0] is
     * the mod class, and lines from standard input become console lines.
     */
    public static void main(String[] args) {
        Main main = new Main(args[0]);
        Scanner in = new Scanner(System.in, UTF_8);
        while (in.hasNextLine()) main.run(in.nextLine().trim());
    }

    public void run(String line) {
        String[] w = line.split("\\s+");
        try {
            switch (w[0]) {
                case "" -> { }
                case "join" -> join(w.length > 4 ? w : new String[] {"join", w[1], "0", "64", "0"});
                case "tick" -> {
                    for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) server.tickServer();
                }
                case "give" -> player(w[1]).getInventory().add(new ItemStack(item(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1));
                case "use" -> use(player(w[1]), w[2]);
                case "attack" -> player(w[1]).attack(player(w[2]));
                case "info" -> info(player(w[1]));
                case "tabs" -> tabs.values().stream().map(CreativeModeTab.class::cast).forEach(tab -> System.out.println(
                        tab.getDisplayName().getString() + ": "
                                + tab.getDisplayItems().stream().map(this::id).toList()));
                default -> {
                    if (!line.startsWith("/")) throw new IllegalArgumentException("unknown console line: " + line);
                    server.getCommands().execute(line.substring(1), new CommandSourceStack(server, 4));
                }
            }
        } catch (CommandSyntaxException e) {
            System.out.println(e.getMessage());
        } catch (RuntimeException e) {
            System.out.println("Error: " + e);
        }
    }

    private void join(String[] w) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + w[1]).getBytes(UTF_8)), w[1]);
        String skin = Base64.getEncoder().encodeToString(("{\"profileName\":\"" + w[1] + "\"}").getBytes(UTF_8));
        // The signature is null here, while textures from the session service come signed.
        profile.getProperties().put("textures", new Property("textures", skin, null));
        ServerPlayer player = new ServerPlayer(server, profile);
        player.moveTo(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0, 0);
        server.getPlayerList().placeNewPlayer(player);
    }

    private void use(ServerPlayer player, String id) {
        Item item = item(id);
        List<ItemStack> stacks = player.getInventory().items;
        player.getInventory().selected = stacks.indexOf(stacks.stream().filter(s -> s.getItem() == item && !s.isEmpty())
                .findFirst().orElseThrow(() -> new IllegalArgumentException(player + " has no " + id)));
        System.out.println(player + " used " + id + ": " + item.use(server.overworld(), player, InteractionHand.MAIN_HAND).getResult());
    }

    private void info(ServerPlayer player) {
        Team team = server.getScoreboard().getPlayersTeam(player.getScoreboardName());
        String skin = player.getGameProfile().getProperties().get("textures").stream().findFirst()
                .map(p -> p.value().substring(0, 20) + "...").orElse("none");
        System.out.println(player + ": health " + player.getHealth() + ", team " + (team == null ? "none" : team.getName())
                + ", at " + player.getX() + " " + player.getY() + " " + player.getZ() + ", textures " + skin
                + "\n  effects " + player.getActiveEffects() + "\n  inventory "
                + player.getInventory().items.stream().filter(s -> !s.isEmpty()).map(s -> id(s) + " x" + s.getCount()).toList());
    }

    private ServerPlayer player(String name) {
        return Objects.requireNonNull(server.getPlayerList().getPlayerByName(name), () -> "no player " + name);
    }

    private Item item(String id) {
        return (Item) Objects.requireNonNull(items.get(id), () -> "no item " + id);
    }

    private String id(ItemStack stack) {
        return items.entrySet().stream().filter(e -> e.getValue() == stack.getItem()).map(Map.Entry::getKey).findFirst().orElse("?");
    }
}
