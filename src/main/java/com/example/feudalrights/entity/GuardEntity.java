package com.example.feudalrights.entity;

import java.util.UUID;

import net.minecraft.*;

/**
 * Entity that stores an owner id through its setter; otherwise it acts as its base class.
 */
public class GuardEntity extends class_1314 {
    private UUID ownerId;

    public GuardEntity(class_1299<? extends GuardEntity> type, class_1937 world) {
        super(type, world);
    }

    public void setOwnerId(UUID ownerId) {
        this.ownerId = ownerId;
    }
}
