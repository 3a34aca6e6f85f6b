/*
 * Registers the server command "kubejs_hand_remove", which hands the calling entity to
 * KubejshandremoveProcedure.execute.
 */
package dorvelix.command;

import dorvelix.procedures.KubejshandremoveProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KubejsHandRemoveCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires check lets the command run only for sources that pass m_6761_(4).
		event.getDispatcher().register(Commands.m_82127_("kubejs_hand_remove").requires(s -> s.m_6761_(4)).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			// A source without an entity falls back to FakePlayerFactory's player for the world.
			Entity entity = arguments.getSource().m_81373_() == null ? FakePlayerFactory.getMinecraft(world) : arguments.getSource().m_81373_();
			KubejshandremoveProcedure.execute(entity);
			return 0;
		}));
	}
}
