/*
 * Gives each Player that is not a FakePlayer a set of twelve strings through a Forge capability,
 * and copies that set to the player's client on request. The capability type is registered on the
 * mod bus, attached as each player entity is built, and found through PLAYER_VARIABLES_CAPABILITY.
 * syncPlayerVariables wraps the set in a PlayerVariablesSyncMessage; the message writes and reads
 * the values in one fixed order, and its client handler stores them in the client player's copy.
 */
package dorvelix.network;

import dorvelix.DorvelixMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DorvelixModVariables {
	/**
	 * getCapability compares against this object by identity, so every lookup has to pass this
	 * field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// A fake player has no client to sync its copy to, so it gets none.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("dorvelix", "player_variables"), new PlayerVariablesProvider());
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * LazyOptional builds the PlayerVariables on the first lookup, and every later lookup on
		 * the same entity returns that same instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Every field starts as the empty string, so an unset value reads as "" rather than null.
		 */
		public String slot1 = "", slot2 = "", slot3 = "", slot4 = "", slot5 = "", slot6 = "", slot7 = "", slot8 = "", slot9 = "", slot10 = "";
		public String mainitem = "";
		public String randomname = "";

		/**
		 * Only a ServerPlayer has a connection to send on. Called on a client player or on any
		 * other entity, this does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				DorvelixMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		// slot1 to slot10, then mainitem and randomname
		private final String[] values;

		/**
		 * Reads exactly twelve strings, one for each string buffer writes and in the same order.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			values = new String[12];
			for (int i = 0; i < values.length; i++)
				values[i] = buffer.m_130277_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// This array fixes the wire order: index 10 is mainitem and 11 is randomname. A new
			// field needs this array, the 12 in the decoder and the handler's indexes changed
			// together.
			values = new String[] { data.slot1, data.slot2, data.slot3, data.slot4, data.slot5, data.slot6, data.slot7, data.slot8, data.slot9, data.slot10, data.mainitem,
					data.randomname };
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			for (String value : message.values)
				buffer.m_130070_(value);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client's main thread, where f_91074_ is the client's own player; that
			// player has to exist by the time a sync arrives.
			context.enqueueWork(() -> {
				// Stored in the client player's own copy.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				// If the client player has no capability, the orElse object takes the values and
				// is then dropped, so nothing visible changes.
				String[] values = message.values;
				variables.slot1 = values[0];
				variables.slot2 = values[1];
				variables.slot3 = values[2];
				variables.slot4 = values[3];
				variables.slot5 = values[4];
				variables.slot6 = values[5];
				variables.slot7 = values[6];
				variables.slot8 = values[7];
				variables.slot9 = values[8];
				variables.slot10 = values[9];
				variables.mainitem = values[10];
				variables.randomname = values[11];
			});
			context.setPacketHandled(true);
		}
	}
}
