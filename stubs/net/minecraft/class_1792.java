// Stand-in for Minecraft's Item (class_1792): components; toString is the registry id.
package net.minecraft;
import java.util.*;
public class class_1792 {
	private Map<class_9331<?>, Object> components;
	public class_1792(class_1793 s) { components = Map.copyOf(s.components); }
	/**
	 * Sees only the components given in settings; Minecraft items also carry defaults such as max
	 * stack size.
	 */
	public boolean hasComponent(class_9331<?> t) { return components.containsKey(t); }
	public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }
	public static class class_1793 {
		private Map<class_9331<?>, Object> components = new HashMap<>();
		public <T> class_1793 method_57349(class_9331<T> t, T v) { components.put(t, v); return this; }
		public class_1793 method_19265(class_4174 food) { return method_57349(class_9334.field_50075, food); }
	}
}
