// Stand-in for Minecraft's Registries (class_7923).
package net.minecraft;
public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
	public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
	public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();
	static { Object boot = class_1802.field_8162; } // vanilla items first (the game's bootstrap)
}
