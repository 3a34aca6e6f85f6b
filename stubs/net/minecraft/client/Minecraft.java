// Stand-in for Minecraft's client: its player, its screen and the chat lines it received.
package net.minecraft.client;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final LocalPlayer f_91074_;
	public final MinecraftServer server;
	public final List<JsonObject> chat = new ArrayList<>();
	/**
	 * Typed as a container screen here; Minecraft's own field holds any Screen.
	 */
	public AbstractContainerScreen<?> screen;

	public Minecraft(MinecraftServer server, String name) {
		instance = this;
		this.server = server;
		this.f_91074_ = new LocalPlayer(new Level(true, null), name);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void setScreen(AbstractContainerScreen<?> next) {
		if (screen != null)
			screen.m_7379_();
		screen = next;
		if (next != null)
			next.open(this);
	}

	public static class KeyboardHandler {
		public boolean sendRepeatsToGui;

		public void m_90926_(boolean sendRepeatsToGui) {
			this.sendRepeatsToGui = sendRepeatsToGui;
		}
	}
}
