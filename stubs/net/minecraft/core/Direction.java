// Stand-in for Minecraft's Direction; the mod only names the type.
package net.minecraft.core;

public enum Direction {
}
