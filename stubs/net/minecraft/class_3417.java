// Stand-in for Minecraft's SoundEvents (class_3417).
package net.minecraft;
public final class class_3417 {
	public static final class_6880.class_6883<class_3414> field_17266 = e("event.raid.horn"), // EVENT_RAID_HORN (believed)
		field_15015 = e("ui.button.click"); // UI_BUTTON_CLICK (believed)
	public static final class_3414 field_14627 = new class_3414(class_2960.method_60654("entity.experience_orb.pickup")); // ENTITY_EXPERIENCE_ORB_PICKUP (believed)
	private static class_6880.class_6883<class_3414> e(String id) { return new class_6880.class_6883<>(new class_3414(class_2960.method_60654(id))); }
}
