// Stand-in for Minecraft's BlockHitResult (class_3965).
package net.minecraft;
public class class_3965 {
	private class_2350 side;
	private class_2338 pos;
	/**
	 * The hit point and the inside flag are dropped.
	 */
	public class_3965(class_243 hit, class_2350 s, class_2338 p, boolean inside) { side = s; pos = p; }
	public class_2338 method_17777() { return pos; }
	public class_2350 method_17780() { return side; }
}
