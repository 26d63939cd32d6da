/*
 * Tracks crime levels and prison sentences per player UUID as world save data, and moves players
 * into and out of the prison position. addCrime adds to a player's level and isOutlaw reads it.
 * imprisonPlayer records a release tick and teleports the player, and releasePlayer clears both
 * records. Every mutating method calls method_80, and method_75 and fromNbt turn the two maps and
 * the optional prison position into NBT and back.
 */
package com.example.feudalrights.justice;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

public class CrimeManager extends class_18 {
    /**
     * LinkedHashMap keeps first-offence order, which is also the order of the saved Wanted list.
     */
    private final Map<UUID, Integer> wanted = new LinkedHashMap<>();
    // Время освобождения по часам верхнего мира
    private final Map<UUID, Long> prisoners = new LinkedHashMap<>();
    private class_2338 prison;

    public static CrimeManager getServerState(class_3218 world) {
        // The state always lives on the overworld's state manager under one key, so every
        // dimension passed in gets the same instance; fromNbt is used when saved data exists, the
        // constructor otherwise.
        return world.method_8503().method_30002().method_17983().method_17924(new class_18.class_8645<>(CrimeManager::new, CrimeManager::fromNbt, null), "feudalrights_crime");
    }

    public void addCrime(UUID id, int level) {
        // Levels add up: addCrime(id, 1) and then addCrime(id, 2) leave 3, which makes isOutlaw
        // true.
        wanted.merge(id, level, Integer::sum);
        method_80();
    }

    public boolean isOutlaw(UUID id) {
        return wanted.getOrDefault(id, 0) >= 3;
    }

    public class_2338 getPrisonLocation() {
        return prison;
    }

    public void imprisonPlayer(class_3222 player, int minutes) {
        // Minutes become ticks at 1200 per minute, added to the overworld time, so 5 minutes from
        // tick 24000 gives a release at 30000.
        prisoners.put(player.method_5667(), player.method_5682().method_30002().method_8510() + minutes * 1200L);
        teleport(player, prison);
        method_80();
    }

    public boolean isPrisoner(UUID id) {
        return prisoners.containsKey(id);
    }

    /**
     * Expects an id for which isPrisoner is true, since the stored Long is unboxed directly.
     */
    public long getReleaseTime(UUID id) {
        return prisoners.get(id);
    }

    public void releasePlayer(class_3222 player) {
        prisoners.remove(player.method_5667());
        wanted.remove(player.method_5667());
        // Sends the player to the spawn position of the world they are in now.
        teleport(player, player.method_37908().method_43126());
        method_80();
    }

    private static void teleport(class_3222 player, class_2338 pos) {
        class_243 v = class_243.method_24953(pos);
        player.method_5859(v.field_1352, v.field_1351, v.field_1350);
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2499 w = new class_2499();
        wanted.forEach((id, level) -> {
            class_2487 c = new class_2487();
            c.method_25927("Player", id);
            c.method_10569("Level", level);
            w.add(c);
        });
        nbt.method_10566("Wanted", w);
        class_2499 p = new class_2499();
        prisoners.forEach((id, time) -> {
            class_2487 c = new class_2487();
            c.method_25927("Player", id);
            c.method_10544("Release", time);
            p.add(c);
        });
        nbt.method_10566("Prisoners", p);
        if (prison != null) nbt.method_10544("Prison", prison.method_10063());
        return nbt;
    }

    /**
     * The Player, Level, Release and Prison keys must match the ones method_75 writes.
     */
    public static CrimeManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        CrimeManager m = new CrimeManager();
        class_2499 w = nbt.method_10554("Wanted", 10);
        for (int i = 0; i < w.size(); i++) m.wanted.put(w.method_10602(i).method_25926("Player"), w.method_10602(i).method_10550("Level"));
        class_2499 p = nbt.method_10554("Prisoners", 10);
        for (int i = 0; i < p.size(); i++) m.prisoners.put(p.method_10602(i).method_25926("Player"), p.method_10602(i).method_10537("Release"));
        if (nbt.method_10545("Prison")) m.prison = class_2338.method_10092(nbt.method_10537("Prison"));
        return m;
    }
}
