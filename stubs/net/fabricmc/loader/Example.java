// Stand-in for the game's start: loads the mod, founds an estate, opens its menu, runs a day.
package net.fabricmc.loader;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
public final class Example {
	public static void main(String[] args) {
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		MinecraftServer server = new MinecraftServer();
		class_3222 player = new class_3222(server, server.method_30002(), "Steve");
		player.method_5814(2.5, 64, 0.5);
		class_310 client = new class_310(server, "Steve");
		server.method_3760().method_14570(player);
		class_2338 ground = new class_2338(0, 63, 0), hearth = ground.method_10084();
		use(player, ground, new class_1799(item("hearthstone")));
		use(player, hearth, new class_1799(item("coin_gold"), 64));
		use(player, hearth, class_1799.field_8037);
		for (int i = 0; i < 24000; i++) server.method_3748(() -> true);
		System.out.println("Messages:");
		player.messages.forEach(m -> System.out.println("  " + m.getString()));
		class_332 ctx = new class_332(client);
		client.field_1755.method_25394(ctx, 0, 0, 0);
		System.out.println("Estate menu:");
		ctx.ops.stream().filter(op -> op.kind().equals("text")).forEach(op -> System.out.println("  " + op.text()));
	}
	private static class_1792 item(String id) { return class_7923.field_41178.method_10223(class_2960.method_60655("feudalrights", id)); }
	private static void use(class_3222 player, class_2338 pos, class_1799 stack) {
		player.method_31548().method_5447(player.method_31548().field_7545, stack);
		player.field_13974.method_14262(player, player.method_37908(), stack, class_1268.field_5808,
				new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
	}
}
