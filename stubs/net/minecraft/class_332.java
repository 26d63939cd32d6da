// Stand-in for Minecraft's DrawContext (class_332): a readable list of what it drew.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_332 {
	public record Op(String kind, String text, int x, int y, int w, int h, int color) {}

	public final List<Op> ops = new ArrayList<>();
	private final class_4587 matrices = new class_4587();

	public class_332(class_310 client) {}

	private void op(String kind, String text, int x1, int y1, int x2, int y2, int color) {
		Matrix4f m = matrices.method_23760().method_23761();
		Vector3f a = m.transformPosition(x1, y1, 0, new Vector3f()), b = m.transformPosition(x2, y2, 0, new Vector3f());
		ops.add(new Op(kind, text, Math.round(Math.min(a.x, b.x)), Math.round(Math.min(a.y, b.y)),
				Math.round(Math.abs(b.x - a.x)), Math.round(Math.abs(b.y - a.y)), color));
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) { op("fill", null, x1, y1, x2, y2, color); }
	public void method_49601(int x, int y, int w, int h, int color) { op("border", null, x, y, x + w, y + h, color); }
	public void method_25300(class_327 tr, String s, int cx, int y, int color) { method_51433(tr, s, cx - tr.method_1727(s) / 2, y, color, true); }
	public void method_27534(class_327 tr, class_2561 t, int cx, int y, int color) { method_25300(tr, t.getString(), cx, y, color); }
	public void method_35719(class_327 tr, class_5481 t, int cx, int y, int color) { method_25300(tr, t.asString(), cx, y, color); }

	public int method_51433(class_327 tr, String s, int x, int y, int color, boolean shadow) {
		int w = tr.method_1727(s);
		op("text", s, x, y, x + w, y + tr.field_2000, color);
		return x + w + (shadow ? 1 : 0);
	}

	public int method_51439(class_327 tr, class_2561 t, int x, int y, int color, boolean shadow) { return method_51433(tr, t.getString(), x, y, color, shadow); }
	/**
	 * The tooltip is recorded at the given point; Minecraft offsets it from the cursor and keeps
	 * it on screen.
	 */
	public void method_51438(class_327 tr, class_2561 t, int x, int y) { String s = t.getString(); op("tooltip", s, x, y, x + tr.method_1727(s), y + 9, -1); }
	public void method_51427(class_1799 stack, int x, int y) { if (!stack.method_7960()) op("item", stack.toString(), x, y, x + 16, y + 16, -1); }
	public class_4587 method_51448() { return matrices; }
}
