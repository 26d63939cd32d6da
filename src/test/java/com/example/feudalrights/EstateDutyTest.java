/*
 * Preloads estate, religion and guild save data as raw NBT, then drives the hearth menu and world
 * ticks to check tribute collection, calls to arms, tournaments and upkeep.
 */
package com.example.feudalrights;

import com.example.feudalrights.estate.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static com.example.feudalrights.registry.ModItems.COIN_GOLD;
import static net.minecraft.class_1294.*;
import static org.junit.jupiter.api.Assertions.*;

class EstateDutyTest extends HostTest {
    static final class_2338 FAR = new class_2338(0, 64, 99);
    static final class_1792 STONE = class_1802.field_20412;

    /**
     * Builds a compound from key and value pairs: a UUID or Integer gets its typed tag, any other
     * value goes through t, and a null value is skipped, so est with no liege writes no Liege key.
     */
    static class_2487 c(Object... kv) {
        var n = new class_2487();
        for (int i = 0; i < kv.length; i += 2) {
            var k = "" + kv[i];
            var v = kv[i + 1];
            if (v instanceof UUID u) n.method_25927(k, u);
            else if (v instanceof Integer x) n.method_10569(k, x);
            else if (v != null) n.method_10566(k, t(v));
        }
        return n;
    }

    /**
     * Existing tags pass through, and anything else becomes a string tag, such as a perk or
     * religion name.
     */
    static class_2520 t(Object x) { return x instanceof class_2520 n ? n : class_2519.method_23256("" + x); }
    static class_2499 l(Object... e) { var a = new class_2499(); for (var x : e) a.add(t(x)); return a; }
    /**
     * Saves under "feudalrights_" plus the id, with one key that holds the list, which is the
     * layout SavedList reads.
     */
    void save(String id, String key, Object... e) { saved("feudalrights_" + id, c(key, l(e))); }
    static class_2487 est(UUID o, int z, UUID liege, int rate, String office) { // centre (0, 64, z)
        // Center packs z above the low 12 bits, so z = 99 gives 99 << 12 | 64 = 405568.
        return c("Owner", o, "Center", z << 12 | 64, "Level", 2, "Stability", 50, "TributeRate", rate,
                "Loyalty", 50, "Liege", liege, "Offices", c("" + office, o));
    }

    void click(int a) {
        var s = client.field_1755;
        var g = new class_332(client);
        s.method_25394(g, 0, 0, 0);
        var t = class_2561.method_43471("gui.feudalrights.estate.action." + a).getString();
        // get() throws when no rendered text matches the label, and that fails the test.
        var o = g.ops.stream().filter(p -> t.equals(p.text())).findFirst().get();
        s.method_25402(o.x() + 5, o.y() + 1, 0);
    }

    void open(class_3222 p) { use(p, HEARTH, class_1799.field_8037); }
    void put(class_2338 at, class_1792 i, int n) { use(player, at, new class_1799(i, n)); }
    Estate of(UUID u) { return EstateManager.getServerState(world).getEstateByOwner(u); }
    /**
     * Reads the vault from the hearth block entity's saved NBT instead of from a getter.
     */
    int vault() { return world.method_8321(HEARTH).method_38244(null).method_10550("MoneyStored"); }
    static void says(class_1657 p, String... s) { for (var x : s) assertTrue(last(p).contains(x), last(p)); }

    @Test
    void liegeCollectsTributeAndCallsToArms() {
        var v = join("Vala");
        var me = player.method_5667();
        // Gives the player's own estate 37 uncollected tribute, and the second and third records
        // name the player as their liege.
        var e = est(me, 0, null, 10, null); e.method_10569("PendingTribute", 37);
        save("estates", "Estates", e, est(v.method_5667(), 99, me, 0, null), est(UUID.randomUUID(), 300, me, 0, null));
        found(player, HEARTH); open(player);
        click(5);
        // The 37 tribute comes back as 2 silver and 5 bronze coins in the first two inventory
        // slots.
        assertEquals("[2 feudalrights:coin_silver, 5 feudalrights:coin_bronze]", "" + player.method_31548().field_7547.subList(0, 2));
        click(5); says(player, "несобранной");
        // Reaching tick 11999 leaves the call to arms about a minute short; the single tick after
        // it makes 12000 and it succeeds.
        tick(11999);
        click(4); says(player, "~1 ");
        tick(1);
        click(4); says(player, "трубите"); says(v, "Steve");
        // The vassal Vala must now have all three effects.
        for (var x : List.of(field_5904, field_5907, field_5910)) assertTrue(v.method_6059(x));
        click(4); says(player, "~11 ");
    }

    @Test
    void tournamentNeedsOwnerGoldAndInfluence() {
        var guest = join("Guest");
        found(player, HEARTH); open(player);
        // With no vassals pledged, action 4 is refused.
        click(4); says(player, "нет присяг");
        put(HEARTH, COIN_GOLD, 10); put(HEARTH, STONE, 24);
        // The hearth holds 10 gold and 24 stone, and the tournament is refused with a message
        // naming 50 influence; one more stone lets it proceed.
        click(6); says(player, "50 влияния");
        put(HEARTH, STONE, 1);
        click(6); says(guest, "Steve", "(0, 0)! ", " 20 ");
        var e = of(player.method_5667());
        // Stability, influence and vault together must come to 75 after the tournament.
        assertEquals(75, e.getStability() + e.getInfluencePoints() + vault());
        click(6); says(player, "~21 ");
        // A new client bound to Guest lets the same actions be tried by someone who does not own
        // the estate.
        client = new class_310(server, "Guest");
        open(guest);
        click(6); says(guest, "правитель");
        click(4); says(guest, "владелец");
    }

    @Test
    void upkeepTickDiscountsTributeFoodAuraMaterials() {
        var bob = join("Bob");
        UUID me = player.method_5667(), b = bob.method_5667();
        save("estates", "Estates", est(me, 0, null, 0, "TREASURER"), est(b, 99, me, 25, "CHAPLAIN"));
        // Religion and guild records are saved before founding, so the upkeep tick reads them.
        save("religion", "Players", c("Player", me, "Direction", "MONOTHEISM", "Level", 5), c("Player", b, "Direction", "PAGANISM", "Level", 4));
        save("guilds", "Guilds", c("Type", "MERCHANT", "Level", 9, "Members", l(me)), c("Type", "MINER", "Level", 5, "Members", l(b)));
        found(player, HEARTH);
        // Bob is moved to his own hearth's coordinates, away from the player's hearth.
        found(bob, FAR); bob.method_5814(0, 64, 99);
        put(HEARTH, COIN_GOLD, 1); put(HEARTH, class_1802.field_8229, 1); put(HEARTH, STONE, 4);
        put(FAR, COIN_GOLD, 2); put(FAR, STONE, 7);
        tick(101);
        // my fee 512*.8*.7*.65, Bob's tribute 512*.25*1.15
        assertEquals(256 - 185 + 147, vault());
        assertEquals(49, of(b).getLoyalty());
        tick(99);
        // After 200 ticks in total, the effect is on Bob but not on the player.
        assertTrue(bob.method_6059(field_5924)); assertFalse(player.method_6059(field_5924));
        tick(5800);
        // Expected values: 50 + 5 - 20 - 8.75 = 26.25 for the player and 50 - 6.5 = 43.5 for Bob.
        assertEquals(50 + 5 - 4 * 5 - 8.75, of(me).getStability());
        assertEquals(50 - 5 * 1.3, of(b).getStability(), 1e-3);
        // The two estates' influence must sum to 47.
        assertEquals(1 + 8 + 1 + 2 + 14 + 21, of(me).getInfluencePoints() + of(b).getInfluencePoints());
    }
}
