// Stand-in for Minecraft's BlockEntity (class_2586): a type, a position and a world; NBT through read/write hooks.
package net.minecraft;
public class class_2586 {
	private final class_2591<?> type;
	protected class_1937 field_11863;
	protected final class_2338 field_11867;
	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; field_11867 = pos; }
	public class_1937 method_10997() { return field_11863; }
	public class_2338 method_11016() { return field_11867; }
	public class_2591<?> method_11017() { return type; }
	public void method_31662(class_1937 w) { field_11863 = w; }
	/**
	 * This does nothing here, unlike Minecraft, which flags the chunk for saving and updates
	 * comparators.
	 */
	public void method_5431() {}
	protected void method_11014(class_2487 nbt, class_7225.class_7874 r) {}
	protected void method_11007(class_2487 nbt, class_7225.class_7874 r) {}
	public final class_2487 method_38244(class_7225.class_7874 r) { class_2487 n = new class_2487(); method_11007(n, r); return n; }
	public final void method_58690(class_2487 nbt, class_7225.class_7874 r) { method_11014(nbt, r); }
}
