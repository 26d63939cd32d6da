/*
 * Saved server list of wars; each entry holds attacker and defender ids and a score per side. War
 * checks ask the shared pair helper, and scoring walks every entry.
 */
package com.example.feudalrights.estate;

import com.example.feudalrights.util.SavedList;

import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_3218;

public class WarManager extends SavedList {
    // Войны {Attacker, Defender, AttackerScore, DefenderScore}
    public WarManager() {
        super("Wars");
    }

    public static WarManager getServerState(class_3218 world) {
        return get(world, "feudalrights_wars", WarManager::new);
    }

    public boolean isAtWar(class_3218 world, UUID a, UUID b) {
        return hasPair("Attacker", "Defender", a, b);
    }

    public boolean isAtWarWithEstate(UUID player, Estate estate, class_3218 world) {
        return isAtWar(world, player, estate.getOwnerId());
    }

    // Очки идут стороне игрока в каждой его войне
    public void addScore(UUID id, int amount, class_3218 world) {
        for (int i = 0; i < entries.size(); i++) {
            class_2487 w = entries.method_10602(i);
            // A player in several wars gains the amount in each. Entries where the player is
            // neither side stay unchanged.
            String side = id.equals(w.method_25926("Attacker")) ? "AttackerScore" : id.equals(w.method_25926("Defender")) ? "DefenderScore" : null;
            if (side != null) w.method_10569(side, w.method_10550(side) + amount);
        }
        method_80();
    }
}
