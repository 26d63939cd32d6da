// Stand-in for Minecraft's PersistentStateManager (class_26): states by id; saved NBT in a map, not on disk.
package net.minecraft;
import java.util.*;
public class class_26 {
	public final Map<String, class_2487> saved = new HashMap<>();
	private final Map<String, class_18> loaded = new LinkedHashMap<>();
	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		T s = (T) loaded.get(id);
		if (s == null) {
			class_2487 n = saved.get(id);
			loaded.put(id, s = n != null ? type.deserializer().apply(n, null) : type.constructor().get());
		}
		return s;
	}
	public void method_125() {
		loaded.forEach((id, s) -> { if (s.method_79()) { saved.put(id, s.method_75(new class_2487(), null)); s.method_78(false); } });
	}
}
