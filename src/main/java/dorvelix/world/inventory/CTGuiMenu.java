/*
 * Builds the menu behind the CT Gui screen on both server and client: ten slots backed by a new
 * ten-slot container of its own, then the player's 27 inventory slots and 9 hotbar slots. The
 * block position is read from the extra-data buffer that the command fills and Forge sends to the
 * client, so both sides build the same layout. get() exposes slots 1 to 10 by key.
 */
package dorvelix.world.inventory;

import dorvelix.init.DorvelixModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CTGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	private final SimpleContainer internal = new SimpleContainer(10);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CTGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(DorvelixModMenus.CT_GUI.get(), id, inv, extraData);
	}

	// KubejsGuiMenu has the same slots under its own menu type.
	protected CTGuiMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// The buffer must start with the BlockPos the command wrote.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Keys 1 to 9 are the 3x3 grid row by row, right of the Copy button; key 10 is the result.
		for (int i = 0; i < 9; i++)
			this.customSlots.put(i + 1, this.m_38897_(new Slot(internal, i, 61 + i % 3 * 18, 17 + i / 3 * 18)));
		// Slot 10 is container index 9, placed right of the grid at (133, 35), level with the
		// grid's middle row, whose y is 17 + 18 = 35.
		this.customSlots.put(10, this.m_38897_(new Slot(internal, 9, 133, 35)));
		// Menu indexes 10 to 36 are the main inventory. Its inventory indexes start at 9 because 0
		// to 8 are the hotbar: row 0, column 0 is index 9 at (8, 84), and row 2, column 8 is index
		// 35 at (152, 120).
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		// The hotbar's inventory indexes 0 to 8 come last, as menu indexes 37 to 45, at y = 142.
		for (int col = 0; col < 9; col++)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * Returns the field itself, not a copy, so callers can find a slot by key 1 to 10 without
	 * counting menu indexes.
	 */
	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
