// Stand-in for Fabric API's PayloadTypeRegistry: payload codecs by id, one registry a direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;
public final class PayloadTypeRegistry<B extends class_2540> {
	private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>(), S2C = new PayloadTypeRegistry<>();
	private final Map<class_8710.class_9154<?>, class_9139<?, ?>> codecs = new HashMap<>();
	public static PayloadTypeRegistry<class_9129> playC2S() { return C2S; }
	public static PayloadTypeRegistry<class_9129> playS2C() { return S2C; }
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		if (codecs.putIfAbsent(id, codec) != null) throw new IllegalArgumentException(id.id() + " is already registered");
	}
	/**
	 * Encodes and decodes the payload with its codec, throwing on unknown ids or leftover bytes;
	 * Fabric's registry has no such method.
	 */
	@SuppressWarnings("unchecked")
	public <T extends class_8710> T roundTrip(T payload) {
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479());
		if (codec == null) throw new IllegalArgumentException(payload.method_56479().id() + " is not registered");
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		T back = codec.decode(buf);
		if (buf.readableBytes() != 0) throw new IllegalStateException(buf.readableBytes() + " bytes left after " + payload.method_56479().id());
		return back;
	}
}
