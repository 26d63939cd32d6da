package com.example.feudalrights.skills;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class SkillManager extends class_18 {
    // Игроки {Player, Honor, Perks: [имена ModPerks]}
    private class_2499 players = new class_2499();

    public static SkillManager getServerState(class_3218 world) {
        return world.method_8503().method_30002().method_17983().method_17924(new class_18.class_8645<>(SkillManager::new, SkillManager::fromNbt, null), "feudalrights_skills");
    }

    private class_2487 find(UUID id) {
        for (int i = 0; i < players.size(); i++) {
            if (players.method_10602(i).method_25926("Player").equals(id)) return players.method_10602(i);
        }
        return null;
    }

    public void addHonor(UUID id, int amount) {
        class_2487 c = find(id);
        if (c == null) {
            c = new class_2487();
            c.method_25927("Player", id);
            players.add(c);
        }
        c.method_10569("Honor", c.method_10550("Honor") + amount);
        method_80();
    }

    public int getHonor(UUID id) {
        class_2487 c = find(id);
        return c == null ? 0 : c.method_10550("Honor");
    }

    public Set<String> getUnlockedPerks(UUID id) {
        Set<String> perks = new LinkedHashSet<>();
        class_2487 c = find(id);
        class_2499 list = c == null ? new class_2499() : c.method_10554("Perks", 8);
        for (int i = 0; i < list.size(); i++) perks.add(list.method_10608(i));
        return perks;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10566("Players", players);
        return nbt;
    }

    public static SkillManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        SkillManager m = new SkillManager();
        m.players = nbt.method_10554("Players", 10);
        return m;
    }
}
