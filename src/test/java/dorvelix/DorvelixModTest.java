/*
 * Drives the mod end to end through the simulated server and client. Each test starts a new game,
 * performs player actions, and checks the chat lines the player receives, the text a click on a
 * line would copy, the open screen, and the player variables on both sides. Chat lines are JSON
 * objects: a clickEvent value is the copied text, and a color field marks a failure.
 */
package dorvelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import dorvelix.client.gui.CTGuiScreen;
import dorvelix.client.gui.KubejsGuiScreen;
import dorvelix.network.DorvelixModVariables;
import dorvelix.network.DorvelixModVariables.PlayerVariables;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod as the stand-in host loads it, driven as its player plays it. */
class DorvelixModTest {
	private MinecraftServer game;
	private Minecraft client;

	@BeforeEach
	void start() throws Exception {
		game = MinecraftServer.start();
		client = Minecraft.m_91087_();
	}

	/**
	 * Fails unless exactly one chat line arrived, so both extra and missing output count as
	 * failures.
	 */
	private JsonObject onlyLine() {
		assertEquals(1, client.chat.size());
		return client.chat.get(0);
	}

	private static String copied(JsonObject line) {
		return line.getAsJsonObject("clickEvent").get("value").getAsString();
	}

	/**
	 * Keys 1 to 9 get test:item1 to test:item9 in reading order and key 10 gets the result, so the
	 * expected recipes below list the items in that same order.
	 */
	private void fillGrid() {
		for (int slot = 1; slot <= 9; slot++)
			game.put(slot, "test:item" + slot);
		game.put(10, "test:result");
	}

	/**
	 * Gives null rather than a new copy when the capability is missing, so a missing attachment
	 * fails at the first field read.
	 */
	private static PlayerVariables variables(Entity entity) {
		return entity.getCapability(DorvelixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void ctHandRemoveCopiesTheRemoveLineForTheHeldItem() {
		game.hold("minecraft:stick");
		game.type("/ct_hand_remove");
		JsonObject line = onlyLine();
		// Only the end of the shown text is checked; the copied text is compared whole.
		assertTrue(line.get("text").getAsString().endsWith("--> minecraft:stick"), line::toString);
		assertEquals("craftingTable.remove(<item:minecraft:stick>);", copied(line));
	}

	@Test
	void kubejsHandRemoveCopiesTheRemoveLineForTheHeldItem() {
		game.hold("minecraft:stick");
		game.type("/kubejs_hand_remove");
		JsonObject line = onlyLine();
		assertTrue(line.get("text").getAsString().endsWith("--> minecraft:stick"), line::toString);
		assertEquals("event.remove({output: 'minecraft:stick'})", copied(line));
	}

	@Test
	void ctScreenCopiesTheShapedRecipe() {
		game.type("/ct_gui");
		assertInstanceOf(CTGuiScreen.class, client.screen);
		fillGrid();
		game.click("Copy");
		// The first argument is a name of one to nine digits with no leading zero that this test
		// does not fix; the regex turns it into N so everything else is compared exactly.
		assertEquals("craftingTable.addShaped('N', <item:test:result>, [\n [<item:test:item1>, <item:test:item2>, <item:test:item3>],\n"
				+ " [<item:test:item4>, <item:test:item5>, <item:test:item6>],\n [<item:test:item7>, <item:test:item8>, <item:test:item9>]]);",
				copied(onlyLine()).replaceFirst("^craftingTable\\.addShaped\\('[1-9]\\d{0,8}'", "craftingTable.addShaped('N'"));
	}

	@Test
	void kubejsScreenCopiesTheShapedRecipe() {
		game.type("/kubejs_gui");
		assertInstanceOf(KubejsGuiScreen.class, client.screen);
		fillGrid();
		game.click("Copy");
		assertEquals("event.shaped('1x test:result', [\n 'ABC',\n 'DEF',\n 'GHI'\n ], {\n A: 'test:item1',\n B: 'test:item2',\n C: 'test:item3',\n"
				+ " D: 'test:item4',\n E: 'test:item5',\n F: 'test:item6',\n G: 'test:item7',\n H: 'test:item8',\n I: 'test:item9'\n })", copied(onlyLine()));
	}

	/**
	 * Runs each command with the given output, permission level and entity, then calls
	 * MinecraftServer.pump once before the caller reads the client.
	 */
	private void run(CommandSource output, int level, Entity entity, String... commands) {
		for (String command : commands)
			game.m_129892_().m_230957_(new CommandSourceStack(output, new Vec3(0, 0, 0), new Vec2(0, 0), game.level, level, "", null, game, entity), command);
		MinecraftServer.pump();
	}

	@Test
	void eachCommandRefusesASourceBelowLevelFour() {
		// Level 3 is one below the required 4, so all four commands fail, each with a red line in
		// the player's chat, and no screen opens.
		run(game.player, 3, game.player, "ct_hand_remove", "kubejs_hand_remove", "ct_gui", "kubejs_gui");
		assertEquals(4, client.chat.size());
		client.chat.forEach(line -> assertEquals("red", line.get("color").getAsString(), line::toString));
		assertNull(client.screen);
	}

	@Test
	void theConsoleRunsTheHandRemoveCommandsOnTheFakePlayer() {
		List<JsonObject> console = new ArrayList<>();
		// Output goes to a list; an empty list means neither command reported a failure to the
		// console.
		run(console::add, 4, null, "ct_hand_remove", "kubejs_hand_remove");
		assertEquals(List.of(), console);
		// The fake player has no player variables, so the lines read those of a fresh copy.
		assertEquals(2, client.chat.size());
		assertEquals("craftingTable.remove(<item:>);", copied(client.chat.get(0)));
		assertEquals("event.remove({output: ''})", copied(client.chat.get(1)));
	}

	@Test
	void anEmptyHandAndAnEmptySlotGiveAir() {
		game.type("/kubejs_hand_remove");
		assertEquals("event.remove({output: 'minecraft:air'})", copied(client.chat.get(0)));
		game.type("/ct_gui");
		// Only the result slot is filled, so each grid row reads as three air items.
		game.put(10, "minecraft:stick");
		game.click("Copy");
		assertTrue(copied(client.chat.get(1)).contains("[<item:minecraft:air>, <item:minecraft:air>, <item:minecraft:air>]"));
	}

	@Test
	void theClientCopyHoldsWhatTheServerStored() throws Exception {
		game.hold("minecraft:stick");
		game.type("/ct_hand_remove");
		game.type("/kubejs_gui");
		fillGrid();
		game.click("Copy");
		// The server copy belongs to the server player; the local one is the client player's,
		// which the sync handler writes to.
		PlayerVariables server = variables(game.player), local = variables(client.f_91074_);
		assertEquals("minecraft:stick", server.mainitem);
		assertEquals("test:result", server.slot10);
		for (Field field : PlayerVariables.class.getFields())
			assertEquals(field.get(server), field.get(local), field.getName());
	}

	@Test
	void escapeClosesTheScreenAndTurnsKeyRepeatsBackOff() {
		game.type("/kubejs_gui");
		// Opening the screen turns key repeats on. Escape (key 256) must close the screen, clear
		// the server player's open menu and turn repeats back off.
		assertTrue(client.f_91068_.sendRepeatsToGui);
		game.key(256);
		assertNull(client.screen);
		assertNull(game.player.f_36096_);
		assertFalse(client.f_91068_.sendRepeatsToGui);
	}
}
