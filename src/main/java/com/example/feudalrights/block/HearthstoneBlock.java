/*
 * Hearthstone block that founds an estate when placed and serves as that estate's storage and
 * menu. When a player places it on the server, the estate manager creates the estate and a map
 * update goes to every player. Using it with a held stack first tries to deposit the stack into
 * the block entity, and opens the menu only if nothing was taken.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.registry.ModBlocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.*;

public class HearthstoneBlock extends class_2237 {
    public static final MapCodec<HearthstoneBlock> CODEC = method_54094(HearthstoneBlock::new);

    public HearthstoneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    // BlockWithEntity по умолчанию невидим: очаг рисуется своей моделью
    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458; // MODEL
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new HearthstoneBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The ticker is returned only when the requested type matches the hearthstone entity type.
        return method_31618(type, ModBlocks.HEARTHSTONE_ENTITY, HearthstoneBlockEntity::tick);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // Only the server side with a player as placer goes on, because the estate manager is
        // reached through a server world cast.
        if (world.field_9236 || !(placer instanceof class_1657 player)) return;
        EstateManager manager = EstateManager.getServerState((class_3218) world);
        // Одно поместье на игрока, и без наложения на чужие земли
        if (manager.getEstateByOwner(player.method_5667()) != null || manager.getEstateAt(pos) != null) return;
        // When founding is refused above, the block stays placed; only the estate record, message
        // and map update are skipped.
        manager.createEstate(player.method_5667(), pos);
        player.method_7353(class_2561.method_43471("message.feudalrights.estate.founded"), false);
        ModNetworking.sendMapUpdateToAll(world.method_8503());
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.field_9236 || !(world.method_8321(pos) instanceof HearthstoneBlockEntity be)) return class_1269.field_5812;
        class_1799 stack = player.method_6047();
        if (!stack.method_7960()) {
            int before = stack.method_7947();
            be.depositResource(stack);
            // A smaller count means the deposit took items and use ends here. With 10 held and 10
            // still held, it falls through and opens the menu.
            if (stack.method_7947() < before) return class_1269.field_5812;
        }
        player.method_17355(be);
        return class_1269.field_5812;
    }
}
