// Stand-in for Minecraft's StatusEffect (class_1291).
package net.minecraft;
public final class class_1291 {
	public class_1291(String name) {}
}
