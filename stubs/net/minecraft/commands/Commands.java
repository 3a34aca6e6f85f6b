// Stand-in for Minecraft's Commands, with the game's own tellraw for the nearest player (@p).
package net.minecraft.commands;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Comparator;

import net.minecraft.server.level.ServerPlayer;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(m_82127_("tellraw").requires(s -> s.m_6761_(2)).executes(context -> {
			String[] args = context.getInput().split(" ", 3);
			// Only the @p target is accepted here, where Minecraft's tellraw takes any target
			// selector.
			if (args.length < 3 || !args[1].equals("@p"))
				throw new CommandSyntaxException("Incorrect argument for command");
			JsonObject line;
			try {
				line = JsonParser.parseString(args[2]).getAsJsonObject();
			} catch (RuntimeException e) {
				throw new CommandSyntaxException("Invalid chat component: " + e.getMessage());
			}
			CommandSourceStack source = context.getSource();
			source.server().players.stream().min(Comparator.comparingDouble(p -> p.m_20182_().m_82557_(source.m_81371_())))
					.orElseThrow(() -> new CommandSyntaxException("No player was found")).receive(line);
			return 1;
		}));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException | RuntimeException e) {
			JsonObject failure = new JsonObject();
			failure.addProperty("text", e.getMessage());
			failure.addProperty("color", "red");
			source.source().receive(failure);
			return 0;
		}
	}
}
