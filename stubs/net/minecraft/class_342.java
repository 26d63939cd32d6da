// Stand-in for Minecraft's TextFieldWidget (class_342): one line, typed at its end.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_342 extends class_339 {
	private final class_327 tr;
	private String text = "";
	private int max = 32;

	public class_342(class_327 tr, int x, int y, int w, int h, class_2561 message) { super(x, y, w, h, message); this.tr = tr; }
	public void method_1880(int max) { this.max = max; method_1852(text); }
	public void method_1852(String s) { text = s.length() > max ? s.substring(0, max) : s; }
	public String method_1882() { return text; }

	public boolean method_25400(char ch, int mods) {
		boolean ok = method_25370() && ch >= ' ' && ch != 127 && ch != '§';
		if (ok && text.length() < max) text += ch;
		return ok;
	}

	/**
	 * Only Backspace is handled; Minecraft's field also handles arrows, Delete, Home, End and
	 * clipboard keys.
	 */
	public boolean method_25404(int key, int scan, int mods) {
		if (!method_25370() || key != GLFW.GLFW_KEY_BACKSPACE) return false;
		if (!text.isEmpty()) text = text.substring(0, text.offsetByCodePoints(text.length(), -1));
		return true;
	}

	protected void method_48579(class_332 c, int mx, int my, float d) {
		int x = method_46426(), y = method_46427(), w = method_25368(), h = method_25364();
		c.method_25294(x, y, x + w, y + h, 0xFF000000);
		c.method_49601(x, y, w, h, method_25370() ? 0xFFFFFFFF : 0xFFA0A0A0);
		c.method_51433(tr, text, x + 4, y + (h - 8) / 2, 0xE0E0E0, true);
	}
}
