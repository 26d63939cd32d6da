// Stand-in for Minecraft's OrderedText (class_5481): its plain string.
package net.minecraft;
public interface class_5481 {
	String asString();
}
