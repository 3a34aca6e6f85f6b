// Stand-in for Minecraft's ServerPlayer: what it receives reaches its client's chat.
package net.minecraft.server.level;

import com.google.gson.JsonObject;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements CommandSource {
	public final Minecraft client;

	public ServerPlayer(ServerLevel level, String name, Minecraft client) {
		super(level, name);
		this.client = client;
	}

	@Override
	public void receive(JsonObject line) {
		if (client != null)
			client.chat.add(line);
	}

	public CommandSourceStack m_20203_() {
		// Permission level is fixed at 4 here; Minecraft uses the player's operator level.
		return new CommandSourceStack(this, m_20182_(), m_20155_(), (ServerLevel) f_19853_, 4, name, m_5446_(), m_20194_(), this);
	}
}
