// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	public LivingEntity(Level level, String name) {
		super(level, name);
	}

	/**
	 * Abstract here, unlike Minecraft's.
	 */
	public abstract ItemStack m_21205_();
}
