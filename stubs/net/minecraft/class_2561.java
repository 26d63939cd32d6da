// Stand-in for Minecraft's Text (class_2561).
package net.minecraft;
public interface class_2561 extends class_5348 {
	static class_5250 method_43470(String s) { return new class_5250(s, null); }
	static class_5250 method_43471(String key) { return method_43469(key); }
	static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args); }
}
