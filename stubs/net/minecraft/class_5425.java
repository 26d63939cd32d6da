// Stand-in for Minecraft's ServerWorldAccess (class_5425): a marker.
package net.minecraft;
public interface class_5425 {}
