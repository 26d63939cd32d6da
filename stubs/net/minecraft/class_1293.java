// Stand-in for Minecraft's StatusEffectInstance (class_1293).
package net.minecraft;
public class class_1293 {
	private class_6880<class_1291> type;
	public class_1293(class_6880<class_1291> t, int d, int a) { this(t, d, a, false, true); }
	/**
	 * Only the type is kept; the duration and amplifier are dropped.
	 */
	public class_1293(class_6880<class_1291> t, int d, int a, boolean ambient, boolean showParticles) { type = t; }
	public class_6880<class_1291> method_5579() { return type; }
}
