// Stand-in for Minecraft's Direction, the horizontal ones in the game's order.
package net.minecraft.core;

public enum Direction {
	SOUTH, WEST, NORTH, EAST
}
