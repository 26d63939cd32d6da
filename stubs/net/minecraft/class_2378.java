// Stand-in for Minecraft's Registry (class_2378).
package net.minecraft;
import java.util.*;
public class class_2378<T> {
	private Map<class_2960, T> byId = new HashMap<>();
	private Map<T, class_2960> ids = new IdentityHashMap<>();
	public static <V, T extends V> T method_10230(class_2378<V> r, class_2960 id, T v) {
		if (r.byId.putIfAbsent(id, v) != null) throw new IllegalStateException("Duplicate id " + id);
		r.ids.put(v, id);
		return v;
	}
	public class_2960 method_10221(T v) { return ids.get(v); }
	/**
	 * An unknown id gives null here; Minecraft's item registry gives air.
	 */
	public T method_10223(class_2960 id) { return byId.get(id); }
}
