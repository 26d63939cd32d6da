// Stand-in for Minecraft's MinecraftClient (class_310): player, screen, window, ticks.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	private final MinecraftServer server;
	private final class_1041 window = new class_1041(640, 360);
	private final class_1144 sounds = new class_1144();

	public class_310(MinecraftServer server, String playerName) {
		instance = this; this.server = server;
		field_1724 = new class_746(new class_638(), playerName);
	}

	public static class_310 method_1551() { return instance; }
	public MinecraftServer method_1576() { return server; }
	public class_1041 method_22683() { return window; }
	public class_1144 method_1483() { return sounds; }

	public void method_1507(class_437 s) {
		if (field_1755 != null && field_1755 != s) field_1755.method_25432();
		field_1755 = s;
		if (s != null) s.method_25423(this, window.method_4486(), window.method_4502());
	}

	public void method_1574() {
		for (class_304 k : class_304.KEYS) k.update(window.heldKeys);
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
		// The screen ticks after END_CLIENT_TICK listeners here; Minecraft ticks it earlier in the
		// client tick, before that event.
		if (field_1755 != null) field_1755.method_25393();
	}
}
