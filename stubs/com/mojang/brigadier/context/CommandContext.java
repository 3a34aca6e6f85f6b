// Stand-in for brigadier's CommandContext: the source and the whole input of one command.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource, String getInput) {
}
