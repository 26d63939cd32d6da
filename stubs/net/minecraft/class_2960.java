// Stand-in for Minecraft's Identifier (class_2960): "namespace:path".
package net.minecraft;
public final class class_2960 {
	private String ns, path;
	private class_2960(String n, String p) { ns = n; path = p; }
	public static class_2960 method_60655(String ns, String path) { return new class_2960(ns, path); }
	public static class_2960 method_60654(String id) {
		int i = id.indexOf(':');
		// Unlike Minecraft, no character check is made here, so a malformed id never throws.
		return i < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, i), id.substring(i + 1));
	}
	public String toString() { return ns + ":" + path; }
	public boolean equals(Object o) { return o instanceof class_2960 i && i.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }
}
