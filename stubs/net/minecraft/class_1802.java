// Stand-in for Minecraft's Items (class_1802): vanilla items, registered as minecraft:<name>.
package net.minecraft;
public final class class_1802 {
	public static final class_1792 field_8162 = r("air"), // AIR
		field_20412 = r("cobblestone"), // COBBLESTONE
		field_20391 = r("stone"), // STONE
		field_8600 = r("stick"), // STICK (believed)
		field_8861 = r("wheat"), // WHEAT (believed)
		field_17528 = r("hay_block"), // HAY_BLOCK
		field_33400 = r("raw_iron"), // RAW_IRON (believed)
		field_33401 = r("raw_copper"), // RAW_COPPER (believed)
		field_33402 = r("raw_gold"), // RAW_GOLD (believed)
		field_8713 = r("coal"), // COAL (believed)
		field_8229 = r("bread", new class_1792.class_1793().method_19265(new class_4174(5, 6))), // BREAD (believed)
		field_8583 = r("oak_log"); // OAK_LOG (believed)
	private static class_1792 r(String id) { return r(id, new class_1792.class_1793()); }
	private static class_1792 r(String id, class_1792.class_1793 s) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), new class_1792(s)); }
}
