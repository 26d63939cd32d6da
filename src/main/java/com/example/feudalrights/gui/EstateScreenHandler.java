/*
 * Menu logic for both sides: four estate slots first, then 27 main inventory slots and 9 hotbar
 * slots, plus 15 synced integer properties. The client constructor builds an empty four-stack
 * inventory and a fresh property array, which syncing then fills. The position arrives with the
 * opening data.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.FeudalRights;
import com.example.feudalrights.util.ImplementedInventory;

import net.minecraft.*;

public class EstateScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_3913 properties;
    private final class_2338 pos;

    public EstateScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        this(syncId, playerInventory, ImplementedInventory.of(class_2371.method_10213(4, class_1799.field_8037)), new class_3919(15), pos);
    }

    public EstateScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 properties, class_2338 pos) {
        super(FeudalRights.ESTATE_SCREEN_HANDLER, syncId);
        this.inventory = inventory;
        this.properties = properties;
        this.pos = pos;
        for (int i = 0; i < 4; i++) method_7621(new class_1735(inventory, i, 44 + i * 22, 20));
        for (int row = 0; row < 3; row++) {
            // Main rows use player inventory indices 9 to 35, so row 0 col 0 is index 9; the
            // hotbar uses 0 to 8.
            for (int col = 0; col < 9; col++) method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        }
        for (int col = 0; col < 9; col++) method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        method_17360(properties);
    }

    public int getValue(int index) {
        return properties.method_17390(index);
    }

    public class_2338 getPos() {
        return pos;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Shift-click returns an empty stack, so quick-moving does nothing.
        return class_1799.field_8037;
    }
}
