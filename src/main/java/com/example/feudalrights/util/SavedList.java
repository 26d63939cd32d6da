package com.example.feudalrights.util;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

// Данные мира, которые хранятся списком записей под одним ключом, как сохранены
public abstract class SavedList extends class_18 {
    private final String key;
    protected class_2499 entries = new class_2499();

    protected SavedList(String key) {
        this.key = key;
    }

    protected static <T extends SavedList> T get(class_3218 world, String id, Supplier<T> factory) {
        return world.method_8503().method_30002().method_17983().method_17924(new class_18.class_8645<>(factory, (nbt, registries) -> {
            T state = factory.get();
            SavedList list = state;
            list.entries = nbt.method_10554(list.key, 10);
            return state;
        }, null), id);
    }

    // Запись, где в поле field стоит этот игрок
    protected class_2487 find(String field, UUID id) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.method_10602(i).method_25926(field).equals(id)) return entries.method_10602(i);
        }
        return null;
    }

    // Есть ли запись с этими двумя игроками в полях a и b, в любом порядке
    protected boolean hasPair(String a, String b, UUID x, UUID y) {
        for (int i = 0; i < entries.size(); i++) {
            class_2487 c = entries.method_10602(i);
            UUID p = c.method_25926(a), q = c.method_25926(b);
            if (p.equals(x) && q.equals(y) || p.equals(y) && q.equals(x)) return true;
        }
        return false;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10566(key, entries);
        return nbt;
    }
}
