/*
 * Reuses CTGuiMenu's slot layout and position handling under its own menu type, so the game can
 * open a different screen for it.
 */
package dorvelix.world.inventory;

import dorvelix.init.DorvelixModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class KubejsGuiMenu extends CTGuiMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public KubejsGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DorvelixModMenus.KUBEJS_GUI.get(), id, inv, extraData);
	}
}
