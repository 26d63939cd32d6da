/*
 * Drives the map-marker editor from the client side. open stands the client player on a block and
 * taps key 77 over two client ticks, drawn renders the open screen into a recording class_332, and
 * click presses at the first drawn op that a predicate accepts. type feeds characters in as key or
 * char input. Results are read from the static marker list ms, the client player's last message
 * and currentWaypoint.
 */
package com.example.feudalrights;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static com.example.feudalrights.client.MapRenderer.*;
import static org.junit.jupiter.api.Assertions.*;

class MarkerEditTest extends HostTest {
    /**
     * The field is taken when the test instance is built, before startHost runs; startHost clears
     * that list in place.
     */
    List<MapMarker> ms = getMarkers();

    void open(int x, int z) {
        // Adding .5 puts the player at the block's centre: (10, -3) becomes x 10.5, z -3.5.
        client.field_1724.method_5814(x + .5, 64, z + .5);
        class_1041 w = client.method_22683();
        w.press(77); // M
        // The key is held during one tick and released before the next, so both the press and the
        // release are seen.
        client.method_1574();
        w.release(77);
        client.method_1574();
    }

    List<class_332.Op> drawn() {
        class_332 c = new class_332(client);
        client.field_1755.method_25394(c, 0, 0, 0);
        return c.ops;
    }

    void click(java.util.function.Predicate<class_332.Op> f) {
        // get() throws NoSuchElementException when no op matches, so a missing button fails the
        // test here.
        class_332.Op o = drawn().stream().filter(f).findFirst().get();
        client.field_1755.method_25402(o.x(), o.y(), 0);
    }

    void click(String s) { click(o -> s.equals(o.text())); }

    /**
     * Colour swatches are the ops 24 wide, and index i picks the swatch drawn in MARKER_COLORS[i].
     */
    void swatch(int i) { click(o -> o.w() == 24 && o.color() == MARKER_COLORS[i]); }

    // \b Backspace, \n Enter
    void type(String s) {
        // Any control character other than 8 maps to key 257, so \b and \n are the only control
        // characters these tests use.
        for (char c : s.toCharArray())
            if (c < 32) client.field_1755.method_25404(c == 8 ? 259 : 257, 0, 0);
            else client.field_1755.method_25400(c, 0);
    }

    String msg() { return last(client.field_1724); }

    /**
     * Expected markers sit at y 64 and z 0, coloured MARKER_COLORS[c].
     */
    MapMarker m(String n, int x, int c, String i) { return new MapMarker(n, x, 64, 0, MARKER_COLORS[c], i); }

    @Test
    void markerKeyAndClicksCreateMarker() {
        addMarker("Ф", 10, 64, 3, 0, "x");
        currentWaypoint = null;
        open(10, -3);
        assertEquals(1, drawn().stream().filter(o -> o.color() == 0x90000000).count());
        click("🏰");
        swatch(3);
        click("Создать");
        assertNull(client.field_1755);
        // The index is 1 because the marker added first holds index 0; picking 🏰 gave the default
        // name Замок.
        assertEquals(new MapMarker("Замок", 10, 64, -3, MARKER_COLORS[3], "🏰"), ms.get(1));
        assertEquals(new class_2338(10, 64, -3), currentWaypoint);
        assertEquals("§aМетка \"🏰 Замок\" установлена [10, -3]!", msg());
    }

    @Test
    void newMarkerNamingRules() {
        // Nine backspaces are enough to empty a default name such as Метка 1, which is seven
        // characters long.
        String bs = "\b".repeat(9);
        // Trace: Enter alone keeps the default Метка 1, and an emptied name falls back to Метка.
        // Clicking 💀 on an empty name fills in Данж before X is typed, while a name typed before
        // clicking ⛏ is kept. Colour indexes run from 0 to 3 in creation order.
        open(0, 0); type("\n");
        open(20, 0); type(bs + "\n");
        open(40, 0); type(bs); click("💀"); type("X\n");
        open(60, 0); type(bs + "Дом"); click("⛏"); type("\n");
        assertEquals(List.of(m("Метка 1", 0, 0, "📍"), m("Метка", 20, 1, "📍"),
                m("ДанжX", 40, 2, "💀"), m("Дом", 60, 3, "⛏")), ms);
    }

    @Test
    void nearestMarkerIsSavedCancelledDeleted() {
        MapMarker a = addMarker("A", 3, 64, 4, 0, "⛏");
        addMarker("B", 1, 64, 1, 0, "x");
        List<MapMarker> saved = List.of(a, new MapMarker("B", 1, 64, 1, MARKER_COLORS[5], "x"));
        // From (0, 0), B at (1, 1) is nearer than A at (3, 4), about 1.4 against 5, so the editor
        // opens on B.
        open(0, 0);
        assertTrue(drawn().stream().anyMatch(o -> "§7X: 1  Y: 64  Z: 1".equals(o.text())));
        swatch(5); click("Сохранить");
        assertEquals(saved, ms);
        assertEquals("§aМетка \"x B\" сохранена!", msg());
        // Cancel drops the swatch change and sends no message, which leaves the single message
        // from the save.
        open(0, 0); swatch(0); click("Отмена");
        assertNull(client.field_1755);
        assertEquals(saved, ms);
        assertEquals(1, client.field_1724.messages.size());
        // Delete removes B and keeps A.
        open(0, 0); click("Удалить");
        assertEquals(List.of(a), ms);
        assertEquals("§eМетка «B» удалена", msg());
    }
}
