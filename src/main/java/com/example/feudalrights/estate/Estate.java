/*
 * One player's estate: owner, center block, and a level that drives radius, costs and upkeep, plus
 * counters for stability, loyalty, influence, tribute, protection, tournaments and call-to-arms
 * time. Stability and loyalty are clamped to 0 through 100 in their change methods, while
 * influence and pending tribute are plain running sums. Time state stores absolute world ticks
 * tested against a caller-supplied now. writeNbt and fromNbt mirror each other key for key.
 */
package com.example.feudalrights.estate;

import java.util.*;

import net.minecraft.*;

public class Estate {
    /**
     * Indexed by level minus one, so levels 1 to 5 use entries 0 to 4. Level 1 pairs the first
     * entry with an amount of 0.
     */
    private static final class_1792[] UPKEEP_MATERIAL = {class_1802.field_8162, class_1802.field_20412, class_1802.field_8583,
            class_1802.field_33401, class_1802.field_33400}; // AIR, COBBLESTONE, OAK_LOG, RAW_COPPER, RAW_IRON

    private final UUID ownerId;
    private final class_2338 center;
    private int level = 1, influence, revelations, tributeRate = 10, loyalty = 50, pendingTribute;
    private float stability = 50.0f;
    private Era era = Era.FOUNDING;
    private UUID liegeId, heirId;
    /**
     * lastCallToArms starts at -12000, so in a new world the time since the last call already
     * reads at least 12000 ticks.
     */
    private long protectionExpiry, lastCallToArms = -12000L, tournamentEnd;
    private class_1799 banner = class_1799.field_8037;
    private boolean ownerFallen;
    private final Set<UUID> trusted = new HashSet<>();
    private final Map<CourtRole, UUID> offices = new EnumMap<>(CourtRole.class);

    public Estate(UUID ownerId, class_2338 center) {
        this.ownerId = ownerId;
        this.center = center;
    }

    public UUID getOwnerId() { return ownerId; }
    public class_2338 getCenter() { return center; }
    public int getLevel() { return level; }
    public float getStability() { return stability; }
    /**
     * Clamped after adding: 95 plus 10 gives 100, and 3 minus 5 gives 0.
     */
    public void changeStability(float delta) { stability = Math.max(0.0f, Math.min(100.0f, stability + delta)); }
    public int getInfluencePoints() { return influence; }
    public void addInfluence(int amount) { influence += amount; }
    public void consumeInfluence(int amount) { influence -= amount; }
    public Era getEra() { return era; }
    public int getStoredRevelations() { return revelations; }
    public int getTributeRate() { return tributeRate; }
    public int getLoyalty() { return loyalty; }
    public void changeLoyalty(int delta) { loyalty = Math.max(0, Math.min(100, loyalty + delta)); }
    public UUID getLiegeId() { return liegeId; }
    public int getPendingTribute() { return pendingTribute; }
    public void addPendingTribute(int amount) { pendingTribute += amount; }
    /**
     * Reads and zeroes in one call, so a second call right after returns 0.
     */
    public int collectPendingTribute() { int t = pendingTribute; pendingTribute = 0; return t; }
    public long getProtectionExpiryTime() { return protectionExpiry; }
    public boolean isProtected(long now) { return now < protectionExpiry; }
    /**
     * Extends from the later of now and the current expiry. Expiry 500, now 200 and 100 ticks
     * gives 600; expiry 100, now 200 gives 300.
     */
    public void extendProtection(long now, long ticks) { protectionExpiry = Math.max(protectionExpiry, now) + ticks; }
    public long getLastCallToArmsTime() { return lastCallToArms; }
    public void setLastCallToArmsTime(long time) { lastCallToArms = time; }
    public boolean isTournamentActive(long now) { return now < tournamentEnd; }
    public long getTournamentEndTime() { return tournamentEnd; }
    public void startTournament(long now, long duration) { tournamentEnd = now + duration; }
    public class_1799 getBannerStack() { return banner; }
    /**
     * Stores a copy, so later changes to the caller's stack do not reach the estate.
     */
    public void setBannerStack(class_1799 stack) { banner = stack.method_7972(); }
    public boolean hasHeir() { return heirId != null; }
    public UUID getHeirId() { return heirId; }
    public void setOwnerFallen(boolean fallen) { ownerFallen = fallen; }
    public boolean isTrusted(UUID player) { return ownerId.equals(player) || trusted.contains(player); }
    public boolean hasOffice(CourtRole role) { return offices.containsKey(role); }

    // Цифры растут с уровнем; цена улучшения — за переход на следующий
    public int getRadius() { return 8 + level * 8; }
    public boolean contains(class_2338 pos) {
        // Tests a square in x and z only, edges included, and ignores height. At level 1 a block
        // 16 east of center is inside and 17 is not.
        return Math.abs(pos.method_10263() - center.method_10263()) <= getRadius() && Math.abs(pos.method_10260() - center.method_10260()) <= getRadius();
    }
    public void upgrade() { level++; }
    /**
     * Costs grow with the square of the current level. At level 2 that is 40 gold, 200 influence
     * and 256 materials.
     */
    public int getUpgradeCostGold() { return 10 * level * level; }
    public int getUpgradeCostInfluence() { return 50 * level * level; }
    public int getUpgradeCostMaterials() { return 64 * level * level; }
    /**
     * Levels 1 and 2 need FOUNDING, level 3 needs FEUDAL and level 4 needs KINGDOM.
     */
    public Era getRequiredEraForUpgrade() { return Era.values()[Math.max(0, level - 2)]; }
    public int getMaxPopulation() { return 4 * level; }
    public int getDailyGoldUpkeep() { return 256 * level; }
    /**
     * Holds for levels 1 to 5, the length of the material table.
     */
    public class_1792 getRequiredUpkeepMaterial() { return UPKEEP_MATERIAL[level - 1]; }
    public int getRequiredUpkeepMaterialAmount() { return 16 * (level - 1); }

    /**
     * Liege and heir are written only when set, and fromNbt checks for them, so a null id comes
     * back as null.
     */
    public class_2487 writeNbt(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_25927("Owner", ownerId);
        nbt.method_10544("Center", center.method_10063());
        nbt.method_10569("Level", level);
        nbt.method_10548("Stability", stability);
        nbt.method_10569("Influence", influence);
        nbt.method_10582("Era", era.name());
        nbt.method_10569("Revelations", revelations);
        nbt.method_10569("TributeRate", tributeRate);
        nbt.method_10569("Loyalty", loyalty);
        if (liegeId != null) nbt.method_25927("Liege", liegeId);
        nbt.method_10569("PendingTribute", pendingTribute);
        nbt.method_10544("ProtectionExpiry", protectionExpiry);
        nbt.method_10544("LastCallToArms", lastCallToArms);
        nbt.method_10544("TournamentEnd", tournamentEnd);
        nbt.method_10566("Banner", banner.method_57375(registries));
        if (heirId != null) nbt.method_25927("Heir", heirId);
        nbt.method_10556("OwnerFallen", ownerFallen);
        class_2499 list = new class_2499();
        for (UUID id : trusted) list.add(class_2519.method_23256(id.toString()));
        nbt.method_10566("Trusted", list);
        class_2487 officesNbt = new class_2487();
        offices.forEach((role, id) -> officesNbt.method_25927(role.name(), id));
        nbt.method_10566("Offices", officesNbt);
        return nbt;
    }

    public static Estate fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        Estate e = new Estate(nbt.method_25926("Owner"), class_2338.method_10092(nbt.method_10537("Center")));
        // Keys missing from the tag read back as zero, not as field defaults, so a tag without
        // Loyalty loads loyalty 0 instead of 50.
        e.level = nbt.method_10550("Level");
        e.stability = nbt.method_10583("Stability");
        e.influence = nbt.method_10550("Influence");
        // Only Era is guarded by a presence check, so a missing key keeps FOUNDING.
        if (nbt.method_10545("Era")) e.era = Era.valueOf(nbt.method_10558("Era"));
        e.revelations = nbt.method_10550("Revelations");
        e.tributeRate = nbt.method_10550("TributeRate");
        e.loyalty = nbt.method_10550("Loyalty");
        if (nbt.method_25928("Liege")) e.liegeId = nbt.method_25926("Liege");
        e.pendingTribute = nbt.method_10550("PendingTribute");
        e.protectionExpiry = nbt.method_10537("ProtectionExpiry");
        e.lastCallToArms = nbt.method_10537("LastCallToArms");
        e.tournamentEnd = nbt.method_10537("TournamentEnd");
        e.banner = class_1799.method_57359(registries, nbt.method_10562("Banner"));
        if (nbt.method_25928("Heir")) e.heirId = nbt.method_25926("Heir");
        e.ownerFallen = nbt.method_10577("OwnerFallen");
        // Type 8 selects string elements, matching the string tags written for trusted ids.
        class_2499 list = nbt.method_10554("Trusted", 8);
        for (int i = 0; i < list.size(); i++) e.trusted.add(UUID.fromString(list.method_10608(i)));
        class_2487 officesNbt = nbt.method_10562("Offices");
        for (CourtRole role : CourtRole.values()) {
            if (officesNbt.method_25928(role.name())) e.offices.put(role, officesNbt.method_25926(role.name()));
        }
        return e;
    }
}
