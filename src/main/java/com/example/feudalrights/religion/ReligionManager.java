/*
 * Reads players' religion records from world save data through the shared list helper, with one
 * compound per player.
 */
package com.example.feudalrights.religion;

import com.example.feudalrights.util.SavedList;

import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_3218;

public class ReligionManager extends SavedList {
    public enum ReligionDirection { MONOTHEISM, NATURE_WORSHIP, PAGANISM }

    // Вера игроков {Player, Direction, Level} (только чтение)
    public ReligionManager() {
        super("Players");
    }

    public static ReligionManager getServerState(class_3218 world) {
        // All religion data sits under "feudalrights_religion" in a single list named Players.
        return get(world, "feudalrights_religion", ReligionManager::new);
    }

    public ReligionDirection getDirection(UUID id) {
        class_2487 c = find("Player", id);
        // Returns null when the player has no record; a Direction string that matches no constant
        // makes valueOf throw IllegalArgumentException.
        return c == null ? null : ReligionDirection.valueOf(c.method_10558("Direction"));
    }

    public int getLevel(UUID id) {
        class_2487 c = find("Player", id);
        // A player with no record counts as level 0.
        return c == null ? 0 : c.method_10550("Level");
    }
}
