/*
 * Shows a radial menu of the player's unlocked active skills while the skill-menu key is held, and
 * makes whichever sector the cursor is over the selected skill. The constructor fills
 * availableSkills once and picks the first entry if nothing is selected yet. Each tick polls the
 * bound key or mouse button and closes the screen once it is released, after a short grace period.
 * Rendering draws a fading backdrop, then every ring sector in one triangle batch through
 * drawSector, then icons with cooldown overlays, and finally the hovered or selected skill's name,
 * cost and description in the centre.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.FeudalRightsClient;
import com.example.feudalrights.client.ActiveSkillManager;
import com.example.feudalrights.client.KeyInputHandler;
import com.example.feudalrights.skills.ModPerks;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5481;
import net.minecraft.class_757;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

public class SkillWheelScreen extends class_437 {

    /**
     * Built only in the constructor, so a skill unlocked while the wheel is open appears only
     * after it is reopened. Order follows ModPerks.values(), and that order fixes each skill's
     * sector index.
     */
    private final List<ModPerks> availableSkills;
    /**
     * Wall-clock start time for the backdrop fade, so the fade follows real milliseconds rather
     * than ticks.
     */
    private long openTime;
    /**
     * Incremented on each tick call; the release check applies only once this exceeds 2, so the
     * first two ticks never close the wheel.
     */
    private int ticksOpen = 0;

    public SkillWheelScreen() {
        super(class_2561.method_43470("Skill Wheel"));
        this.availableSkills = new ArrayList<>();
        this.openTime = System.currentTimeMillis();

        // Собираем только разблокированные активные навыки
        for (ModPerks perk : ModPerks.values()) {
            // Compares the enum constant's name() against the client's set of unlocked names; a
            // perk must also be an active ability to get a sector.
            if (FeudalRightsClient.clientUnlockedPerks.contains(perk.name()) && perk.isActiveAbility()) {
                availableSkills.add(perk);
            }
        }

        // Если ничего не выбрано, автоматически выбираем первый попавшийся
        if (ActiveSkillManager.selectedSkill == null && !availableSkills.isEmpty()) {
            // Selection is static state in ActiveSkillManager, so this choice persists after the
            // wheel closes.
            ActiveSkillManager.setSelectedSkill(availableSkills.get(0));
        }
    }

    @Override
    public boolean method_25421() { return false; }

    @Override
    public void method_25393() {
        super.method_25393();
        ticksOpen++;

        boolean keyHeld = false;
        // The binding is looked up on every tick, so a rebind takes effect without reopening the
        // wheel.
        class_3675.class_306 boundKey = KeyBindingHelper.getBoundKeyOf(KeyInputHandler.skillMenuKey);
        long win = field_22787.method_22683().method_4490();

        // A mouse-bound key must be polled with glfwGetMouseButton; any other key goes through the
        // key-state query with the same window handle and key code.
        if (boundKey.method_1442() == class_3675.class_307.field_1672) {
            keyHeld = GLFW.glfwGetMouseButton(win, boundKey.method_1444()) == GLFW.GLFW_PRESS;
        } else {
            keyHeld = class_3675.method_15987(win, boundKey.method_1444());
        }

        // Колесо закрывается, как только клавишу отпустили
        if (ticksOpen > 2 && !keyHeld) {
            // Release is the only close trigger here; whatever sector was last hovered stays
            // selected in ActiveSkillManager.
            this.method_25419();
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Анимация затемнения
        long t = System.currentTimeMillis() - openTime;
        float animDuration = 100.0f;
        // Linear fade over 100 ms, e.g. 50 ms after opening gives progress 0.5, backdrop alpha
        // (int)(180*0.5)=90 and bgColor 0x5A000000; from 100 ms on, alpha stays at 180.
        float progress = Math.min(1.0f, t / animDuration);

        int targetBgAlpha = 180;
        int currentBgAlpha = (int)(targetBgAlpha * progress);
        int bgColor = (currentBgAlpha << 24) | 0x000000;

        context.method_25294(0, 0, this.field_22789, this.field_22790, bgColor);

        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        // Returning early shows only the message and keeps a zero count away from the step
        // division below.
        if (availableSkills.isEmpty()) {
            context.method_27534(this.field_22793, class_2561.method_43471("message.feudalrights.skills.no_active"), cx, cy, 0xFFFFFF);
            return;
        }

        double dx = mouseX - cx;
        double dy = mouseY - cy;
        double dist = Math.sqrt(dx * dx + dy * dy);

        // atan2 gives 0° pointing right with y growing downward; adding 90 moves 0° to straight up
        // and increases clockwise, matching the sector layout. E.g. cursor directly left of
        // centre: atan2(0, negative)=180°, plus 90 gives 270°.
        double angle = Math.toDegrees(Math.atan2(dy, dx)) + 90;
        // After the shift the range is -90 to 270, so only the upper-left quarter needs wrapping,
        // e.g. -45 becomes 315.
        if (angle < 0) angle += 360;

        int count = availableSkills.size();
        // E.g. 4 skills give 90° sectors: sector 0 spans 0–90 (top to right), sector 3 spans
        // 270–360.
        double step = 360.0 / count;

        ModPerks hoveredPerk = null;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_757::method_34540);
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27379, class_290.field_1576);
        Matrix4f matrix = context.method_51448().method_23760().method_23761();

        // 1. ЦИКЛ РЕНДЕРИНГА СЕКТОРОВ
        for (int i = 0; i < count; i++) {
            ModPerks perk = availableSkills.get(i);
            double startAngle = i * step;
            double endAngle = (i + 1) * step;

            // The half-open range puts a boundary angle in exactly one sector; within 20 px of
            // centre nothing is hovered, and there is no outer distance limit.
            boolean isHovered = angle >= startAngle && angle < endAngle && dist > 20.0;

            if (isHovered) {
                hoveredPerk = perk;
                // Hovering alone changes the selection, and it is reapplied on every frame the
                // cursor stays over the sector.
                ActiveSkillManager.setSelectedSkill(perk); // Подсвечиваем
            }

            float alpha = 0.6f * progress; // Затемнение по умолчанию
            float rMax = 80.0f;
            int colorHex;

            if (isHovered) {
                colorHex = 0xFF6B4E32; // Наведённый сектор
                alpha = 0.8f * progress;
                rMax = 90.0f; // Сектор "выпрыгивает" из круга
            } else if (perk == ActiveSkillManager.selectedSkill) {
                colorHex = 0xFF8B6914; // Выбранный навык
            } else {
                colorHex = 0xFF2D1B0E; // Базовый темный
                alpha = 0.4f * progress; // Полупрозрачный фон
            }

            // Only the RGB bytes are used; the 0xFF alpha byte of each constant is replaced by the
            // computed alpha. E.g. 0xFF8B6914 gives r=0x8B/255≈0.545, g=0x69/255≈0.412,
            // b=0x14/255≈0.078.
            float r = ((colorHex >> 16) & 0xFF) / 255f;
            float g = ((colorHex >> 8) & 0xFF) / 255f;
            float b = ((colorHex) & 0xFF) / 255f;

            // Inner radius 30 leaves an empty centre for the text; every sector appends to the
            // same buffer.
            drawSector(buffer, matrix, cx, cy, 30, rMax, startAngle, endAngle, r, g, b, alpha);
        }
        // One draw call for all sector triangles; it has to happen before the icon loop so the
        // icons end up on top.
        class_286.method_43433(buffer.method_60800());
        RenderSystem.disableBlend();

        // 2. ОТРИСОВКА ИКОНОК
        for (int i = 0; i < count; i++) {
            ModPerks perk = availableSkills.get(i);
            // Midpoint of sector i converted back to atan2 space by subtracting 90. E.g. 4 skills,
            // i=1: 90+45-90=45°, pointing down-right.
            double midAngle = Math.toRadians(i * step + step / 2.0 - 90);

            boolean isHovered = perk == hoveredPerk;
            // Иконка тоже выдвигается, если сектор наведен
            int iconDist = isHovered ? 65 : 55;

            // Subtracting 8 centres the 16×16 icon on the computed point.
            int ix = cx + (int) (Math.cos(midAngle) * iconDist) - 8;
            int iy = cy + (int) (Math.sin(midAngle) * iconDist) - 8;

            // Иконка
            context.method_51427(perk.icon, ix, iy);

            // Затемнение при КД
            if (ActiveSkillManager.isOnCooldown(perk)) {
                // The 20×20 darkening box extends 2 px beyond the icon on each side.
                context.method_25294(ix - 2, iy - 2, ix + 18, iy + 18, 0x99000000);

                // --- ОТРИСОВКА ТАЙМЕРА КД ---
                long sec = (ActiveSkillManager.getRemainingCooldownMs(perk) + 999) / 1000;
                class_4587 matrices = context.method_51448();

                // Push and pop keep the translate and 0.75 scale local to the timer text; the
                // translate also moves it to z 250.
                matrices.method_22903();
                matrices.method_46416(ix + 8, iy + 4, 250);
                matrices.method_22905(0.75f, 0.75f, 1.0f);

                context.method_25300(this.field_22793, sec + "s", 0, 0, 0xFFFF55);

                matrices.method_22909();
            }

            if (perk == ActiveSkillManager.selectedSkill) {
                int borderColor = 0xFFFFD700;
                // A gold 20×20 outline marks the selected skill, matching the cooldown box bounds.
                context.method_49601(ix - 2, iy - 2, 20, 20, borderColor);
            }
        }

        // 3. ТЕКСТ В ЦЕНТРЕ (Описание, Цена, КД)
        if (hoveredPerk != null) {
            context.method_27534(this.field_22793, hoveredPerk.getDisplayName(), cx, cy - 28, 0xFFFFD700);

            // § codes colour the segments; the cost is truncated to int, and MP or SP depends on
            // isMagic().
            String costStr = (hoveredPerk.isMagic() ? "§bРасход: " + (int) hoveredPerk.getResourceCost() + " MP" : "§eРасход: " + (int) hoveredPerk.getResourceCost() + " SP") + " §7| §f" + hoveredPerk.getCooldownSeconds() + "с";
            if (ActiveSkillManager.isOnCooldown(hoveredPerk))
                costStr += " §c(" + ((ActiveSkillManager.getRemainingCooldownMs(hoveredPerk) + 999) / 1000) + "с)";
            context.method_27534(this.field_22793, class_2561.method_43470(costStr), cx, cy - 16, 0xFFFFFF);

            List<class_5481> wrappedLines = this.field_22793.method_1728(hoveredPerk.getDescription(), 150);
            int descY = cy - 4;
            // At most three description lines, each wrapped to 150 px, are drawn from cy-4 at 10
            // px spacing; any further lines are dropped.
            for (int l = 0; l < wrappedLines.size() && l < 3; l++) {
                context.method_35719(this.field_22793, wrappedLines.get(l), cx, descY + l * 10, 0xCCCCCC);
            }
        } else if (ActiveSkillManager.selectedSkill != null) {
            // With nothing hovered, only the current selection's name and a shorter cost line are
            // shown, placed lower than in the hover layout.
            context.method_27534(this.field_22793, ActiveSkillManager.selectedSkill.getDisplayName(), cx, cy - 6, 0xFFFFD700);
            String costStr = (ActiveSkillManager.selectedSkill.isMagic() ? "§b" + (int)ActiveSkillManager.selectedSkill.getResourceCost() + " MP" : "§e" + (int)ActiveSkillManager.selectedSkill.getResourceCost() + " SP") + " §7| §f" + ActiveSkillManager.selectedSkill.getCooldownSeconds() + "с";
            context.method_27534(this.field_22793, class_2561.method_43470(costStr), cx, cy + 6, 0xAAAAAA);
        }
    }

    private void drawSector(class_287 buffer, Matrix4f matrix, float cx, float cy, float rMin, float rMax, double startAngle, double endAngle, float r, float g, float b, float a) {
        // Callers pass wheel degrees with 0 at the top; subtracting 90 turns them into screen
        // angles where 0 points right, as cos and sin below expect.
        startAngle = Math.toRadians(startAngle - 90);
        endAngle = Math.toRadians(endAngle - 90);
        double gap = Math.toRadians(1.5); // Отступ между секторами
        // The 1.5° gap is trimmed from each side only when the sector is wider than 3°, so very
        // narrow sectors never end up with start past end.
        if (endAngle - startAngle > gap * 2) {
            startAngle += gap;
            endAngle -= gap;
        }

        // Каждый сегмент кольца — два треугольника
        int segments = 10;
        // Each sector is split into 10 slices. Each slice emits six vertices, forming two
        // triangles: (inner1, outer1, outer2) and (inner1, outer2, inner2).
        double angleStep = (endAngle - startAngle) / segments;
        for (int i = 0; i < segments; i++) {
            double a1 = startAngle + i * angleStep;
            double a2 = startAngle + (i + 1) * angleStep;

            float x1_in = cx + (float) (Math.cos(a1) * rMin);
            float y1_in = cy + (float) (Math.sin(a1) * rMin);
            float x1_out = cx + (float) (Math.cos(a1) * rMax);
            float y1_out = cy + (float) (Math.sin(a1) * rMax);
            float x2_in = cx + (float) (Math.cos(a2) * rMin);
            float y2_in = cy + (float) (Math.sin(a2) * rMin);
            float x2_out = cx + (float) (Math.cos(a2) * rMax);
            float y2_out = cy + (float) (Math.sin(a2) * rMax);

            buffer.method_22918(matrix, x1_in, y1_in, 0).method_22915(r, g, b, a);
            buffer.method_22918(matrix, x1_out, y1_out, 0).method_22915(r, g, b, a);
            buffer.method_22918(matrix, x2_out, y2_out, 0).method_22915(r, g, b, a);
            buffer.method_22918(matrix, x1_in, y1_in, 0).method_22915(r, g, b, a);
            buffer.method_22918(matrix, x2_out, y2_out, 0).method_22915(r, g, b, a);
            buffer.method_22918(matrix, x2_in, y2_in, 0).method_22915(r, g, b, a);
        }
    }
}
