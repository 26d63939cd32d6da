/*
 * Client-side static skill state: the selected perk and each perk's cooldown end. The remaining
 * time is computed against the wall clock.
 */
package com.example.feudalrights.client;

import com.example.feudalrights.skills.ModPerks;

import java.util.EnumMap;
import java.util.Map;

public class ActiveSkillManager {
    public static ModPerks selectedSkill;
    // Время окончания перезарядки (мс эпохи) по навыку
    public static final Map<ModPerks, Long> cooldownEnds = new EnumMap<>(ModPerks.class);

    public static void setSelectedSkill(ModPerks perk) { selectedSkill = perk; }

    public static boolean isOnCooldown(ModPerks perk) { return getRemainingCooldownMs(perk) > 0; }

    public static long getRemainingCooldownMs(ModPerks perk) {
        // A perk with no entry counts as ending at 0, so the result clamps to zero.
        return Math.max(0, cooldownEnds.getOrDefault(perk, 0L) - System.currentTimeMillis());
    }
}
