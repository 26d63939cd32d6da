/*
 * Server-wide saved state that holds every estate and the king's id. It is fetched from one
 * server-chosen world's state storage under a fixed name, whatever world the caller passes.
 * Lookups are linear scans in insertion order, so the first match wins where estate areas overlap.
 */
package com.example.feudalrights.estate;

import java.util.*;

import net.minecraft.*;

public class EstateManager extends class_18 {
    private static final class_18.class_8645<EstateManager> TYPE =
            new class_18.class_8645<>(EstateManager::new, EstateManager::fromNbt, null);

    private final List<Estate> estates = new ArrayList<>();
    private UUID kingId;

    public static EstateManager getServerState(class_3218 world) {
        return world.method_8503().method_30002().method_17983().method_17924(TYPE, "feudalrights_estates");
    }

    public Estate createEstate(UUID ownerId, class_2338 center) {
        Estate estate = new Estate(ownerId, center);
        estates.add(estate);
        // Marks the state dirty so the new estate is included in the next save.
        method_80();
        return estate;
    }

    public List<Estate> getEstates() { return estates; }

    public Estate getEstateAt(class_2338 pos) {
        // Returns the first estate in list order whose square covers pos, or null.
        return estates.stream().filter(e -> e.contains(pos)).findFirst().orElse(null);
    }

    public Estate getEstateByOwner(UUID ownerId) {
        return estates.stream().filter(e -> e.getOwnerId().equals(ownerId)).findFirst().orElse(null);
    }

    public List<Estate> getVassalsOf(UUID liegeId) {
        // liegeId is the receiver of equals, so estates with no liege never match, and the
        // argument must not be null.
        return estates.stream().filter(e -> liegeId.equals(e.getLiegeId())).toList();
    }

    public int getVassalCount(UUID liegeId) { return getVassalsOf(liegeId).size(); }
    public boolean hasActiveCourtOffice(Estate estate, CourtRole role) { return estate.hasOffice(role); }
    public UUID getKingId() { return kingId; }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (Estate e : estates) list.add(e.writeNbt(new class_2487(), registries));
        nbt.method_10566("Estates", list);
        if (kingId != null) nbt.method_25927("KingId", kingId);
        return nbt;
    }

    private static EstateManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        EstateManager manager = new EstateManager();
        // Type 10 selects compound elements, one per saved estate.
        class_2499 list = nbt.method_10554("Estates", 10);
        for (int i = 0; i < list.size(); i++) manager.estates.add(Estate.fromNbt(list.method_10602(i), registries));
        if (nbt.method_25928("KingId")) manager.kingId = nbt.method_25926("KingId");
        return manager;
    }
}
