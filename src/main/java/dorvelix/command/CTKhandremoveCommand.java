/*
 * Registers the server command "ct_hand_remove", which passes the command source's entity to
 * CTKremovePrcProcedure.execute.
 */
package dorvelix.command;

import dorvelix.procedures.CTKremovePrcProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CTKhandremoveCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("ct_hand_remove").requires(s -> s.m_6761_(4)).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			// When the source has no entity, a Forge fake player for this world is used instead,
			// so the procedure is never handed null from here.
			Entity entity = arguments.getSource().m_81373_() == null ? FakePlayerFactory.getMinecraft(world) : arguments.getSource().m_81373_();
			CTKremovePrcProcedure.execute(entity);
			// Brigadier reports this int as the result, and it is 0 on every run.
			return 0;
		}));
	}
}
