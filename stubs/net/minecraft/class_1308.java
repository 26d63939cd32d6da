// Stand-in for Minecraft's MobEntity (class_1308): no AI.
package net.minecraft;
public abstract class class_1308 extends class_1309 {
	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }
	public static class_5132.class_5133 method_26828() { return method_26827(); }
	/**
	 * Only returns the data; Minecraft also sets up the mob first.
	 */
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) { return data; }
}
