// Stand-in for Minecraft's PlayerManager (class_3324): the player list, joining and respawning.
package net.minecraft;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.server.MinecraftServer;
public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();
	public class_3324(MinecraftServer s) { server = s; }
	public List<class_3222> method_14571() { return players; }
	public class_3222 method_14602(UUID id) {
		for (class_3222 p : players) if (p.method_5667().equals(id)) return p;
		return null;
	}
	// Stand-in signature: the real one also takes the connection.
	public void method_14570(class_3222 p) {
		players.add(p);
		p.method_51469().method_8649(p);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(p), payload -> ServerPlayNetworking.send(p, payload), server);
	}
	// Stand-in signature: a new player object at the world spawn.
	public class_3222 method_14556(class_3222 old, boolean alive) {
		class_3218 w = old.method_51469();
		class_3222 p = new class_3222(server, w, old.method_5477().getString());
		class_2338 s = w.method_43126();
		p.method_5814(s.method_10263() + 0.5, s.method_10264(), s.method_10260() + 0.5);
		players.set(players.indexOf(old), p);
		old.method_31472();
		w.method_8649(p);
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, p, alive);
		return p;
	}
	public void method_43514(class_2561 message, boolean overlay) { for (class_3222 p : players) p.method_7353(message, overlay); }
}
