// Stand-in for Minecraft's NbtList (class_2499): element type = first element's.
package net.minecraft;
public class class_2499 extends java.util.ArrayList<class_2520> implements class_2520 {
	public byte method_10711() { return 9; }
	public class_2487 method_10602(int i) { return i < size() && get(i) instanceof class_2487 c ? c : new class_2487(); }
	public String method_10608(int i) { return i < size() && get(i) instanceof class_2519 s ? s.method_10714() : ""; }
}
