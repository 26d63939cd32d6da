// Stand-in for Minecraft's BufferBuilder (class_287): keeps transformed vertices.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
	private final class_293.class_5596 mode;
	private final List<float[]> vertices = new ArrayList<>();

	class_287(class_293.class_5596 mode) { this.mode = mode; }

	public class_4588 method_22918(Matrix4f m, float x, float y, float z) {
		Vector3f v = m.transformPosition(x, y, z, new Vector3f());
		vertices.add(new float[] {v.x, v.y, v.z, 0, 0, 0, 0});
		return this;
	}

	public class_4588 method_22915(float r, float g, float b, float a) {
		System.arraycopy(new float[] {r, g, b, a}, 0, vertices.get(vertices.size() - 1), 3, 4);
		return this;
	}

	public class_9801 method_60800() { return new class_9801(mode, List.copyOf(vertices)); }
}
