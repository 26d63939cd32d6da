/*
 * Checks that once start-up has run, founding at the hearth position creates an estate centred
 * there and sends the success message. It also checks the placed block's render type and that
 * renderers are registered for exactly the four custom entity types.
 */
package com.example.feudalrights;

import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.registry.ModEntities;

import java.util.Set;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2464;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BootTest extends HostTest {
    @Test
    void entrypointsLeavePlacingAHearthstoneFoundingAnEstate() {
        // found has to return a block entity here, or the estate lookup below has nothing to find.
        assertNotNull(found(player, HEARTH));
        Estate estate = EstateManager.getServerState(world).getEstateByOwner(player.method_5667());
        assertEquals(HEARTH, estate.getCenter());
        assertEquals("§aПоместье основано! Очаг стал сердцем ваших земель.", last(player));
        assertEquals(class_2464.field_11458, world.method_8320(HEARTH).method_26217());
        // A set comparison, so the order of renderer registration does not matter, but any extra
        // type makes it fail.
        assertEquals(Set.of(ModEntities.PEASANT, ModEntities.GUARD, ModEntities.BANDIT, ModEntities.CARAVAN), EntityRendererRegistry.FACTORIES.keySet());
    }
}
