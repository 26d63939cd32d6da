// Stand-in for Minecraft's Box (class_238): fields minX, minY, minZ, maxX, maxY, maxZ.
package net.minecraft;
public class class_238 {
	public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;
	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
		field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
	}
	public class_238(class_2338 p) { this(p.method_10263(), p.method_10264(), p.method_10260(), p.method_10263() + 1, p.method_10264() + 1, p.method_10260() + 1); }
	public class_238 method_1014(double d) { return new class_238(field_1323 - d, field_1322 - d, field_1321 - d, field_1320 + d, field_1325 + d, field_1324 + d); }
	public boolean method_994(class_238 b) {
		return field_1323 < b.field_1320 && field_1320 > b.field_1323 && field_1322 < b.field_1325 && field_1325 > b.field_1322 && field_1321 < b.field_1324 && field_1324 > b.field_1321;
	}
}
