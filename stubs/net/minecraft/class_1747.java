// Stand-in for Minecraft's BlockItem (class_1747).
package net.minecraft;
public class class_1747 extends class_1792 {
	private class_2248 block;
	public class_1747(class_2248 b, class_1793 s) { super(s); block = b; }
	public class_2248 method_7711() { return block; }
}
