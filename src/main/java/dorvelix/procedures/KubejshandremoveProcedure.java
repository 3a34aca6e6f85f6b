/*
 * Reads the registry id of the entity's main-hand item and stores it in the capability's mainitem
 * field, syncing it. On the server side it then runs a tellraw whose click copies a KubeJS
 * remove-by-output line for that id.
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

public class KubejshandremoveProcedure {
	public static void execute(Entity entity) {
		// Returns at once for a null entity.
		if (entity == null)
			return;
		// Only a LivingEntity has its m_21205_() stack read; other entities use
		// ItemStack.f_41583_. The stack's item is looked up in the Forge item registry and
		// converted to a namespace:path string.
		String mainhand = (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())).toString());
		// If the capability is absent nothing is stored, and the message below reads mainitem from
		// a new PlayerVariables instead.
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mainitem = mainhand;
			capability.syncPlayerVariables(entity);
		});
		// Runs only when f_19853_.m_5776_() is false and m_20194_() is non-null. The command
		// source has permission level 4, and @p picks the player nearest the entity's position.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
			// The text reads "--> minecraft:stone". Clicking copies event.remove({output:
			// 'minecraft:stone'}).
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4,
					entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"tellraw @p {" + "\"text\":\"§a§lClick to get §b§lKubejs §a§lremove code for --> "
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).mainitem
							+ "\",\"clickEvent\":{\"action\":\"copy_to_clipboard\",\"value\":\"event.remove({output: '"
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).mainitem + "'})\"}}");
		}
	}
}
