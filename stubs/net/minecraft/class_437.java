// Stand-in for Minecraft's Screen (class_437): children, focus, Escape closes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.lwjgl.glfw.GLFW;

public abstract class class_437 implements class_364, class_4068 {
	protected class_310 field_22787;
	public int field_22789, field_22790;
	protected class_327 field_22793;
	protected final class_2561 field_22785;
	private final List<class_364> children = new ArrayList<>();
	private class_364 focused;

	protected class_437(class_2561 title) { field_22785 = title; }

	public final void method_25423(class_310 client, int w, int h) {
		field_22787 = client;
		field_22793 = client.field_1772;
		field_22789 = w; field_22790 = h;
		children.clear(); focused = null;
		method_25426();
	}

	protected void method_25426() {}
	public void method_25394(class_332 c, int mx, int my, float d) { method_25420(c, mx, my, d); for (class_364 e : children) ((class_4068) e).method_25394(c, mx, my, d); }
	/**
	 * A flat translucent fill stands in for the game's background drawing.
	 */
	public void method_25420(class_332 c, int mx, int my, float d) { c.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }
	public boolean method_25421() { return true; }
	public void method_25393() {}
	public void method_25419() { field_22787.method_1507(null); }
	public void method_25432() {}

	protected <T extends class_364 & class_4068> T method_37063(T e) { children.add(e); return e; }

	protected void method_48265(class_364 e) {
		if (focused != null) focused.method_25365(false);
		(focused = e).method_25365(true);
	}

	public boolean method_25402(double x, double y, int button) {
		for (class_364 e : children) if (e.method_25402(x, y, button)) { method_48265(e); return true; }
		return false;
	}

	public boolean method_25404(int key, int scan, int mods) {
		// Escape closes even when method_25421 returns false, unlike the game's screen, which
		// checks it first.
		if (key == GLFW.GLFW_KEY_ESCAPE) method_25419();
		return key == GLFW.GLFW_KEY_ESCAPE || focused != null && focused.method_25404(key, scan, mods);
	}

	public boolean method_25400(char ch, int mods) { return focused != null && focused.method_25400(ch, mods); }
}
