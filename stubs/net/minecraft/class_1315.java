// Stand-in for Minecraft's EntityData (class_1315): a marker for spawn data.
package net.minecraft;
public interface class_1315 {}
