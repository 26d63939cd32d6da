/*
 * Tests the skill wheel. rejoin restarts the host with perks in saved data, holds R and runs one
 * client tick; draw renders the open screen at a mouse point and keeps only the drawn texts.
 * Hovering while drawing changes selectedSkill, a static field that startHost clears but rejoin
 * leaves alone.
 */
package com.example.feudalrights;

import static com.example.feudalrights.client.ActiveSkillManager.*;
import static com.example.feudalrights.skills.ModPerks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.gui.SkillWheelScreen;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SkillWheelTest extends HostTest {
    // Перки в сохранённом мире, вход заново, R зажата
    private void rejoin(String... perks) {
        // Builds {Players: [{Player: uuid, Perks: [names]}]} and stores it under
        // feudalrights_skills.
        class_2499 l = new class_2499(), ps = new class_2499();
        for (String s : perks) l.add(class_2519.method_23256(s));
        class_2487 p = new class_2487(), n = new class_2487();
        // The UUID is the old player's, so the rejoined Steve must get the same one for the perks
        // to apply.
        p.method_25927("Player", player.method_5667());
        p.method_10566("Perks", l);
        ps.add(p);
        n.method_10566("Players", ps);
        // Replaces the server from startHost; saved must come after the new world is taken and
        // before join.
        server = new MinecraftServer();
        world = server.method_30002();
        saved("feudalrights_skills", n);
        client = new class_310(server, "Steve");
        player = join("Steve");
        client.method_22683().press(GLFW.GLFW_KEY_R);
        client.method_1574();
    }

    private List<String> draw(int x, int y) {
        class_332 c = new class_332(client);
        client.field_1755.method_25394(c, x, y, 0);
        return c.ops.stream().map(class_332.Op::text).filter(Objects::nonNull).toList();
    }

    @Test
    void holdingKeyOpensWheelOfUnlockedActivePerksAndReleasingClosesIt() {
        // Of the four perks, only DIVINE_HEALING and BATTLE_CRY show on the wheel. BATTLE_CRY
        // starts selected, and drawing with the mouse at (320, 260) selects DIVINE_HEALING.
        rejoin("MERCHANT_GUILE", "DIVINE_HEALING", "IRON_WILL", "BATTLE_CRY");
        assertInstanceOf(SkillWheelScreen.class, client.field_1755);
        assertEquals(BATTLE_CRY, selectedSkill);
        assertEquals(List.of("1 feudalrights:siege_hammer", "1 minecraft:bread", "Божественное исцеление",
                "§bРасход: 40 MP §7| §f120с", "Молитва исцеляет вас и", "союзников рядом."), draw(320, 260));
        assertEquals(DIVINE_HEALING, selectedSkill);
        // After R is released, the screen survives one tick and closes on the next.
        client.method_22683().release(GLFW.GLFW_KEY_R);
        client.method_1574();
        assertNotNull(client.field_1755);
        client.method_1574();
        assertNull(client.field_1755);
    }

    @Test
    void keptSelectionHoverBeyondTwentyPixelsAndNoActivePerks() {
        // The value is set before rejoin and kept, because rejoin does not reset the static field.
        selectedSkill = DIVINE_HEALING;
        rejoin("BATTLE_CRY", "DIVINE_HEALING");
        // Two more ticks pass while R is still held.
        client.method_1574();
        client.method_1574();
        // A single pixel decides: at x 340 the short line shows and DIVINE_HEALING stays selected,
        // while at 341 BATTLE_CRY is hovered and selected.
        assertTrue(draw(340, 180).contains("§b40 MP §7| §f120с"));
        assertEquals(DIVINE_HEALING, selectedSkill);
        assertTrue(draw(341, 180).contains("§eРасход: 30 SP §7| §f60с"));
        assertEquals(BATTLE_CRY, selectedSkill);
        // With only IRON_WILL, the wheel shows just its empty message.
        rejoin("IRON_WILL");
        assertEquals(List.of("Нет открытых активных навыков"), draw(0, 0));
    }
}
