// Plays the host for dorvelix under the stand-in in stubs/: loads the mod, starts the integrated game
// with one operator, then reads one player action a line from standard input and prints what the
// player sees.
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class Example {
	public static void main(String[] args) throws Exception {
		MinecraftServer game = MinecraftServer.start();
		Minecraft client = Minecraft.m_91087_();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		int seen = 0;
		Object screen = null;
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			try {
				if (words[0].startsWith("/"))
					game.type(line.trim());
				else
					switch (words[0]) {
						case "hold" -> game.hold(words.length > 1 ? words[1] : null);
						case "put" -> game.put(Integer.parseInt(words[1]), words[2]);
						case "click" -> game.click(words[1]);
						case "key" -> game.key(Integer.parseInt(words[1]));
						default -> throw new IllegalArgumentException("unknown action: " + line);
					}
			} catch (RuntimeException e) {
				System.out.println("[error] " + e.getMessage());
			}
			for (; seen < client.chat.size(); seen++) {
				JsonObject chat = client.chat.get(seen);
				System.out.println((chat.has("color") ? "[error] " : "[chat] ") + chat.get("text").getAsString());
				if (chat.has("clickEvent"))
					System.out.println("[copy] " + chat.getAsJsonObject("clickEvent").get("value").getAsString());
			}
			if (client.screen != screen) {
				screen = client.screen;
				System.out.println("[screen] " + (screen == null ? "closed" : screen.getClass().getSimpleName()));
			}
		}
	}
}
