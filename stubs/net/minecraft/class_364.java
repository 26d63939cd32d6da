// Stand-in for Minecraft's Element (class_364): clicks, keys, focus.
package net.minecraft;

public interface class_364 {
	default boolean method_25402(double x, double y, int button) { return false; }
	default boolean method_25404(int key, int scan, int mods) { return false; }
	default boolean method_25400(char c, int mods) { return false; }
	default void method_25365(boolean focused) {}
	default boolean method_25370() { return false; }
}
