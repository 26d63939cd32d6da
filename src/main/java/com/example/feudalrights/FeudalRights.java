/*
 * Server-side entry point for the mod. On initialize it calls the item, block and entity
 * registration first, then registers the estate screen handler type under the mod's namespace, and
 * after that networking, protection and justice setup. The handler type carries a block position
 * codec, so each opened estate menu knows which hearthstone it belongs to.
 */
package com.example.feudalrights;

import com.example.feudalrights.gui.EstateScreenHandler;
import com.example.feudalrights.handler.JusticeHandler;
import com.example.feudalrights.handler.ProtectionHandler;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.registry.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.*;

public class FeudalRights implements ModInitializer {
    public static final String MOD_ID = "feudalrights";
    public static final ExtendedScreenHandlerType<EstateScreenHandler, class_2338> ESTATE_SCREEN_HANDLER =
            new ExtendedScreenHandlerType<>(EstateScreenHandler::new, class_2338.field_48404);

    @Override
    public void onInitialize() {
        ModItems.register();
        ModBlocks.register();
        ModEntities.register();
        class_2378.method_10230(class_7923.field_41187, class_2960.method_60655(MOD_ID, "estate"), ESTATE_SCREEN_HANDLER);
        ModNetworking.register();
        ProtectionHandler.register();
        JusticeHandler.register();
    }
}
