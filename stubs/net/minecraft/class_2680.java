// Stand-in for Minecraft's BlockState (class_2680): a block without properties.
package net.minecraft;
public class class_2680 {
	private final class_2248 block;
	class_2680(class_2248 b) { block = b; }
	public class_2248 method_26204() { return block; }
	public class_2464 method_26217() { return block.method_9604(this); }
}
