// Stand-in for Minecraft's BuiltBuffer (class_9801): vertices {x, y, z, r, g, b, a}.
package net.minecraft;

import java.util.List;

public record class_9801(class_293.class_5596 mode, List<float[]> vertices) {}
