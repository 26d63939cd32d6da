// Stand-in for Minecraft's PacketByteBuf (class_2540): a byte array, not netty's ByteBuf.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
public class class_2540 {
	private byte[] b = new byte[64];
	private int w, r;
	private void put(int x) { if (w == b.length) b = Arrays.copyOf(b, w * 2); b[w++] = (byte) x; }
	private int get() { if (r >= w) throw new IndexOutOfBoundsException("Read past the end"); return b[r++] & 255; }
	public int readableBytes() { return w - r; }
	public class_2540 method_10804(int v) {
		for (; (v & ~127) != 0; v >>>= 7) put(v & 127 | 128);
		put(v);
		return this;
	}
	public int method_10816() {
		int v = 0;
		for (int s = 0; ; s += 7) {
			int x = get();
			v |= (x & 127) << s;
			if ((x & 128) == 0) return v;
			if (s == 28) throw new IllegalStateException("VarInt too big");
		}
	}
	/**
	 * No length limit applies here, unlike Minecraft, which rejects strings over 32767 characters
	 * with an exception.
	 */
	public class_2540 method_10814(String s) {
		byte[] d = s.getBytes(StandardCharsets.UTF_8);
		method_10804(d.length);
		for (byte x : d) put(x);
		return this;
	}
	public String method_19772() {
		int n = method_10816();
		if (n < 0 || n > readableBytes()) throw new IndexOutOfBoundsException("String longer than the buffer");
		r += n;
		return new String(b, r - n, n, StandardCharsets.UTF_8);
	}
	public class_2540 method_10807(class_2338 pos) {
		long v = pos.method_10063();
		for (int i = 56; i >= 0; i -= 8) put((int) (v >>> i));
		return this;
	}
	public class_2338 method_10811() {
		long v = 0;
		for (int i = 0; i < 8; i++) v = v << 8 | get();
		return class_2338.method_10092(v);
	}
}
