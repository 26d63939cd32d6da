// Stand-in for Minecraft's Vec3d (class_243).
package net.minecraft;
public class class_243 {
	public final double field_1352, field_1351, field_1350;
	public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
	public static class_243 method_24953(class_2382 v) { return new class_243(v.method_10263() + .5, v.method_10264() + .5, v.method_10260() + .5); }
}
