// Stand-in for Minecraft's PlayerInventory (class_1661): the 36 main slots.
package net.minecraft;
public class class_1661 implements class_1263 {
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public int field_7545;
	public class_1799 method_7391() { return field_7547.get(field_7545); }
	public boolean method_7394(class_1799 t) {
		int n0 = t.method_7947();
		for (class_1799 s : field_7547) if (!s.method_7960() && class_1799.method_7984(s, t)) {
			int n = Math.max(0, Math.min(t.method_7947(), s.method_7914() - s.method_7947()));
			s.method_7933(n); t.method_7934(n);
		}
		for (int i = 0; i < 36 && !t.method_7960(); i++) if (field_7547.get(i).method_7960()) field_7547.set(i, t.method_7971(64));
		return t.method_7947() < n0;
	}
	/**
	 * Anything that does not fit stays in the stack here; Minecraft drops it into the world.
	 */
	public void method_7398(class_1799 s) { method_7394(s); }
	public int method_5439() { return 36; }
	public boolean method_5442() { return field_7547.stream().allMatch(class_1799::method_7960); }
	public class_1799 method_5438(int i) { return field_7547.get(i); }
	public class_1799 method_5434(int i, int n) { return field_7547.get(i).method_7971(n); }
	public class_1799 method_5441(int i) { return field_7547.set(i, class_1799.field_8037); }
	public void method_5447(int i, class_1799 s) { field_7547.set(i, s); }
	/**
	 * Does nothing here; Minecraft counts the change.
	 */
	public void method_5431() {}
	public void method_5448() { field_7547.clear(); }
	public boolean method_5443(class_1657 p) { return true; }
}
