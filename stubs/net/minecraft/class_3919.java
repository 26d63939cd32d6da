// Stand-in for Minecraft's ArrayPropertyDelegate (class_3919): properties in an array.
package net.minecraft;
public class class_3919 implements class_3913 {
	private final int[] values;
	public class_3919(int size) { values = new int[size]; }
	public int method_17390(int i) { return values[i]; }
	public void method_17391(int i, int v) { values[i] = v; }
	public int method_17389() { return values.length; }
}
