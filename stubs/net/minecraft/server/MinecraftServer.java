// Stand-in for Minecraft's integrated server, and the host: loads the mod, joins one operator, plays its actions.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
	/** What one side has sent and the other not yet handled. */
	public static final Deque<Runnable> CONNECTION = new ArrayDeque<>();
	private final Commands commands = new Commands();
	public final ServerLevel level = new ServerLevel(this);
	public final List<ServerPlayer> players = new ArrayList<>();
	public final ServerPlayer player;

	private MinecraftServer() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
		player = new ServerPlayer(level, "Dev", new Minecraft(this, "Dev"));
		player.position = new Vec3(8.5, 64, 8.5);
		players.add(player);
	}

	public static MinecraftServer start() throws Exception {
		FMLJavaModLoadingContext.load();
		CONNECTION.clear();
		return new MinecraftServer();
	}

	public Commands m_129892_() {
		return commands;
	}

	public static void pump() {
		while (!CONNECTION.isEmpty())
			CONNECTION.poll().run();
	}

	/** The player types a command in chat. */
	public void type(String command) {
		commands.m_230957_(player.m_20203_(), command);
		pump();
	}

	/** One of the item in the player's main hand; none for a null id. */
	public void hold(String item) {
		player.m_150109_().m_6836_(0, stack(item));
	}

	/** The item into a slot of the player's open menu. */
	@SuppressWarnings("unchecked")
	public void put(int slot, String item) {
		for (Player side : List.of(player, player.client.f_91074_))
			((Supplier<Map<Integer, Slot>>) side.f_36096_).get().get(slot).m_5852_(stack(item));
	}

	/** The player presses the open screen's button with that label. */
	public void click(String label) {
		Button button = player.client.screen.buttons.stream().filter(b -> b.message.getString().equalsIgnoreCase(label)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no button " + label));
		button.m_5691_();
		pump();
	}

	/** The player presses a key on the open screen. */
	public void key(int key) {
		player.client.screen.m_7933_(key, 0, 0);
		pump();
	}

	private static ItemStack stack(String item) {
		return item == null ? ItemStack.f_41583_ : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)));
	}
}
