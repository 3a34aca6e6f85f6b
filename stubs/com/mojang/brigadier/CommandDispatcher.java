// Stand-in for brigadier's CommandDispatcher: a command its source fails to meet is unknown to it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.put(command.literal, command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// Only the first word picks a command, and the rest is ignored; brigadier rejects input
		// its tree cannot match.
		LiteralArgumentBuilder<S> command = commands.get(input.split(" ")[0]);
		if (command == null || command.command == null || !command.requirement.test(source))
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return command.command.run(new CommandContext<>(source, input));
	}
}
