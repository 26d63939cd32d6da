package com.example.feudalrights.religion;

import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class ReligionManager extends class_18 {
    public enum ReligionDirection { MONOTHEISM, NATURE_WORSHIP, PAGANISM }

    // Вера игроков {Player, Direction, Level}, как сохранена (только чтение)
    private class_2499 players = new class_2499();

    public static ReligionManager getServerState(class_3218 world) {
        return world.method_8503().method_30002().method_17983().method_17924(new class_18.class_8645<>(ReligionManager::new, ReligionManager::fromNbt, null), "feudalrights_religion");
    }

    private class_2487 find(UUID id) {
        for (int i = 0; i < players.size(); i++) {
            if (players.method_10602(i).method_25926("Player").equals(id)) return players.method_10602(i);
        }
        return null;
    }

    public ReligionDirection getDirection(UUID id) {
        class_2487 c = find(id);
        return c == null ? null : ReligionDirection.valueOf(c.method_10558("Direction"));
    }

    public int getLevel(UUID id) {
        class_2487 c = find(id);
        return c == null ? 0 : c.method_10550("Level");
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10566("Players", players);
        return nbt;
    }

    public static ReligionManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        ReligionManager m = new ReligionManager();
        m.players = nbt.method_10554("Players", 10);
        return m;
    }
}
