package com.example.feudalrights.estate;

import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class WarManager extends class_18 {
    // Войны {Attacker, Defender, AttackerScore, DefenderScore}, как сохранены
    private class_2499 wars = new class_2499();

    public static WarManager getServerState(class_3218 world) {
        return world.method_8503().method_30002().method_17983().method_17924(new class_18.class_8645<>(WarManager::new, WarManager::fromNbt, null), "feudalrights_wars");
    }

    public boolean isAtWar(class_3218 world, UUID a, UUID b) {
        for (int i = 0; i < wars.size(); i++) {
            UUID x = wars.method_10602(i).method_25926("Attacker"), y = wars.method_10602(i).method_25926("Defender");
            if (x.equals(a) && y.equals(b) || x.equals(b) && y.equals(a)) return true;
        }
        return false;
    }

    public boolean isAtWarWithEstate(UUID player, Estate estate, class_3218 world) {
        return isAtWar(world, player, estate.getOwnerId());
    }

    // Очки идут стороне игрока в каждой его войне
    public void addScore(UUID id, int amount, class_3218 world) {
        for (int i = 0; i < wars.size(); i++) {
            class_2487 w = wars.method_10602(i);
            String side = id.equals(w.method_25926("Attacker")) ? "AttackerScore" : id.equals(w.method_25926("Defender")) ? "DefenderScore" : null;
            if (side != null) w.method_10569(side, w.method_10550(side) + amount);
        }
        method_80();
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10566("Wars", wars);
        return nbt;
    }

    public static WarManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        WarManager m = new WarManager();
        m.wars = nbt.method_10554("Wars", 10);
        return m;
    }
}
