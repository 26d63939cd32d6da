// Stand-in for Fabric API's ClientPlayNetworking: receivers by id; sends reach the server player.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;
public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> h) {
		return RECEIVERS.putIfAbsent(id, h) == null;
	}
	/**
	 * Unlike Fabric API's network send, this delivers at once: a codec round trip, then straight
	 * to the server handler for the client's player.
	 */
	public static void send(class_8710 payload) {
		class_310 c = class_310.method_1551();
		class_8710 back = PayloadTypeRegistry.playC2S().roundTrip(payload);
		ServerPlayNetworking.receive(c.method_1576().method_3760().method_14602(c.field_1724.method_5667()), back);
	}
	@SuppressWarnings("unchecked")
	public static void receive(class_8710 payload) {
		PlayPayloadHandler<class_8710> h = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479());
		if (h != null) h.receive(payload, new Ctx(class_310.method_1551().field_1724));
	}
	private record Ctx(class_746 player) implements Context {}
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
	public interface Context { class_746 player(); }
}
