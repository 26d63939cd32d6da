// Stand-in for Fabric API's ServerPlayNetworking: receivers by id; sends reach the one client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> h) {
		return RECEIVERS.putIfAbsent(id, h) == null;
	}
	/**
	 * Unlike Fabric API, this delivers at once and only when the local client's player has this
	 * UUID; otherwise the payload is dropped.
	 */
	public static void send(class_3222 player, class_8710 payload) {
		class_310 c = class_310.method_1551();
		if (c != null && c.field_1724.method_5667().equals(player.method_5667())) ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().roundTrip(payload));
	}
	@SuppressWarnings("unchecked")
	public static void receive(class_3222 player, class_8710 payload) {
		PlayPayloadHandler<class_8710> h = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479());
		if (h != null) h.receive(payload, new Ctx(player));
	}
	private record Ctx(class_3222 player) implements Context {}
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
	public interface Context { class_3222 player(); }
}
