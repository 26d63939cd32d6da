// Stand-in for Minecraft's ButtonWidget (class_4185): runs its press action.
package net.minecraft;

import java.util.function.Supplier;

public class class_4185 extends class_339 {
	public static final class_7841 field_40754 = Supplier::get;
	private final class_4241 onPress;

	/**
	 * The narration argument is ignored, unlike the game's button, which keeps it.
	 */
	protected class_4185(int x, int y, int w, int h, class_2561 message, class_4241 onPress, class_7841 narration) { super(x, y, w, h, message); this.onPress = onPress; }

	public void method_25348(double mx, double my) { onPress.onPress(this); }

	/**
	 * Fills a flat rectangle, lighter on hover, instead of the game's textured sprites.
	 */
	protected void method_48579(class_332 c, int mx, int my, float d) {
		int x = method_46426(), y = method_46427(), w = method_25368(), h = method_25364();
		c.method_25294(x, y, x + w, y + h, method_49606() ? 0xFF7A7A7A : 0xFF505050);
		c.method_27534(class_310.method_1551().field_1772, method_25369(), x + w / 2, y + (h - 8) / 2, 0xFFFFFF);
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

	public static class class_7840 {
		private final class_2561 message;
		private final class_4241 onPress;
		private int x, y, w = 150, h = 20;
		class_7840(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }

		public class_7840 method_46434(int x, int y, int w, int h) { this.x = x; this.y = y; this.w = w; this.h = h; return this; }

		public class_4185 method_46431() { return new class_4185(x, y, w, h, message, onPress, field_40754); }
	}

	public interface class_4241 { void onPress(class_4185 button); }
	public interface class_7841 { class_5250 createNarrationMessage(Supplier<class_5250> supplier); }
}
