// Stand-in for Minecraft's InputUtil (class_3675): keys held in the client window.
package net.minecraft;

public class class_3675 {
	public static boolean method_15987(long handle, int code) {
		class_310 c = class_310.method_1551();
		return c != null && c.method_22683().method_4490() == handle && c.method_22683().heldKeys.contains(code);
	}

	public record class_306(class_307 type, int code) {
		public class_307 method_1442() { return type; }
		public int method_1444() { return code; }
	}

	public enum class_307 {
		field_1668, field_1672; // KEYSYM, MOUSE (believed)
		public class_306 method_1447(int code) { return new class_306(this, code); }
	}
}
