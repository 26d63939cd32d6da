// Stand-in for Minecraft's LocalDifficulty (class_1266): the world time it was taken at.
package net.minecraft;
public class class_1266 {
	private final long time;
	public class_1266(long t) { time = t; }
}
