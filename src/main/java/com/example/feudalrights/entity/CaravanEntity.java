/*
 * Entity that can report an owner. The owner id is set from outside and returned by the ownership
 * accessor, which resolves against the entity's own world.
 */
package com.example.feudalrights.entity;

import java.util.UUID;

import net.minecraft.*;

public class CaravanEntity extends class_1314 implements class_6025 {
    private UUID ownerId;

    public CaravanEntity(class_1299<? extends CaravanEntity> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public UUID method_6139() {
        return ownerId;
    }

    @Override
    public class_1924 method_48926() {
        return method_37908();
    }

    public void setOwnerId(UUID ownerId) {
        this.ownerId = ownerId;
    }
}
