/*
 * Adds the kubejs_gui command for sources at permission level 4. The server builds a KubejsGuiMenu
 * for the running player, and Forge opens the matching screen on that player's client.
 */
package dorvelix.command;

import dorvelix.world.inventory.KubejsGuiMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class KubejsGuiCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Opens the kubejs_gui menu and its screen for the player who runs this, at that player's block position.
		event.getDispatcher().register(Commands.m_82127_("kubejs_gui").requires(s -> s.m_6761_(4)).executes(arguments -> {
			// A source with no player entity, such as the console, throws here, so the command
			// fails and nothing opens.
			ServerPlayer player = arguments.getSource().m_81375_();
			BlockPos pos = player.m_20183_();
			// The position is written twice: into the buffer this server-side menu reads now, and
			// through openScreen to the client, which rebuilds its menu from the same bytes.
			NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, p) -> new KubejsGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)),
					Component.m_237113_("Kubejs Gui")), pos);
			return 0;
		}));
	}
}
