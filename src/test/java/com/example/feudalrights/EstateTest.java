/*
 * Covers founding rules, the hearth menu and its synced values, deposits, upgrades, hiring, the
 * visitor log, banner mapping and reloading a hearth from saved NBT, all driven through the
 * in-game menu.
 */
package com.example.feudalrights;

import com.example.feudalrights.block.HearthstoneBlockEntity;
import com.example.feudalrights.client.MapRenderer;
import com.example.feudalrights.entity.GuardEntity;
import com.example.feudalrights.gui.EstateScreenHandler;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static com.example.feudalrights.registry.ModItems.*;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

class EstateTest extends HostTest {
    final class_1792 COBBLE = field_20412, BREAD = field_8229;

    class_1799 s(class_1792 i, int n) { return new class_1799(i, n); }
    void give(class_1792 i, int n) { use(player, HEARTH, s(i, n)); }
    void open(class_3222 p) { use(p, HEARTH, class_1799.field_8037); }
    void openOwn() { found(player, HEARTH); open(player); }
    /**
     * Reads values by index from the client's open handler, so a tick must pass first for them to
     * be synced from the server.
     */
    List<Integer> v(int... i) { return Arrays.stream(i).map(((EstateScreenHandler) client.field_1724.field_7512)::getValue).boxed().toList(); }
    String m(String k, Object... a) { return class_2561.method_43469("message.feudalrights.estate." + k, a).getString(); }
    /**
     * distinct() merges repeated messages, so the subList indexes below count unique texts only.
     */
    List<String> texts(List<class_2561> l) { return l.stream().map(class_2561::getString).distinct().toList(); }

    List<class_332.Op> render() {
        class_332 c = new class_332(client);
        client.field_1755.method_25394(c, 0, 0, 0);
        return c.ops;
    }

    void click(int a) {
        String l = class_2561.method_43471("gui.feudalrights.estate.action." + a).getString();
        var o = render().stream().filter(x -> l.equals(x.text())).findFirst().get();
        // Clicks one pixel inside the rendered label of the chosen action.
        client.field_1755.method_25402(o.x() + 1, o.y() + 1, 0);
    }

    @Test
    void foundsOnePerPlayerOnFreeGround() {
        found(player, HEARTH);
        var alex = join("Alex");
        alex.method_31549().field_7477 = true;
        // The player's second estate and Alex's estate at (9, 64, 9) are both refused, and only
        // the player's first founding produces a message.
        found(player, new class_2338(99, 64, 0));
        found(alex, new class_2338(9, 64, 9));
        assertEquals(List.of(1, 1, 0), List.of(MapRenderer.estates.size(), player.messages.size(), alex.messages.size()));
        found(alex, new class_2338(50, 64, 0));
        assertEquals(m("founded"), last(alex));
    }

    @Test
    void emptyHandOpensMenuWithValues() {
        openOwn();
        var h = (EstateScreenHandler) player.field_7512;
        // The handler exposes 40 slots, and after one tick the first 15 values match between
        // server and client.
        assertEquals(40, h.field_7761.size());
        tick(1);
        for (int i = 0; i < 15; i++) assertEquals(h.getValue(i), v(i).get(0));
        assertTrue(render().stream().map(class_332.Op::text).toList().containsAll(List.of("Уровень: 1", "Эпоха: Эпоха основания")));
    }

    @Test
    void depositsByUseAndSlotsAbsorbedByTick() {
        var be = found(player, HEARTH);
        for (var x : List.of(s(COIN_GOLD, 2), s(COIN_SILVER, 16), s(field_8861, 5), s(BREAD, 3), s(COBBLE, 4), s(field_33400, 2), s(field_8583, 1))) use(player, HEARTH, x);
        give(LOCKPICK, 1);
        // The lockpick is not taken, so one stays in the player's hand.
        assertEquals(1, player.method_6047().method_7947());
        var sl = player.field_7512.field_7761;
        sl.get(0).method_53512(s(COIN_GOLD, 4));
        sl.get(1).method_53512(s(BREAD, 2));
        sl.get(2).method_53512(s(field_20391, 5));
        tick(10);
        assertEquals(List.of(7, 10, 7, 22), v(5, 6, 7, 4));
        // Slots 0 and 1 are emptied by the tick, while slot 2 keeps its 5 items.
        assertEquals(List.of(0, 0, 5, 0), be.getItems().stream().map(class_1799::method_7947).toList());
    }

    @Test
    void upgradeChecksResourcesAndEra() {
        openOwn();
        give(COIN_GOLD, 49);
        for (int i = 0; i < 5; i++) give(COBBLE, 64);
        click(0); click(0); give(COIN_GOLD, 1); click(0); click(0);
        // subList(1, 5) skips the founding message at index 0.
        assertEquals(List.of(m("upgraded", 2), m("upgrade_requirements", 40, 200, 256, "Эпоха основания"), m("upgraded", 3),
                m("upgrade_era_required", "Феодальная эпоха")), texts(player.messages).subList(1, 5));
        tick(1);
        // Level 3, with values 5 and 7 spent down to 0 and value 4 at 390.
        assertEquals(List.of(3, 0, 0, 390), v(1, 5, 7, 4));
        assertEquals(32, MapRenderer.estates.get(0).radius());
    }

    @Test
    void upgradeRefusedAtMaxLevel() {
        class_2487 e = new class_2487(), n = new class_2487();
        var l = new class_2499();
        e.method_25927("Owner", player.method_5667()); e.method_10569("Level", 5); l.add(e); n.method_10566("Estates", l);
        // The level 5 record is saved before founding, so the estate starts at the maximum level.
        saved("feudalrights_estates", n);
        openOwn(); click(0);
        assertEquals(m("max_level"), last(player));
    }

    @Test
    void hiringNeedsHousingAndGold() {
        openOwn();
        click(1); click(2); give(COIN_GOLD, 30); click(2);
        for (int i = 0; i < 4; i++) click(1);
        // The gold checks ask for 5 and 15, and the 30 gold given covers one 15 hire and three 5
        // hires, leaving value 5 at 0.
        assertEquals(List.of(m("insufficient_vault_gold", 5), m("insufficient_vault_gold", 15), m("hired"), m("no_housing_space", 4, 4)),
                texts(player.messages).subList(1, 5));
        // Exactly one guard must stand within two blocks of the hearth.
        assertEquals(1, world.method_18467(GuardEntity.class, new class_238(HEARTH).method_1014(2)).size());
        tick(1);
        assertEquals(List.of(4, 0), v(2, 5));
    }

    @Test
    void visitorLogNewestFirstAndOnlyWithinReach() {
        found(player, HEARTH);
        open(join("Alex"));
        // 2400 ticks is 2 minutes, which is the age shown for Alex's entry.
        tick(2400);
        open(player); click(3);
        player.method_5814(20, 64, 0);
        // From (20, 64, 0) both clicks are dropped by the server's reach check, so no new log
        // lines or upgrade message arrive.
        click(3); click(0);
        assertEquals(List.of(m("visitor_log_entry", "Steve", 0), m("visitor_log_entry", "Alex", 2)), texts(client.field_1724.messages));
        // Only the founding message reached the player.
        assertEquals(1, player.messages.size());
    }

    @Test
    void bannerMappedAndHearthSurvivesReload() {
        var be = found(player, HEARTH);
        give(COIN_GOLD, 3); give(BREAD, 2); give(COBBLE, 4);
        var alex = join("Alex"); open(alex);
        // Alex puts a siege banner into slot 3, and the map's banner id updates.
        alex.field_7512.field_7761.get(3).method_53512(s(SIEGE_BANNER, 1));
        assertEquals("feudalrights:siege_banner", MapRenderer.estates.get(0).banner());
        var old = new class_2487();
        old.method_10569("GoldStored", 5);
        List<Object> r = new ArrayList<>();
        // Reloads the hearth twice: first from its own saved NBT, then from a compound with only
        // GoldStored 5.
        for (var nbt : List.of(be.method_38244(null), old)) {
            world.method_8501(HEARTH, world.method_8320(HEARTH));
            var nb = (HearthstoneBlockEntity) world.method_8321(HEARTH);
            nb.method_58690(nbt, null);
            open(player); tick(1); click(3);
            r.addAll(List.of(v(5, 6, 7), nb.method_5438(3).method_7947()));
        }
        // The saved NBT brings back 3, 2, 4 and the banner, while the GoldStored-only compound
        // gives gold 5, nothing else, and an empty slot 3.
        assertEquals(List.of(List.of(3, 2, 4), 1, List.of(5, 0, 0), 0), r);
        assertTrue(texts(client.field_1724.messages).contains(m("visitor_log_entry", "Alex", 0)));
    }
}
