package dorvelix.procedures;

import dorvelix.network.DorvelixModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class KubejsGuiButtonProcedure {
	/**
	 * Does nothing for a null entity. Any other entity is accepted, but slot reads only find real
	 * stacks for a ServerPlayer. For anything else every key falls back to ItemStack.f_41583_, and
	 * writes happen only if the entity carries PLAYER_VARIABLES_CAPABILITY.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The pattern chain requires a ServerPlayer whose f_36096_ is a Supplier that supplies a
		// Map. Only then is the Slot under key 1 cast and its stack taken with m_7993_; otherwise
		// ItemStack.f_41583_ is used. The stack's m_41720_ is looked up in the Forge item registry
		// and turned into a namespace:path string, so a slot holding stone gives minecraft:stone.
		String slot1 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()).toString();
		// ifPresent skips the write when the capability is absent, leaving slot1 unchanged.
		// syncPlayerVariables runs after every field change, so one run makes ten sync calls.
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot1 = slot1;
			capability.syncPlayerVariables(entity);
		});
		// Same read for key 2. Keys 1 to 9 fill the recipe grid row by row: 1 to 3 are A B C, 4 to
		// 6 are D E F, and 7 to 9 are G H I.
		String slot2 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot2 = slot2;
			capability.syncPlayerVariables(entity);
		});
		String slot3 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot3 = slot3;
			capability.syncPlayerVariables(entity);
		});
		// Key 4 starts the middle row and becomes letter D.
		String slot4 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot4 = slot4;
			capability.syncPlayerVariables(entity);
		});
		String slot5 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot5 = slot5;
			capability.syncPlayerVariables(entity);
		});
		String slot6 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot6 = slot6;
			capability.syncPlayerVariables(entity);
		});
		// Key 7 starts the bottom row and becomes letter G.
		String slot7 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(7)).m_7993_() : ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot7 = slot7;
			capability.syncPlayerVariables(entity);
		});
		String slot8 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(8)).m_7993_() : ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot8 = slot8;
			capability.syncPlayerVariables(entity);
		});
		String slot9 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(9)).m_7993_() : ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot9 = slot9;
			capability.syncPlayerVariables(entity);
		});
		// Key 10 is not part of the grid. Its id becomes both the result in event.shaped and the
		// name shown in the chat text.
		String slot10 = ForgeRegistries.ITEMS.getKey((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(10)).m_7993_() : ItemStack.f_41583_).m_41720_()).toString();
		entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.slot10 = slot10;
			capability.syncPlayerVariables(entity);
		});
		// The command only runs when entity.f_19853_.m_5776_() is false and m_20194_() is
		// non-null. Otherwise the ids are still stored and synced, but no message is sent.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
			// The source stack passes the entity's m_20182_() as position, its level when that is
			// a ServerLevel (else null), and permission level 4, so @p resolves to the player
			// nearest that position. Each field is read back through orElse with a new
			// PlayerVariables, so without the capability the text shows that object's defaults.
			// The Java \\n pairs become \n escapes in the JSON string, which decode to line
			// breaks. With stone in every grid slot and a crafting table under key 10, the copied
			// text is event.shaped('1x minecraft:crafting_table', ['ABC','DEF','GHI'], {A:
			// 'minecraft:stone', …}) spread over lines.
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4,
					entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"tellraw @p {\"text\":\"§a§lClick to get §b§lKubejs §a§ladd code for --> "
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot10
							+ "\",\"clickEvent\":{\"action\":\"copy_to_clipboard\",\"value\":\"event.shaped('1x "
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot10
							+ "', [\\n 'ABC',\\n 'DEF',\\n 'GHI'\\n ], {\\n A: '"
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot1 + "',\\n B: '"
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot2 + "',\\n C: '"
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot3 + "',\\n D: '"
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot4 + "',\\n E: '"
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot5 + "',\\n F: '"
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot6 + "',\\n G: '"
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot7 + "',\\n H: '"
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot8 + "',\\n I: '"
							+ (entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DorvelixModVariables.PlayerVariables())).slot9 + "'\\n })\"}}");
		}
	}
}
