/*
 * Registers the skill-menu and marker keys, R and M by default, and polls them at the end of every
 * client tick. Holding the skill key opens the skill wheel whenever no screen is shown. Each
 * marker key press opens the marker editor, either for the nearest existing marker or for a new
 * spot at the player's block position.
 */
package com.example.feudalrights.client;

import com.example.feudalrights.gui.MarkerEditScreen;
import com.example.feudalrights.gui.SkillWheelScreen;

import java.util.Comparator;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;

public class KeyInputHandler {
    public static class_304 skillMenuKey;
    public static class_304 markerKey;

    public static void register() {
        skillMenuKey = KeyBindingHelper.registerKeyBinding(new class_304("key.feudalrights.skill_menu", GLFW.GLFW_KEY_R, "category.feudalrights"));
        markerKey = KeyBindingHelper.registerKeyBinding(new class_304("key.feudalrights.marker", GLFW.GLFW_KEY_M, "category.feudalrights"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Колесо навыков открыто, пока клавиша зажата
            if (skillMenuKey.method_1434() && client.field_1755 == null) {
                client.method_1507(new SkillWheelScreen());
            }
            // Draining queued presses in a loop handles several presses in one tick.
            while (markerKey.method_1436()) {
                class_2338 p = client.field_1724.method_24515();
                // Ближайшая метка в пределах 5 блоков, иначе новая на месте игрока
                MapRenderer.MapMarker near = MapRenderer.getMarkers().stream()
                        .min(Comparator.comparingDouble(m -> m.toPos().method_10262(p)))
                        .filter(m -> m.toPos().method_10262(p) <= 25).orElse(null);
                class_2338 at = near != null ? near.toPos() : p;
                client.method_1507(new MarkerEditScreen(null, near, at.method_10263(), at.method_10264(), at.method_10260()));
            }
        });
    }
}
