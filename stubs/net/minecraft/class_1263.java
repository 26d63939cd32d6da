// Stand-in for Minecraft's Inventory (class_1263).
package net.minecraft;
public interface class_1263 extends class_3829 {
	int method_5439();
	boolean method_5442();
	class_1799 method_5438(int i);
	class_1799 method_5434(int i, int n);
	class_1799 method_5441(int i);
	void method_5447(int i, class_1799 s);
	void method_5431();
	boolean method_5443(class_1657 p);
	static boolean method_49105(class_2586 be, class_1657 p) {
		class_1937 w = be.method_10997();
		return w != null && w.method_8321(be.method_11016()) == be && p.method_24515().method_10262(be.method_11016()) <= 64;
	}
}
