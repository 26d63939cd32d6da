package com.example.feudalrights.entity;

import net.minecraft.*;

/**
 * Entity subclass with no behavior of its own beyond its base class.
 */
public class BanditEntity extends class_1588 {
    public BanditEntity(class_1299<? extends BanditEntity> type, class_1937 world) {
        super(type, world);
    }
}
