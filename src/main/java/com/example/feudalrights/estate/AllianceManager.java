package com.example.feudalrights.estate;

import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class AllianceManager extends class_18 {
    // Пары союзников {A, B}, как сохранены
    private class_2499 alliances = new class_2499();

    public static AllianceManager getServerState(class_3218 world) {
        return world.method_8503().method_30002().method_17983().method_17924(new class_18.class_8645<>(AllianceManager::new, AllianceManager::fromNbt, null), "feudalrights_alliances");
    }

    public boolean areAllied(UUID a, UUID b) {
        for (int i = 0; i < alliances.size(); i++) {
            UUID x = alliances.method_10602(i).method_25926("A"), y = alliances.method_10602(i).method_25926("B");
            if (x.equals(a) && y.equals(b) || x.equals(b) && y.equals(a)) return true;
        }
        return false;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10566("Alliances", alliances);
        return nbt;
    }

    public static AllianceManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        AllianceManager m = new AllianceManager();
        m.alliances = nbt.method_10554("Alliances", 10);
        return m;
    }
}
