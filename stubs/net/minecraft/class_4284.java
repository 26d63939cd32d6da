// Stand-in for Minecraft's DataFixTypes (class_4284): no constants, as nothing is fixed here.
package net.minecraft;
public enum class_4284 {}
