// Stand-in for Minecraft's PositionedSoundInstance (class_1109).
package net.minecraft;

public record class_1109(class_6880<class_3414> sound, float pitch) {
	public static class_1109 method_47978(class_6880<class_3414> s, float pitch) { return new class_1109(s, pitch); }
}
