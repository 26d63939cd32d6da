/*
 * Client entry point. It registers the key bindings and client packet handling, and binds the
 * estate screen to the handler type made in the common initializer. It gives each of the four mod
 * entity types a renderer. The static perk set and honor value are the client's copies that other
 * client code reads.
 */
package com.example.feudalrights;

import com.example.feudalrights.client.KeyInputHandler;
import com.example.feudalrights.gui.EstateScreen;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.registry.ModEntities;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;
import net.minecraft.class_6344;

public class FeudalRightsClient implements ClientModInitializer {
    // Имена открытых перков и честь игрока: приходят пакетом синхронизации
    public static final Set<String> clientUnlockedPerks = new HashSet<>();
    /**
     * Zero until the first sync sets it, by plain Java field default.
     */
    public static int clientHonor;

    @Override
    public void onInitializeClient() {
        KeyInputHandler.register();
        ModNetworking.registerClient();
        // Uses the same static handler type instance that the common initializer registers, so
        // screen and handler stay paired.
        class_3929.method_17542(FeudalRights.ESTATE_SCREEN_HANDLER, EstateScreen::new);
        // Моделей у мода нет: без рендерера клиент падает на первой же сущности мода
        EntityRendererRegistry.register(ModEntities.PEASANT, class_6344::new);
        EntityRendererRegistry.register(ModEntities.GUARD, class_6344::new);
        EntityRendererRegistry.register(ModEntities.BANDIT, class_6344::new);
        EntityRendererRegistry.register(ModEntities.CARAVAN, class_6344::new);
    }
}
