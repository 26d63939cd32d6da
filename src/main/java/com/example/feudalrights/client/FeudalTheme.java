/*
 * Static drawing helpers: a filled window with two nested outlines, and a button whose fill,
 * border and text brighten while hovered.
 */
package com.example.feudalrights.client;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class FeudalTheme {
    // Тёмное дерево с золотой каймой
    public static void drawWindow(class_332 context, int x, int y, int w, int h) {
        context.method_25294(x, y, x + w, y + h, 0xF02D1B0E);
        context.method_49601(x, y, w, h, 0xFF8B6914);
        context.method_49601(x + 2, y + 2, w - 4, h - 4, 0xFF5C4033);
    }

    public static void drawButton(class_332 context, class_327 textRenderer, class_2561 message, int x, int y, int w, int h, boolean hovered) {
        context.method_25294(x, y, x + w, y + h, hovered ? 0xFF6B4E32 : 0xFF4A3222);
        context.method_49601(x, y, w, h, hovered ? 0xFFFFD700 : 0xFF8B6914);
        // Text is centered on x and offset for an 8-pixel line, so a height of 20 puts it 6 pixels
        // down.
        context.method_27534(textRenderer, message, x + w / 2, y + (h - 8) / 2, hovered ? 0xFFFFD700 : 0xFFEEEEEE);
    }
}
