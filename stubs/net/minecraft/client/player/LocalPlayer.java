// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level, String name) {
		super(level, name);
	}

	public void m_6915_() {
		Minecraft minecraft = Minecraft.m_91087_();
		MinecraftServer.CONNECTION.add(() -> minecraft.server.player.f_36096_ = null);
		minecraft.setScreen(null);
		// Null here; Minecraft resets it to the inventory menu.
		f_36096_ = null;
	}
}
