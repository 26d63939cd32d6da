// Stand-in for Minecraft's HandledScreen (class_465): a centred menu screen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;

	public class_465(T handler, class_1661 inv, class_2561 title) { super(title); field_2797 = handler; }

	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2; field_2800 = (field_22790 - field_2779) / 2;
	}

	public void method_25420(class_332 c, int mx, int my, float d) { super.method_25420(c, mx, my, d); method_2389(c, d, mx, my); }

	/**
	 * Draws no slots, items or tooltips, unlike the game's screen.
	 */
	public void method_25394(class_332 c, int mx, int my, float d) {
		super.method_25394(c, mx, my, d);
		class_4587 m = c.method_51448();
		m.method_22903();
		m.method_46416(field_2776, field_2800, 0);
		method_2388(c, mx, my);
		m.method_22909();
	}

	/**
	 * Omits the game's player inventory label.
	 */
	protected void method_2388(class_332 c, int mx, int my) { c.method_51439(field_22793, field_22785, 8, 6, 0x404040, false); }
	protected abstract void method_2389(class_332 c, float d, int mx, int my);

	public void method_25419() { field_22787.field_1724.method_7346(); super.method_25419(); }
}
