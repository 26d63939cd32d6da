package com.example.feudalrights.estate;

/**
 * Estate eras in order, each with a translation key; estate upgrade requirements index this order
 * by level.
 */
public enum Era {
    FOUNDING("era.feudalrights.founding"),
    FEUDAL("era.feudalrights.feudal"),
    KINGDOM("era.feudalrights.kingdom");

    public final String translationKey;

    Era(String translationKey) {
        this.translationKey = translationKey;
    }
}
