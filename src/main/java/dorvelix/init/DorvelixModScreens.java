/*
 * On the client only, during mod setup, pairs each registered menu type with the screen
 * constructor that should display it.
 */
package dorvelix.init;

import dorvelix.client.gui.CTGuiScreen;
import dorvelix.client.gui.KubejsGuiScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DorvelixModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the calls to the main client thread. The .get() calls need the menu
		// registry already filled, which it is by client setup.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(DorvelixModMenus.KUBEJS_GUI.get(), KubejsGuiScreen::new);
			MenuScreens.m_96206_(DorvelixModMenus.CT_GUI.get(), CTGuiScreen::new);
		});
	}
}
