// Stand-in for Minecraft's EntityView (class_1924): the stand-in world answers through class_1937 itself.
package net.minecraft;
public interface class_1924 {}
