// Stand-in for Minecraft's ItemStack (class_1799): an item and a count; NBT by item id.
package net.minecraft;
public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private class_1792 item;
	private int count;
	public class_1799(class_1792 i) { this(i, 1); }
	public class_1799(class_1792 i, int n) { item = i; count = n; }
	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
	public int method_7947() { return method_7960() ? 0 : count; }
	public void method_7934(int n) { count -= n; }
	public void method_7933(int n) { count += n; }
	public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
	public boolean method_31574(class_1792 i) { return method_7909() == i; }
	public boolean method_31573(class_6862<class_1792> t) { return t.contains(method_7909()); }
	public boolean method_57826(class_9331<?> t) { return method_7909().hasComponent(t); }
	/**
	 * Always 64 here; Minecraft reads the item's max stack size.
	 */
	public int method_7914() { return 64; }
	public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count); }
	public class_1799 method_7971(int n) {
		int k = Math.min(n, method_7947());
		count -= k;
		return k > 0 ? new class_1799(item, k) : field_8037;
	}
	/**
	 * Compares the item and count only; Minecraft also compares components.
	 */
	public static boolean method_7973(class_1799 a, class_1799 b) { return method_7984(a, b) && a.method_7947() == b.method_7947(); }
	public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }
	public class_2520 method_57358(class_7225.class_7874 r) {
		if (method_7960()) throw new IllegalStateException("Empty ItemStack not allowed");
		class_2487 c = new class_2487();
		// Writes only the id and count; Minecraft also writes the stack's components.
		c.method_10582("id", item.toString());
		c.method_10569("count", count);
		return c;
	}
	public class_2520 method_57375(class_7225.class_7874 r) { return method_7960() ? new class_2487() : method_57358(r); }
	public static class_1799 method_57359(class_7225.class_7874 r, class_2487 c) {
		class_1792 i = class_7923.field_41178.method_10223(class_2960.method_60654(c.method_10558("id")));
		return i == null ? field_8037 : new class_1799(i, c.method_10550("count"));
	}
	public String toString() { return method_7947() + " " + method_7909(); }
}
