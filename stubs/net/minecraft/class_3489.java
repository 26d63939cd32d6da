// Stand-in for Minecraft's ItemTags (class_3489).
package net.minecraft;
public final class class_3489 {
	public static final class_6862<class_1792> field_15539 = new class_6862<>(class_2960.method_60654("logs"), java.util.Set.of(class_1802.field_8583)); // LOGS (believed)
}
