/*
 * Creates the mod's six blocks and the hearthstone block entity type as static constants, then
 * registers them under the mod namespace. The objects are built when the class initialises, but
 * they only enter the registries when register() runs.
 */
package com.example.feudalrights.registry;

import com.example.feudalrights.FeudalRights;
import com.example.feudalrights.block.*;

import net.minecraft.*;

public class ModBlocks {
    /**
     * The two numbers are hardness and then resistance, so the hearthstone is the hardest block
     * here and the siege ladder the easiest to break.
     */
    public static final class_2248 HEARTHSTONE = new HearthstoneBlock(settings(50.0f, 1200.0f));
    public static final class_2248 PORTCULLIS = new PortcullisBlock(settings(25.0f, 600.0f));
    public static final class_2248 REINFORCED_DOOR = new ReinforcedDoorBlock(settings(10.0f, 600.0f));
    public static final class_2248 SIEGE_BANNER = new SiegeBannerBlock(settings(1.0f, 1.0f));
    public static final class_2248 SIEGE_CAMP = new SiegeCampBlock(settings(2.0f, 3.0f));
    public static final class_2248 SIEGE_LADDER = new SiegeLadderBlock(settings(0.4f, 0.4f));
    public static final class_2591<HearthstoneBlockEntity> HEARTHSTONE_ENTITY =
            class_2591.class_2592.method_20528(HearthstoneBlockEntity::new, HEARTHSTONE).method_11034(null);

    private static class_4970.class_2251 settings(float hardness, float resistance) {
        return class_4970.class_2251.method_9637().method_9629(hardness, resistance);
    }

    public static void register() {
        register("hearthstone", HEARTHSTONE);
        register("portcullis", PORTCULLIS);
        register("reinforced_door", REINFORCED_DOOR);
        register("siege_banner", SIEGE_BANNER);
        register("siege_camp", SIEGE_CAMP);
        register("siege_ladder", SIEGE_LADDER);
        // The block entity type reuses the "hearthstone" id, but in the block entity registry
        // rather than the block registry.
        class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(FeudalRights.MOD_ID, "hearthstone"), HEARTHSTONE_ENTITY);
    }

    private static void register(String id, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(FeudalRights.MOD_ID, id), block);
    }
}
