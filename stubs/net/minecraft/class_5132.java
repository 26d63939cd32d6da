// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): base attribute values by name.
package net.minecraft;
import java.util.*;
public class class_5132 {
	private final Map<String, Double> base;
	private class_5132(Map<String, Double> m) { base = m; }
	public static class class_5133 {
		private final Map<String, Double> values = new HashMap<>();
		class_5133 add(String name, double v) { values.put(name, v); return this; }
		public class_5132 method_26866() { return new class_5132(new HashMap<>(values)); }
	}
}
