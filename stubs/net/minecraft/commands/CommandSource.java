// Stand-in for Minecraft's CommandSource: what a command's chat lines and failures go to.
package net.minecraft.commands;

import com.google.gson.JsonObject;

public interface CommandSource {
	CommandSource f_80164_ = line -> {
	};

	void receive(JsonObject line);
}
