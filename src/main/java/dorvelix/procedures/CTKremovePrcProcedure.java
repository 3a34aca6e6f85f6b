/*
 * Stores the key from ForgeRegistries.ITEMS for the entity's m_21205_() item as mainitem in the
 * player capability. It then has the server send a tellraw message whose click copies a crafting
 * table remove line for that item. The message reads mainitem back from the capability, so the
 * write has to come first.
 */
package dorvelix.procedures;

import dorvelix.network.DorvelixModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class CTKremovePrcProcedure {
	/**
	 * A null entity returns with nothing done. An entity that is not a LivingEntity stores the key
	 * of ItemStack.f_41583_'s m_41720_() instead.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String mainhand = ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_41720_()).toString();
		// If the capability is absent, the write is skipped, and both the label and the copied
		// text below read mainitem from a new PlayerVariables.
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mainitem = mainhand;
			capability.syncPlayerVariables(entity);
		});
		// The label reads "--> minecraft:stick".
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
									entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level
											? _level
											: null,
									4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"tellraw @p {"
									+ "\"text\":\"\u00A7a\u00A7lClick to get \u00A7b\u00A7lCT \u00A7a\u00A7lremove code for --> "
									+ (entity
											.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new DorvelixModVariables.PlayerVariables())).mainitem
									+ "\",\"clickEvent\":{\"action\":\"copy_to_clipboard\",\"value\":\"craftingTable.remove(<item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).mainitem
									+ ">);\"}}");
	}
}
