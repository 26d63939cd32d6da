// Stand-in for Minecraft's ClickableWidget (class_339): a box with a message.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364 {
	private final int x, y, w, h;
	private final class_2561 message;
	private boolean hovered, focused;

	public class_339(int x, int y, int w, int h, class_2561 message) { this.x = x; this.y = y; this.w = w; this.h = h; this.message = message; }

	public int method_46426() { return x; }
	public int method_46427() { return y; }
	public int method_25368() { return w; }
	public int method_25364() { return h; }
	public class_2561 method_25369() { return message; }
	public boolean method_49606() { return hovered; }

	private boolean inside(double mx, double my) { return mx >= x && my >= y && mx < x + w && my < y + h; }

	public void method_25394(class_332 c, int mx, int my, float d) { hovered = inside(mx, my); method_48579(c, mx, my, d); }

	protected abstract void method_48579(class_332 c, int mx, int my, float d);

	/**
	 * Unlike Minecraft, no click sound plays and there is no active or visible check.
	 */
	public boolean method_25402(double mx, double my, int button) {
		if (button != 0 || !inside(mx, my)) return false;
		method_25348(mx, my);
		return true;
	}

	public void method_25348(double mx, double my) {}
	public void method_25365(boolean f) { focused = f; }
	public boolean method_25370() { return focused; }
}
