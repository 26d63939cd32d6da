// Stand-in for Minecraft's MatrixStack (class_4587): JOML matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

public class class_4587 {
	private final Deque<class_4665> stack = new ArrayDeque<>();

	public class_4587() { stack.push(new class_4665(new Matrix4f())); }
	public void method_22903() { stack.push(new class_4665(new Matrix4f(method_23760().m))); }
	public void method_22909() { stack.pop(); }
	public void method_46416(float x, float y, float z) { method_23760().m.translate(x, y, z); }
	public void method_22905(float x, float y, float z) { method_23760().m.scale(x, y, z); }
	public class_4665 method_23760() { return stack.peek(); }

	/**
	 * Holds only the position matrix; the game's entry also carries a normal matrix.
	 */
	public static final class class_4665 {
		private final Matrix4f m;
		class_4665(Matrix4f m) { this.m = m; }
		public Matrix4f method_23761() { return m; }
	}
}
