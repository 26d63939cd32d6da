// Stand-in for Fabric API's ServerPlayConnectionEvents (JOIN).
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;
public final class ServerPlayConnectionEvents {
	public static final Event<Join> JOIN = new Event<>(l -> (h, sender, server) -> l.forEach(c -> c.onPlayReady(h, sender, server)));
	public interface Join { void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server); }
}
