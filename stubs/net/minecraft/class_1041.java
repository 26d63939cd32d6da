// Stand-in for Minecraft's Window (class_1041): handle, scaled size, held keys.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1041 {
	private static long next = 1;
	/**
	 * Handles here count up from 1; they are not GLFW window pointers.
	 */
	private final long handle = next++;
	private final int w, h;
	public final Set<Integer> heldKeys = new HashSet<>();

	public class_1041(int w, int h) { this.w = w; this.h = h; }
	public long method_4490() { return handle; }
	public int method_4486() { return w; }
	public int method_4502() { return h; }
	public void press(int key) { heldKeys.add(key); }
	public void release(int key) { heldKeys.remove(key); }
}
