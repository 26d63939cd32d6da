// Stand-in for Minecraft's Slot (class_1735): one index of an inventory at a screen position.
package net.minecraft;
public class class_1735 {
	public final class_1263 field_7871;
	private final int index;
	public class_1735(class_1263 inv, int index, int x, int y) { field_7871 = inv; this.index = index; }
	public void method_53512(class_1799 s) { field_7871.method_5447(index, s); field_7871.method_5431(); }
}
