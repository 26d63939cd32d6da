// Stand-in for Minecraft's KeyBinding (class_304): a key, its presses counted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class class_304 {
	public static final List<class_304> KEYS = new ArrayList<>();
	public final class_3675.class_306 field_1655;
	private boolean held;
	private int presses;

	/**
	 * Unlike Minecraft, the name and category are dropped and the binding is not registered
	 * anywhere.
	 */
	public class_304(String key, int code, String category) { field_1655 = class_3675.class_307.field_1668.method_1447(code); }
	public boolean method_1436() { return presses > 0 && presses-- > 0; }
	public boolean method_1434() { return held; }

	void update(Set<Integer> keys) {
		boolean now = keys.contains(field_1655.method_1444());
		if (now && !held) presses++;
		held = now;
	}
}
