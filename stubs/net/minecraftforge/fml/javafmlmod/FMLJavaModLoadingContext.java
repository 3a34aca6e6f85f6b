// Stand-in for Forge's mod loading: scans the classes beside META-INF/mods.toml as Forge scans the jar.
package net.minecraftforge.fml.javafmlmod;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister.RegisterEvent;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private static boolean loaded;
	private final EventBus modEventBus = new EventBus();

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public EventBus getModEventBus() {
		return modEventBus;
	}

	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = FMLJavaModLoadingContext.class.getClassLoader();
		Path toml = Path.of(loader.getResource("META-INF/mods.toml").toURI());
		String mods = Files.readString(toml);
		Path root = toml.getParent().getParent();
		List<String> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.map(file -> root.relativize(file).toString().replace(File.separatorChar, '.')).filter(name -> name.endsWith(".class"))
					.map(name -> name.substring(0, name.length() - 6)).toList();
		}
		for (String name : classes) {
			Class<?> type = Class.forName(name, false, loader);
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Only subscribers that list the client side are registered, as on a Forge client.
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? INSTANCE.modEventBus : MinecraftForge.EVENT_BUS).register(type);
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			// This stub only checks that the modId text appears in mods.toml; it does no real TOML
			// parsing.
			if (!mods.contains("modId=\"" + mod.value() + "\""))
				throw new IllegalStateException("mods.toml has no mod " + mod.value());
			type.getConstructor().newInstance();
			Path lang = root.resolve("assets/" + mod.value() + "/lang/en_us.json");
			if (Files.exists(lang))
				JsonParser.parseString(Files.readString(lang)).getAsJsonObject().entrySet().forEach(entry -> Component.LANG.put(entry.getKey(), entry.getValue().getAsString()));
		}
		INSTANCE.modEventBus.post(new RegisterEvent());
		INSTANCE.modEventBus.post(new RegisterCapabilitiesEvent());
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		INSTANCE.modEventBus.post(clientSetup);
		clientSetup.work.forEach(Runnable::run);
	}
}
