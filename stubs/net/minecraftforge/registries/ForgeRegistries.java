// Stand-in for Forge's registries. The item registry makes an item the first time an id is asked for.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack.Item;

/**
 * Item lookups add a new Item for any unknown id; Forge lookups never add entries.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(id -> new Item());
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>(null);

	public static class IForgeRegistry<V> {
		final Map<ResourceLocation, V> entries = new HashMap<>();
		final Function<ResourceLocation, V> maker;

		IForgeRegistry(Function<ResourceLocation, V> maker) {
			this.maker = maker;
		}

		public ResourceLocation getKey(V value) {
			return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
		}

		public V getValue(ResourceLocation id) {
			return maker == null ? entries.get(id) : entries.computeIfAbsent(id, maker);
		}
	}
}
