/*
 * Builds four entity types while the class initialises and collects them by id in an ordered map.
 * register() then adds each to the entity registry and gives it a default attribute set, in
 * declaration order.
 */
package com.example.feudalrights.registry;

import com.example.feudalrights.FeudalRights;
import com.example.feudalrights.entity.*;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

public class ModEntities {
    /**
     * Filled by type() during static initialisation, so it already holds every type before
     * register() is called.
     */
    private static final Map<String, class_1299<? extends class_1309>> TYPES = new LinkedHashMap<>();

    public static final class_1299<PeasantEntity> PEASANT = type("peasant", PeasantEntity::new, class_1311.field_6294); // CREATURE
    public static final class_1299<GuardEntity> GUARD = type("guard", GuardEntity::new, class_1311.field_6294);
    public static final class_1299<BanditEntity> BANDIT = type("bandit", BanditEntity::new, class_1311.field_6302); // MONSTER
    public static final class_1299<CaravanEntity> CARAVAN = type("caravan", CaravanEntity::new, class_1311.field_6294);

    private static <T extends class_1309> class_1299<T> type(String id, class_1299.class_4049<T> factory, class_1311 group) {
        // The builder takes the factory and spawn group, and the string id is passed to the build
        // call itself.
        class_1299<T> type = class_1299.class_1300.method_5903(factory, group).method_5905(id);
        TYPES.put(id, type);
        return type;
    }

    public static void register() {
        TYPES.forEach((id, type) -> {
            class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(FeudalRights.MOD_ID, id), type);
            // Без атрибутов по умолчанию игра не создаст живую сущность
            FabricDefaultAttributeRegistry.register(type, class_1308.method_26828());
        });
    }
}
