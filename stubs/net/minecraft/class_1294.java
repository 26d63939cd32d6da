// Stand-in for Minecraft's StatusEffects (class_1294).
package net.minecraft;
public final class class_1294 {
	public static final class_6880<class_1291> field_5904 = e("speed"), // SPEED (believed)
		field_5907 = e("resistance"), // RESISTANCE (believed)
		field_5910 = e("strength"), // STRENGTH (believed)
		field_5924 = e("regeneration"); // REGENERATION (believed)
	private static class_6880<class_1291> e(String n) { return new class_6880.class_6883<>(new class_1291(n)); }
}
