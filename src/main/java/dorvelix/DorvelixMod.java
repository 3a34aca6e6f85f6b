/*
 * Sets up the mod when the loader constructs it: the menu types go onto the mod event bus, and the
 * network channel learns three message types. Each id pairs a message class with its encoder,
 * decoder and handler, and the channel admits a peer only when that peer's protocol string
 * matches.
 */
package dorvelix;

import dorvelix.init.DorvelixModMenus;
import dorvelix.network.CTGuiButtonMessage;
import dorvelix.network.DorvelixModVariables;
import dorvelix.network.KubejsGuiButtonMessage;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("dorvelix")
public class DorvelixMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The client and server checks both compare against this one string, so a peer reporting any
	 * other value is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("dorvelix", "dorvelix"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	public DorvelixMod() {
		DorvelixModMenus.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		// Ids 0, 1 and 2 must match on both ends, because the receiver picks the decoder by the id
		// that comes with the packet.
		PACKET_HANDLER.registerMessage(0, CTGuiButtonMessage.class, CTGuiButtonMessage::buffer, CTGuiButtonMessage::new, CTGuiButtonMessage::handler);
		PACKET_HANDLER.registerMessage(1, KubejsGuiButtonMessage.class, KubejsGuiButtonMessage::buffer, KubejsGuiButtonMessage::new, KubejsGuiButtonMessage::handler);
		PACKET_HANDLER.registerMessage(2, DorvelixModVariables.PlayerVariablesSyncMessage.class, DorvelixModVariables.PlayerVariablesSyncMessage::buffer,
				DorvelixModVariables.PlayerVariablesSyncMessage::new, DorvelixModVariables.PlayerVariablesSyncMessage::handler);
	}
}
