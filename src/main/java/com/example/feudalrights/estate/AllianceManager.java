/*
 * Saved server list of alliance pairs under its own name. A lookup asks the shared pair check
 * whether the two ids appear in the A and B keys.
 */
package com.example.feudalrights.estate;

import com.example.feudalrights.util.SavedList;

import java.util.UUID;

import net.minecraft.class_3218;

public class AllianceManager extends SavedList {
    // Пары союзников {A, B}
    public AllianceManager() {
        super("Alliances");
    }

    public static AllianceManager getServerState(class_3218 world) {
        return get(world, "feudalrights_alliances", AllianceManager::new);
    }

    public boolean areAllied(UUID a, UUID b) {
        return hasPair("A", "B", a, b);
    }
}
