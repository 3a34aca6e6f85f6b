/*
 * Client screen for a KubejsGuiMenu, built the same way as the CT screen but with its own texture,
 * label key and message type. m_7856_ creates the single button. Its click handler first sends a
 * KubejsGuiButtonMessage with id 0 and the menu's coordinates to the server, then calls
 * handleButtonAction on this side with the stored player.
 */
package dorvelix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import dorvelix.DorvelixMod;
import dorvelix.network.KubejsGuiButtonMessage;
import dorvelix.world.inventory.KubejsGuiMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KubejsGuiScreen extends AbstractContainerScreen<KubejsGuiMenu> {
	/**
	 * This is shared by reference with KubejsGuiMenu.guistate and is static, so it is one table
	 * for all instances.
	 */
	private static final HashMap<String, Object> guistate = KubejsGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_copy;

	public KubejsGuiScreen(KubejsGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 176 by 166 values size both the drawn area and the texture passed to m_93133_ in
		// m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("dorvelix:textures/screens/kubejs_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is consumed here by calling m_6915_ on f_91074_. Returning true keeps super
		// from handling it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This true is paired with the false passed to the same f_91068_ setting in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// The button is 46 by 20, placed 6 right and 34 down from the screen's f_97735_/f_97736_
		// corner.
		button_copy = new Button(this.f_97735_ + 6, this.f_97736_ + 34, 46, 20, Component.m_237115_("gui.dorvelix.kubejs_gui.button_copy"), e -> {
			DorvelixMod.PACKET_HANDLER.sendToServer(new KubejsGuiButtonMessage(0, x, y, z));
			KubejsGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_copy", button_copy);
		this.m_142416_(button_copy);
	}
}
