// Stand-in for Mojang's RenderSystem: calls that do nothing (no renderer).
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.class_5944;

public final class RenderSystem {
	public static void enableBlend() {}
	public static void disableBlend() {}
	public static void defaultBlendFunc() {}
	public static void setShader(Supplier<class_5944> shader) {}
}
