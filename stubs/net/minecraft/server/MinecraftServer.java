// Stand-in for Minecraft's MinecraftServer: one overworld, a player manager and a tick counter; no network, no disk.
package net.minecraft.server;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;
public class MinecraftServer {
	private final class_3218 overworld = new class_3218(this);
	private final class_3324 players = new class_3324(this);
	private int ticks;
	public class_3218 method_30002() { return overworld; }
	public class_3324 method_3760() { return players; }
	public int method_3780() { return ticks; }
	public void method_3748(BooleanSupplier hasTime) {
		ticks++;
		overworld.method_18765(hasTime);
		for (class_3222 p : players.method_14571()) if (p.field_7512 != null) p.field_7512.method_7623();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
