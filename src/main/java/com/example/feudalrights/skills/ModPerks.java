/*
 * Lists the perks with their menu icons, an active or passive flag, a magic flag, a resource cost
 * and a cooldown, and builds translation keys from each constant's name.
 */
package com.example.feudalrights.skills;

import com.example.feudalrights.registry.ModItems;

import java.util.Locale;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

public enum ModPerks {
    // Активные: расход (выносливость или мана) и перезарядка в секундах
    BATTLE_CRY(ModItems.SIEGE_HAMMER, true, false, 30, 60),
    DIVINE_HEALING(class_1802.field_8229, true, true, 40, 120), // BREAD (believed)
    // Пассивные
    IRON_WILL(class_1802.field_33400, false, false, 0, 0), // RAW_IRON (believed)
    MERCHANT_GUILE(ModItems.COIN_GOLD, false, false, 0, 0);

    public final class_1799 icon;
    private final boolean active, magic;
    private final float resourceCost;
    private final int cooldownSeconds;

    ModPerks(class_1792 icon, boolean active, boolean magic, float resourceCost, int cooldownSeconds) {
        // Each constant makes its icon stack once and shares it from then on through the public
        // field.
        this.icon = new class_1799(icon);
        this.active = active;
        this.magic = magic;
        this.resourceCost = resourceCost;
        this.cooldownSeconds = cooldownSeconds;
    }

    public boolean isActiveAbility() { return active; }
    public boolean isMagic() { return magic; }
    public float getResourceCost() { return resourceCost; }
    public int getCooldownSeconds() { return cooldownSeconds; }
    /**
     * BATTLE_CRY gives the key "perk.feudalrights.battle_cry", and the description below adds
     * ".desc".
     */
    public class_2561 getDisplayName() { return class_2561.method_43471("perk.feudalrights." + name().toLowerCase(Locale.ROOT)); }
    public class_2561 getDescription() { return class_2561.method_43471("perk.feudalrights." + name().toLowerCase(Locale.ROOT) + ".desc"); }
}
