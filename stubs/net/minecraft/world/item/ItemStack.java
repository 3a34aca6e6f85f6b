// Stand-in for Minecraft's ItemStack and Item; the empty stack holds minecraft:air.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public record ItemStack(Item m_41720_) {
	public static final ItemStack f_41583_ = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:air")));

	public static class Item {
	}
}
