/*
 * Client screen for the estate menu. It draws the themed window, frames for the four estate slots
 * and the player inventory, and fifteen labeled values read from the handler's synced properties.
 * Each of the seven buttons sends an action packet with the hearthstone position and its own
 * index.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.client.FeudalTheme;
import com.example.feudalrights.estate.Era;
import com.example.feudalrights.network.ModNetworking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public class EstateScreen extends class_465<EstateScreenHandler> {
    public EstateScreen(EstateScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // Слева слоты и инвентарь, справа 15 показателей, внизу 7 кнопок
        this.field_2792 = 326;
        this.field_2779 = 212;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        for (int i = 0; i < 7; i++) {
            int action = i;
            // Buttons sit four to a row, 80 pixels apart and 22 per row. Index 5 lands 84 right
            // and 190 down from the window corner.
            method_37063(class_4185.method_46430(class_2561.method_43471("gui.feudalrights.estate.action." + i),
                            b -> ClientPlayNetworking.send(new ModNetworking.EstateActionPayload(field_2797.getPos(), action)))
                    .method_46434(field_2776 + 4 + (i % 4) * 80, field_2800 + 168 + (i / 4) * 22, 78, 20).method_46431());
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        FeudalTheme.drawWindow(context, field_2776, field_2800, field_2792, field_2779);
        for (int i = 0; i < 4; i++) slotFrame(context, 44 + i * 22, 20);
        // Mirrors the handler's layout: indices 0 to 26 are three rows from y 84, and 27 to 35 are
        // the hotbar at y 142.
        for (int i = 0; i < 36; i++) slotFrame(context, 8 + (i % 9) * 18, i < 27 ? 84 + (i / 9) * 18 : 142);
        for (int i = 0; i < 15; i++) {
            int value = field_2797.getValue(i);
            // Value 8 is an era ordinal and is shown as the era's translated name; the others show
            // as numbers.
            Object shown = i == 8 ? class_2561.method_43471(Era.values()[value].translationKey) : value;
            context.method_51439(field_22793, class_2561.method_43469("gui.feudalrights.estate.value." + i, shown),
                    field_2776 + 184, field_2800 + 8 + i * 10, 0xFFE8D5A0, false);
        }
    }

    private void slotFrame(class_332 context, int x, int y) {
        // An 18-pixel square one pixel outside a 16-pixel slot on each side.
        context.method_25294(field_2776 + x - 1, field_2800 + y - 1, field_2776 + x + 17, field_2800 + y + 17, 0xFF2D1B0E);
    }
}
