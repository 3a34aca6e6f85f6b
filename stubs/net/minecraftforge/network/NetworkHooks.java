// Stand-in for Forge's NetworkHooks: opens the menu on the server, then menu and screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int lastId;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// This stub shares one ever-growing counter across all players; Minecraft cycles a
		// per-player id from 1 to 100.
		int id = ++lastId;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		Component title = provider.m_5446_();
		MinecraftServer.CONNECTION.add(() -> {
			Minecraft client = player.client;
			AbstractContainerMenu clientMenu = menu.type.factory.create(id, client.f_91074_.m_150109_(), extraData);
			client.f_91074_.f_36096_ = clientMenu;
			client.setScreen(MenuScreens.create(clientMenu, client.f_91074_.m_150109_(), title));
		});
	}
}
