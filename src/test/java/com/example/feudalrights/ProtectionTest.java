/*
 * Tests estate protection on breaking, opening and placing blocks. savedWorld runs after
 * HostTest's startHost, joins five players and seeds estates, a war and an alliance. br sets a
 * block and tries to break it, while at sets a block and uses a held item on it. Each assertion
 * reads allowed or refused from these helpers, and some also check the last chat line for the
 * reason given.
 */
package com.example.feudalrights;

import com.example.feudalrights.registry.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

import static com.example.feudalrights.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

class ProtectionTest extends HostTest {
    /**
     * A single settings object builds all three test blocks: a class_2248, a class_2281 and a
     * class_2323.
     */
    final class_4970.class_2251 S = class_4970.class_2251.method_9637();
    final class_2248 STONE = new class_2248(S), CHEST = new class_2281(S), DOOR = new class_2323(S);
    /**
     * A, B and C are 98 and then 100 blocks apart on the x axis, and each is the Center of its own
     * estate.
     */
    final class_2338 A = new class_2338(1, 64, 0), B = new class_2338(99, 64, 0), C = new class_2338(199, 64, 0);
    class_3222 o, t, a, l, k;

    // A (o's; trusts t, liege l, ally a), B (t's), C unprotected; Steve wars o; k king
    @BeforeEach
    void savedWorld() {
        o = join("O"); t = join("T"); a = join("A"); l = join("L"); k = join("K");
        // ProtectionExpiry is a long, and C's entry has none; Trusted holds UUIDs as string tags
        // instead of UUID tags.
        saved("feudalrights_estates", c("Estates", l(c("Owner", o, "Center", A.method_10063(), "ProtectionExpiry", 9L, "Liege", l,
                "Trusted", l(class_2519.method_23256(t.method_5667() + ""))), c("Owner", t, "Center", B.method_10063(), "ProtectionExpiry", 9L),
                c("Owner", t, "Center", C.method_10063())), "KingId", k));
        saved("feudalrights_wars", c("Wars", l(c("Attacker", player, "Defender", o))));
        saved("feudalrights_alliances", c("Alliances", l(c("A", a, "B", o))));
    }

    /**
     * Unlike JusticeTest's c, this has no Integer branch, so an Integer value reaches the cast and
     * throws ClassCastException.
     */
    static class_2487 c(Object... v) {
        class_2487 n = new class_2487();
        for (int i = 0; i < v.length; i += 2) {
            String s = (String) v[i];
            if (v[i + 1] instanceof class_1297 p) n.method_25927(s, p.method_5667());
            else if (v[i + 1] instanceof Long x) n.method_10544(s, x);
            else n.method_10566(s, (class_2520) v[i + 1]);
        }
        return n;
    }

    static class_2499 l(class_2520... e) { class_2499 r = new class_2499(); r.addAll(List.of(e)); return r; }

    boolean br(class_3222 p, class_2338 pos, class_2248 b) {
        world.method_8501(pos, b.method_9564());
        // Returns whether method_14266 lets the break through, with the block hit from the
        // field_11036 side.
        return p.field_13974.method_14266(pos, class_2350.field_11036);
    }

    boolean at(class_3222 p, class_2338 pos, class_2248 b, class_1792 item) {
        world.method_8501(pos, b.method_9564());
        // Any result other than field_5814 counts as allowed.
        return use(p, pos, new class_1799(item)) != class_1269.field_5814;
    }

    @Test
    void breakingPassesTrustedSiegeBlocksUnprotectedCreative() {
        // The ally is refused a chest at A, and trusted t may break stone there. player, who is at
        // war with A's owner, may break the siege ladder and banner, anyone may break at C, and
        // field_7477 lets player break at B.
        assertFalse(br(a, A, CHEST));
        assertTrue(last(a).contains("ломать нельзя"));
        assertTrue(br(t, A, STONE));
        assertTrue(br(player, A, ModBlocks.SIEGE_LADDER));
        assertTrue(br(player, A, ModBlocks.SIEGE_BANNER));
        assertTrue(br(player, C, STONE));
        player.method_31549().field_7477 = true;
        assertTrue(br(player, B, STONE));
    }

    @Test
    void siegeHammerBreaksGatewaysOnlyAtWar() {
        assertFalse(br(player, A, DOOR));
        // br puts nothing in the hand, so the hammer goes into slot 0 and stays there for the
        // whole loop.
        player.method_31548().method_5447(0, new class_1799(SIEGE_HAMMER));
        // Each gateway block yields at A, whose owner player is at war with, but not at B, which
        // belongs to t.
        for (class_2248 b : List.of(DOOR, new class_2349(S), ModBlocks.PORTCULLIS, ModBlocks.REINFORCED_DOOR)) {
            assertTrue(br(player, A, b));
            assertFalse(br(player, B, b));
        }
        // The hammer does not extend to a chest.
        assertFalse(br(player, A, CHEST));
    }

    @Test
    void openingNeedsLockpickTrustAllianceLiegeOrKing() {
        class_1792 air = class_1802.field_8162;
        // All seven openable blocks are refused to player at A.
        for (class_2248 b : List.of(CHEST, new class_3708(S), new class_2480(S), DOOR, new class_2533(S), new class_2349(S), ModBlocks.REINFORCED_DOOR))
            assertFalse(at(player, A, b, air));
        assertTrue(last(player).contains("чужая собственность"));
        assertFalse(at(player, A, CHEST, LOCKPICK));
        // Trusted t, ally a, liege l and king k can all open the chest at A, but k is refused at
        // B.
        for (class_3222 p : List.of(t, a, l, k)) assertTrue(at(p, A, CHEST, air));
        assertFalse(at(k, B, CHEST, air));
        // The held item matters here: a holding a portcullis is refused where the same ally passes
        // bare-handed.
        assertFalse(at(a, A, CHEST, PORTCULLIS));
        assertTrue(at(player, C, CHEST, air));
        // Setting field_7477 alone does not help at A; the lockpick, which failed before, passes
        // only once method_5660(true) is also set.
        player.method_31549().field_7477 = true;
        assertFalse(at(player, A, CHEST, air));
        player.method_5660(true);
        assertTrue(at(player, A, CHEST, LOCKPICK));
    }

    @Test
    void placingFollowsLadderBannerCampThenTrustRules() {
        // Trace: a ladder goes up at B, where there is no war. player's banner passes at A, but
        // the owner o's banner is refused. A camp passes for player and for trusted t at A, but
        // not for player at B. With field_7477 set, a portcullis passes at B while a banner there
        // is still refused.
        assertTrue(at(player, B, STONE, SIEGE_LADDER));
        assertTrue(at(player, A, STONE, SIEGE_BANNER));
        assertFalse(at(o, A, STONE, SIEGE_BANNER));
        assertTrue(last(o).contains("в войне"));
        assertTrue(at(player, A, STONE, SIEGE_CAMP));
        assertTrue(at(t, A, STONE, SIEGE_CAMP));
        assertFalse(at(player, B, STONE, SIEGE_CAMP));
        assertTrue(last(player).contains("строить нельзя"));
        player.method_31549().field_7477 = true;
        assertTrue(at(player, B, STONE, PORTCULLIS));
        assertFalse(at(player, B, STONE, SIEGE_BANNER));
    }
}
