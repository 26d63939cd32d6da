// Stand-in for Minecraft's DefaultAttributeRegistry (class_5135): default attributes by entity type.
package net.minecraft;
import java.util.*;
public class class_5135 {
	private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();
	static { register(class_1299.field_6051, class_1308.method_26828().method_26866()); }
	public static class_5132 method_26873(class_1299<?> type) { return DEFAULTS.get(type); }
	public static void register(class_1299<?> type, class_5132 c) { DEFAULTS.put(type, c); }
}
