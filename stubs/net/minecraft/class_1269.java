// Stand-in for Minecraft's ActionResult (class_1269).
package net.minecraft;
public enum class_1269 {
	field_5812, // SUCCESS (believed)
	field_5811, // PASS
	field_5814; // FAIL
	public boolean method_23665() { return this == field_5812; }
}
