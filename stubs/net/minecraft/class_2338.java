// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;
public class class_2338 extends class_2382 {
	// the real one is on netty's ByteBuf
	public static final class_9139<class_2540, class_2338> field_48404 = class_9139.method_56438((p, b) -> b.method_10807(p), class_2540::method_10811);
	public class_2338(int x, int y, int z) { super(x, y, z); }
	public class_2338 method_10093(class_2350 d) { return method_10069(d.method_10148(), d.method_10164(), d.method_10165()); }
	public class_2338 method_10069(int x, int y, int z) { return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z); }
	public class_2338 method_10084() { return method_10069(0, 1, 0); }
	public long method_10063() { return (method_10263() & 0x3FFFFFFL) << 38 | (method_10260() & 0x3FFFFFFL) << 12 | method_10264() & 0xFFFL; }
	public static class_2338 method_10092(long l) { return new class_2338((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }
	public static class_2338 method_49637(double x, double y, double z) { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
