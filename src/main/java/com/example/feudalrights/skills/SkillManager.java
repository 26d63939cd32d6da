/*
 * Keeps each player's honor and unlocked perk names in one saved list of compounds, found by the
 * Player UUID. addHonor creates a record on first use and marks the state dirty, and the readers
 * return 0 or an empty set for unknown players.
 */
package com.example.feudalrights.skills;

import com.example.feudalrights.util.SavedList;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;

public class SkillManager extends SavedList {
    // Игроки {Player, Honor, Perks: [имена ModPerks]}
    public SkillManager() {
        super("Players");
    }

    public static SkillManager getServerState(class_3218 world) {
        return get(world, "feudalrights_skills", SkillManager::new);
    }

    public void addHonor(UUID id, int amount) {
        // The first call for a player appends a new record, so a record missing Honor reads as 0
        // before the amount is added.
        class_2487 c = find("Player", id);
        if (c == null) {
            c = new class_2487();
            c.method_25927("Player", id);
            entries.add(c);
        }
        // Adds rather than sets, so adding 5 and then -2 leaves 3.
        c.method_10569("Honor", c.method_10550("Honor") + amount);
        method_80();
    }

    public int getHonor(UUID id) {
        class_2487 c = find("Player", id);
        return c == null ? 0 : c.method_10550("Honor");
    }

    public Set<String> getUnlockedPerks(UUID id) {
        Set<String> perks = new LinkedHashSet<>();
        class_2487 c = find("Player", id);
        // A player with no record, or a record without Perks, gives an empty set.
        class_2499 list = c == null ? new class_2499() : c.method_10554("Perks", 8);
        // The LinkedHashSet keeps the stored order and drops duplicate names.
        for (int i = 0; i < list.size(); i++) perks.add(list.method_10608(i));
        return perks;
    }

}
