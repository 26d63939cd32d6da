// Stand-in for Fabric API's ServerPlayerEvents (AFTER_RESPAWN).
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3222;
public final class ServerPlayerEvents {
	public static final Event<AfterRespawn> AFTER_RESPAWN = new Event<>(l -> (o, n, alive) -> l.forEach(c -> c.afterRespawn(o, n, alive)));
	public interface AfterRespawn { void afterRespawn(class_3222 oldPlayer, class_3222 newPlayer, boolean alive); }
}
