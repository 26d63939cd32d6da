// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): only the player; no connection.
package net.minecraft;
public class class_3244 {
	public final class_3222 field_14140;
	public class_3244(class_3222 p) { field_14140 = p; }
}
