/*
 * Provides an inventory backed only by a list that the implementer supplies, with every slot
 * operation done as a default method on that list. method_5431 does nothing by default, and
 * method_5443 allows any user unless the implementer is also a block entity.
 */
package com.example.feudalrights.util;

import net.minecraft.*;

public interface ImplementedInventory extends class_1263 {
    class_2371<class_1799> getItems();

    /**
     * Wraps an existing list as an inventory without copying it, so changes show up in both.
     */
    static ImplementedInventory of(class_2371<class_1799> items) { return () -> items; }

    @Override default int method_5439() { return getItems().size(); }
    @Override default boolean method_5442() { return getItems().stream().allMatch(class_1799::method_7960); }
    @Override default class_1799 method_5438(int slot) { return getItems().get(slot); }
    @Override default class_1799 method_5434(int slot, int count) {
        // Splitting takes up to count items from the stored stack, and the dirty hook runs only if
        // something was actually removed.
        class_1799 result = getItems().get(slot).method_7971(count);
        if (!result.method_7960()) method_5431();
        return result;
    }
    /**
     * Swaps in the empty stack and returns the old one without calling method_5431.
     */
    @Override default class_1799 method_5441(int slot) { return getItems().set(slot, class_1799.field_8037); }
    @Override default void method_5447(int slot, class_1799 stack) { getItems().set(slot, stack); method_5431(); }
    @Override default void method_5431() {}
    @Override default void method_5448() { getItems().clear(); }
    /**
     * A block entity inventory uses the standard reach check; any other implementer always allows
     * use.
     */
    @Override default boolean method_5443(class_1657 player) { return !(this instanceof class_2586 be) || class_1263.method_49105(be, player); }
}
