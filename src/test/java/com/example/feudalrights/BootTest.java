package com.example.feudalrights;

import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BootTest extends HostTest {
    @Test
    void entrypointsLeavePlacingAHearthstoneFoundingAnEstate() {
        assertNotNull(found(player, HEARTH));
        Estate estate = EstateManager.getServerState(world).getEstateByOwner(player.method_5667());
        assertEquals(HEARTH, estate.getCenter());
        assertEquals("§aПоместье основано! Очаг стал сердцем ваших земель.", last(player));
    }
}
