/*
 * Creates five plain items and six block items and collects them by id in an ordered map, which
 * register() then walks to add each one to the item registry under the mod namespace. Block items
 * point at the blocks in ModBlocks, so reading them triggers that class's initialisation first.
 */
package com.example.feudalrights.registry;

import com.example.feudalrights.FeudalRights;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.*;

public class ModItems {
    /**
     * Insertion order equals field declaration order, because the fields below fill it while the
     * class initialises.
     */
    private static final Map<String, class_1792> ITEMS = new LinkedHashMap<>();

    public static final class_1792 COIN_BRONZE = item("coin_bronze");
    public static final class_1792 COIN_SILVER = item("coin_silver");
    public static final class_1792 COIN_GOLD = item("coin_gold");
    public static final class_1792 SIEGE_HAMMER = item("siege_hammer");
    public static final class_1792 LOCKPICK = item("lockpick");
    public static final class_1747 HEARTHSTONE = blockItem("hearthstone", ModBlocks.HEARTHSTONE);
    public static final class_1747 PORTCULLIS = blockItem("portcullis", ModBlocks.PORTCULLIS);
    public static final class_1747 REINFORCED_DOOR = blockItem("reinforced_door", ModBlocks.REINFORCED_DOOR);
    public static final class_1747 SIEGE_BANNER = blockItem("siege_banner", ModBlocks.SIEGE_BANNER);
    public static final class_1747 SIEGE_CAMP = blockItem("siege_camp", ModBlocks.SIEGE_CAMP);
    public static final class_1747 SIEGE_LADDER = blockItem("siege_ladder", ModBlocks.SIEGE_LADDER);

    private static class_1792 item(String id) {
        // Plain items use default settings, with no stack size or other properties set.
        class_1792 item = new class_1792(new class_1792.class_1793());
        ITEMS.put(id, item);
        return item;
    }

    private static class_1747 blockItem(String id, class_2248 block) {
        // The same id string is used for the block in ModBlocks, so each block and its item share
        // an identifier.
        class_1747 item = new class_1747(block, new class_1792.class_1793());
        ITEMS.put(id, item);
        return item;
    }

    public static void register() {
        // Builds each identifier from the mod id and the map key, such as "coin_gold".
        ITEMS.forEach((id, item) -> class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(FeudalRights.MOD_ID, id), item));
    }
}
