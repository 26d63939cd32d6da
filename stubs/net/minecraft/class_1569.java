// Stand-in for Minecraft's Monster (class_1569): a marker.
package net.minecraft;
public interface class_1569 {}
