// Stand-in for Minecraft's ShaderProgram (class_5944): a name, no GL.
package net.minecraft;

public record class_5944(String name) {}
