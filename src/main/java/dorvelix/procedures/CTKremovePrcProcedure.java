package dorvelix.procedures;

import dorvelix.network.DorvelixModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sends the player a click-to-copy craftingTable.remove line for the item returned by m_21205_.
 */
public class CTKremovePrcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not a LivingEntity fall back to ItemStack.f_41583_, and that stack's
		// item key is used.
		String slot1a = ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_()
				: ItemStack.f_41583_).m_41720_()).toString();
		// Without the capability nothing is stored, and the message shows the mainitem of a fresh
		// PlayerVariables instead.
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mainitem = slot1a;
			capability.syncPlayerVariables(entity);
		});
		Entity sourceentity = entity;
		// The label reads "--> minecraft:stick".
		if (!sourceentity.f_19853_.m_5776_() && sourceentity.m_20194_() != null)
			sourceentity.m_20194_().m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(),
									sourceentity.m_20155_(),
									sourceentity.f_19853_ instanceof ServerLevel
											? (ServerLevel) sourceentity.f_19853_
											: null,
									4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(),
									sourceentity.f_19853_.m_7654_(), sourceentity),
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
