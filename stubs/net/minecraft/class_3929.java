// Stand-in for Minecraft's HandledScreens (class_3929): screens by handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> p) {
		if (PROVIDERS.putIfAbsent(type, p) != null) throw new IllegalStateException("Duplicate: " + type);
	}

	@SuppressWarnings("unchecked")
	public static void open(class_1703 handler, class_310 client, class_2561 title) {
		class_3930<class_1703, ?> p = (class_3930<class_1703, ?>) PROVIDERS.get(handler.method_17358());
		// A type with no provider is skipped silently; Minecraft logs a warning.
		if (p != null) client.method_1507(p.create(handler, client.field_1724.method_31548(), title));
	}

	public interface class_3930<T extends class_1703, U extends class_437> { U create(T handler, class_1661 inv, class_2561 title); }
}
