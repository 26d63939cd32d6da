/*
 * Saved server list of bounties. A kill check looks up the first open contract on a target.
 * Completing it flags the contract, marks the state dirty and pays the killer in coins split by
 * value.
 */
package com.example.feudalrights.guild;

import com.example.feudalrights.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

public class GuildContractManager extends class_18 {
    private final List<GuildContract> contracts = new ArrayList<>();

    public static GuildContractManager getServerState(class_3218 world) {
        return world.method_8503().method_30002().method_17983().method_17924(new class_18.class_8645<>(GuildContractManager::new, GuildContractManager::fromNbt, null), "feudalrights_contracts");
    }

    public GuildContract getActiveBountyOn(UUID target) {
        for (GuildContract c : contracts) {
            // Completed contracts are skipped, and the first open match is returned.
            if (!c.completed && c.target.equals(target)) return c;
        }
        return null;
    }

    public void completeBounty(GuildContract contract, class_3222 killer, class_3218 world) {
        contract.completed = true;
        method_80();
        // Награда: золото 256, серебро 16, бронза 1
        pay(killer, ModItems.COIN_GOLD, contract.reward / 256);
        pay(killer, ModItems.COIN_SILVER, contract.reward % 256 / 16);
        pay(killer, ModItems.COIN_BRONZE, contract.reward % 16);
    }

    private static void pay(class_3222 killer, class_1792 coin, int count) {
        // Adds stacks of at most 64, so 150 coins give 64, 64 and 22. Zero gives nothing.
        for (; count > 0; count -= 64) killer.method_31548().method_7398(new class_1799(coin, Math.min(count, 64)));
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (GuildContract c : contracts) list.add(c.writeNbt());
        nbt.method_10566("Contracts", list);
        return nbt;
    }

    public static GuildContractManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        GuildContractManager m = new GuildContractManager();
        // Type 10 selects compound elements.
        class_2499 list = nbt.method_10554("Contracts", 10);
        for (int i = 0; i < list.size(); i++) m.contracts.add(GuildContract.fromNbt(list.method_10602(i)));
        return m;
    }
}
