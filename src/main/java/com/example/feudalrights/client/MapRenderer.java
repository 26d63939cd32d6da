/*
 * Client-side map state: a color palette with matching display names, the current waypoint, the
 * estates from the last map update, and a list of user markers. Markers are immutable records, so
 * an edit replaces the record at its list position.
 */
package com.example.feudalrights.client;

import com.example.feudalrights.network.ModNetworking;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;

public class MapRenderer {
    /**
     * Indexed in step with COLOR_NAMES; both hold eight entries.
     */
    public static final int[] MARKER_COLORS = {
            0xFFD32F2F, 0xFFF57C00, 0xFFFBC02D, 0xFF388E3C, 0xFF4FC3F7, 0xFF1976D2, 0xFF7B1FA2, 0xFFFFFFFF
    };
    public static final String[] COLOR_NAMES = {
            "Красный", "Оранжевый", "Жёлтый", "Зелёный", "Голубой", "Синий", "Фиолетовый", "Белый"
    };

    public static class_2338 currentWaypoint;
    // Владения из последнего обновления карты
    public static List<ModNetworking.EstateInfo> estates = List.of();
    private static final List<MapMarker> markers = new ArrayList<>();

    public record MapMarker(String name, int x, int y, int z, int color, String icon) {
        public class_2338 toPos() { return new class_2338(x, y, z); }
    }

    public static List<MapMarker> getMarkers() { return markers; }

    public static MapMarker addMarker(String name, int x, int y, int z, int color, String icon) {
        MapMarker m = new MapMarker(name, x, y, z, color, icon);
        markers.add(m);
        return m;
    }

    public static void updateMarker(MapMarker old, String name, int color, String icon) {
        // Found by record equality, so old must still be in the list. The coordinates come from
        // old, and only name, color and icon change.
        markers.set(markers.indexOf(old), new MapMarker(name, old.x(), old.y(), old.z(), color, icon));
    }

    public static void removeMarker(MapMarker m) { markers.remove(m); }
}
