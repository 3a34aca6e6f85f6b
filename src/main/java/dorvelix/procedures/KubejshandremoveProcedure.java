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
		if (entity == null)
			return;
		// A non-living entity falls back to ItemStack.f_41583_. The result is stored in mainitem
		// and read back when the message is built.
		String mainhand = (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())).toString());
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mainitem = mainhand;
			capability.syncPlayerVariables(entity);
		});
		{
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				// The text reads "--> minecraft:stone". Clicking copies event.remove({output:
				// 'minecraft:stone'}).
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
						"tellraw @p {" + "\"text\":\"§a§lClick to get §b§lKubejs §a§lremove code for --> "
								+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).mainitem
								+ "\",\"clickEvent\":{\"action\":\"copy_to_clipboard\",\"value\":\"event.remove({output: '"
								+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).mainitem + "'})\"}}");
			}
		}
	}
}
