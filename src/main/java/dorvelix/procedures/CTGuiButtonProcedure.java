/*
 * Reads slots 1 to 10 of a server player's open menu and stores each slot's item registry key as a
 * string in the player's Dorvelix capability. It also stores a random number as the recipe name,
 * then has the server run a tellraw command whose clickable text copies a shaped crafting recipe
 * line built from those values. The message reads every value back out of the capability instead
 * of the local strings, so all writes must happen before the command is built. Slots 1 to 9 fill
 * the three recipe rows in order, and slot 10 gives the result.
 */
package dorvelix.procedures;

import dorvelix.network.DorvelixModVariables;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has one static entry point and no fields of its own; everything that lasts between calls is kept
 * in the player capability.
 */
public class CTGuiButtonProcedure {
	/**
	 * Takes the entity that pressed the button, and a null entity returns at once with nothing
	 * stored or sent. For any other entity that is not a ServerPlayer, or whose f_36096_ is not a
	 * Supplier of a Map, all ten fields are still written, each from ItemStack.f_41583_ instead of
	 * a slot.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slots are read from the open menu's slot map, keyed by slot index
		String slot1 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _plrCldCheckSlot1
				&& _plrCldCheckSlot1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
				? ((Slot) _slt1.get(1)).m_7993_()
				: ItemStack.f_41583_).m_41720_()).toString();
		// Each slot value is the key from ForgeRegistries.ITEMS for m_41720_() of the chosen
		// stack, turned into text. So a key of minecraft:stick stores "minecraft:stick" in slot1.
		// The lambda runs only when the capability is present; otherwise the value is dropped here
		// and the later message reads that field from a new PlayerVariables.
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot1 = slot1;
			capability.syncPlayerVariables(entity);
		});
		// Slot 2 repeats the pattern with its own pattern variables, so the index passed to get()
		// is the only real difference between the ten reads.
		String slot2 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _plrCldCheckSlot2
				&& _plrCldCheckSlot2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
				? ((Slot) _slt2.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41720_()).toString();
		// Each field is synced on its own, giving up to eleven syncPlayerVariables calls per
		// click. Their order among themselves does not matter, only that they all come before the
		// message.
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot2 = slot2;
			capability.syncPlayerVariables(entity);
		});
		String slot3 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _plrCldCheckSlot3
				&& _plrCldCheckSlot3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
				? ((Slot) _slt3.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot3 = slot3;
			capability.syncPlayerVariables(entity);
		});
		// Slots 1 to 3 form the top recipe row and slots 4 to 6 the middle row.
		String slot4 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _plrCldCheckSlot4
				&& _plrCldCheckSlot4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
				? ((Slot) _slt4.get(4)).m_7993_()
				: ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot4 = slot4;
			capability.syncPlayerVariables(entity);
		});
		String slot5 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _plrCldCheckSlot5
				&& _plrCldCheckSlot5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
				? ((Slot) _slt5.get(5)).m_7993_()
				: ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot5 = slot5;
			capability.syncPlayerVariables(entity);
		});
		String slot6 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _plrCldCheckSlot6
				&& _plrCldCheckSlot6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6
				? ((Slot) _slt6.get(6)).m_7993_()
				: ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot6 = slot6;
			capability.syncPlayerVariables(entity);
		});
		// Slots 7 to 9 form the bottom row; slot 9 is the last ingredient and closes the grid.
		String slot7 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _plrCldCheckSlot7
				&& _plrCldCheckSlot7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7
				? ((Slot) _slt7.get(7)).m_7993_()
				: ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot7 = slot7;
			capability.syncPlayerVariables(entity);
		});
		String slot8 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _plrCldCheckSlot8
				&& _plrCldCheckSlot8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8
				? ((Slot) _slt8.get(8)).m_7993_()
				: ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot8 = slot8;
			capability.syncPlayerVariables(entity);
		});
		String slot9 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _plrCldCheckSlot9
				&& _plrCldCheckSlot9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9
				? ((Slot) _slt9.get(9)).m_7993_()
				: ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot9 = slot9;
			capability.syncPlayerVariables(entity);
		});
		// Slot 10 is not an ingredient: it is used both as the result item in the copied line and
		// as the item named in the visible chat label.
		String slot10 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _plrCldCheckSlot10
				&& _plrCldCheckSlot10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10
				? ((Slot) _slt10.get(10)).m_7993_()
				: ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot10 = slot10;
			capability.syncPlayerVariables(entity);
		});
		// Mth.m_216271_ gets bounds 1 and 999999999, so the name has at most nine digits. The "##"
		// pattern has no grouping separator or decimals, so 48213907 is printed as "48213907" with
		// no commas.
		String randomname = new DecimalFormat("##").format(Mth.m_216271_(RandomSource.m_216327_(), 1, 999999999));
		// A new name is drawn on every click, so two presses copy lines with different recipe
		// names even when the grid is unchanged.
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.randomname = randomname;
			capability.syncPlayerVariables(entity);
		});
		// The copied text has the form craftingTable.addShaped('48213907', <item:R>, [\n
		// [<item:A>, <item:B>, <item:C>],\n ...]); where R is slot 10 and A to C are slots 1 to 3.
		// The doubled backslash leaves \n in the JSON, which becomes a real line break in the
		// copied value.
		// Runs only when m_5776_() is false and m_20194_() returns a server. Otherwise the fields
		// above are still updated but no message is sent. The source sits at the entity's position
		// with level 4, so @p picks the player nearest the clicker, normally the clicker itself.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
									entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level
											? _level
											: null,
									4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"tellraw @p {\"text\":\"\u00A7a\u00A7lClick to get \u00A7b\u00A7lCT \u00A7a\u00A7ladd code for --> "
									+ (entity
											.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot10
									+ "\",\"clickEvent\":{\"action\":\"copy_to_clipboard\",\"value\":\"craftingTable.addShaped('"
									+ (entity
											.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).randomname
									+ "', <item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot10
									+ ">, [\\n [<item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot1
									+ ">, <item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot2
									+ ">, <item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot3
									+ ">],\\n [<item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot4
									+ ">, <item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot5
									+ ">, <item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot6
									+ ">],\\n [<item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot7
									+ ">, <item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot8
									+ ">, <item:"
									+ (entity.getCapability(
											DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DorvelixModVariables.PlayerVariables())).slot9
									+ ">]]);\"}}");
	}
}
