/*
 * Declares the mod's two menu types in a DeferredRegister under the "dorvelix" namespace, as
 * "kubejs_gui" and "ct_gui".
 */
package dorvelix.init;

import dorvelix.world.inventory.CTGuiMenu;
import dorvelix.world.inventory.KubejsGuiMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DorvelixModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "dorvelix");
	/**
	 * IForgeMenuType.create takes a factory that also receives a network buffer, so each menu
	 * constructor gets extra data from the opening side.
	 */
	public static final RegistryObject<MenuType<KubejsGuiMenu>> KUBEJS_GUI = REGISTRY.register("kubejs_gui", () -> IForgeMenuType.create(KubejsGuiMenu::new));
	public static final RegistryObject<MenuType<CTGuiMenu>> CT_GUI = REGISTRY.register("ct_gui", () -> IForgeMenuType.create(CTGuiMenu::new));
}
