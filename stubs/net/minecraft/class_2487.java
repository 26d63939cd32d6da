// Stand-in for Minecraft's NbtCompound (class_2487): numbers and UUIDs are private values.
package net.minecraft;
import java.util.*;
public class class_2487 implements class_2520 {
	private record V(byte method_10711, Object v) implements class_2520 {}
	private Map<String, class_2520> m = new LinkedHashMap<>();
	public byte method_10711() { return 10; }
	private void put(String k, int t, Object v) { m.put(k, new V((byte) t, v)); }
	private Number num(String k) { return m.get(k) instanceof V e && e.v instanceof Number n ? n : 0; }
	public void method_10569(String k, int v) { put(k, 3, v); }
	public int method_10550(String k) { return num(k).intValue(); }
	public void method_10544(String k, long v) { put(k, 4, v); }
	public long method_10537(String k) { return num(k).longValue(); }
	public void method_10548(String k, float v) { put(k, 5, v); }
	public float method_10583(String k) { return num(k).floatValue(); }
	public void method_10556(String k, boolean v) { put(k, 1, (byte) (v ? 1 : 0)); }
	public boolean method_10577(String k) { return method_10571(k) != 0; }
	public void method_10567(String k, byte v) { put(k, 1, v); }
	public byte method_10571(String k) { return num(k).byteValue(); }
	public void method_10582(String k, String v) { m.put(k, class_2519.method_23256(v)); }
	public String method_10558(String k) { return m.get(k) instanceof class_2519 s ? s.method_10714() : ""; }
	public void method_25927(String k, UUID v) { put(k, 11, v); }
	public UUID method_25926(String k) { return (UUID) ((V) m.get(k)).v; }
	public boolean method_25928(String k) { return m.get(k) instanceof V e && e.v instanceof UUID; }
	public class_2520 method_10566(String k, class_2520 v) { return m.put(k, v); }
	public class_2487 method_10562(String k) { return m.get(k) instanceof class_2487 c ? c : new class_2487(); }
	public class_2499 method_10554(String k, int t) { return m.get(k) instanceof class_2499 l && (l.isEmpty() || l.get(0).method_10711() == t) ? l : new class_2499(); }
	public boolean method_10545(String k) { return m.containsKey(k); }
	public boolean method_10573(String k, int t) { byte b = method_10540(k); return b == t || t == 99 && b > 0 && b < 7; } // 99: any number
	public byte method_10540(String k) { class_2520 e = m.get(k); return e == null ? 0 : e.method_10711(); }
}
