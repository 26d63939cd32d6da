package com.example.feudalrights.estate;

/**
 * Court offices an estate can fill; each estate keys its office map by them.
 */
public enum CourtRole {
    TREASURER,
    CHAPLAIN
}
