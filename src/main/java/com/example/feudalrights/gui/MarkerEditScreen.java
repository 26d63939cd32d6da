/*
 * Shows a centred dialog for creating a new map marker or editing an existing one, chosen by
 * whether existingMarker is null. The constructor fixes the starting icon and colour, and
 * method_25426 builds the name field and a mode-specific button row. method_25394 paints the
 * window, preview, icon grid and colour palette by hand, and method_25402 hit-tests clicks against
 * the same geometry to change selectedIcon and selectedColor. saveAndClose and deleteAndClose
 * apply the result through MapRenderer's static marker calls, post a message and switch back to
 * parentScreen.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.client.FeudalTheme;
import com.example.feudalrights.client.MapRenderer;

import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

/**
 * MarkerEditScreen — диалог создания/редактирования путевой метки (маркера) на карте.
 *
 * ── Возможности:
 *   • Ввод названия метки
 *   • Выбор иконки из 12 пресетов (emoji)
 *   • Выбор цвета метки из палитры MapRenderer.MARKER_COLORS
 *   • Предпросмотр: иконка + цветная метка + координаты
 *   • Кнопка "Удалить метку" при редактировании
 *
 * ── Режим редактирования:
 *   Передайте existingMarker для редактирования существующей метки.
 *   Если null — режим создания новой метки.
 */
public class MarkerEditScreen extends class_437 {

    // ── Константы иконок ──────────────────────────────────────────────────────

    /** Пресеты иконок: [Символ, Название] */
    public static final List<MarkerIconPreset> PRESETS = List.of(
            new MarkerIconPreset("📍", "Метка"),
            new MarkerIconPreset("⛏", "Ресурс"),
            new MarkerIconPreset("💀", "Данж"),
            new MarkerIconPreset("🏡", "Деревня"),
            new MarkerIconPreset("🏰", "Замок"),
            new MarkerIconPreset("🌾", "Ферма"),
            new MarkerIconPreset("⚔", "Лагерь"),
            new MarkerIconPreset("💎", "Клад"),
            new MarkerIconPreset("🌲", "Лес"),
            new MarkerIconPreset("🌊", "Порт"),
            new MarkerIconPreset("⛩", "Храм"),
            new MarkerIconPreset("🏠", "База")
    );

    // ── Размеры окна ──────────────────────────────────────────────────────────

    private static final int WIN_WIDTH  = 264;
    private static final int WIN_HEIGHT = 216;

    // ── Поля ─────────────────────────────────────────────────────────────────

    private final class_437 parentScreen;
    private final MapRenderer.MapMarker existingMarker;    // null = создание новой

    // Координаты нового маркера
    private final int posX, posY, posZ;

    private class_342 nameField;
    /**
     * selectedIcon and selectedColor are the working choice. They change only on clicks and are
     * written to MapRenderer only by saveAndClose.
     */
    private String selectedIcon;
    private int selectedColor;

    // ── Конструктор ───────────────────────────────────────────────────────────

    /**
     * @param parentScreen   Экран, на который возврат при закрытии
     * @param existingMarker Существующий маркер для редактирования (null = создание)
     * @param posX           Мировой X (для новой метки)
     * @param posY           Мировой Y
     * @param posZ           Мировой Z
     */
    public MarkerEditScreen(class_437 parentScreen, MapRenderer.MapMarker existingMarker,
                            int posX, int posY, int posZ) {
        super(class_2561.method_43470(existingMarker != null ? "Редактирование метки" : "Новая метка"));
        this.parentScreen    = parentScreen;
        this.existingMarker  = existingMarker;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;

        // In edit mode the marker's own icon and colour are used even if they match no preset or
        // palette entry. In that case no grid cell or swatch shows as selected.
        if (existingMarker != null) {
            this.selectedIcon  = existingMarker.icon();
            this.selectedColor = existingMarker.color();
        } else {
            this.selectedIcon  = "📍";
            int count          = MapRenderer.getMarkers().size();
            // A new marker's colour cycles through the palette by marker count. For example, with
            // 8 colours and 10 existing markers it takes index 10 % 8 = 2.
            this.selectedColor = MapRenderer.MARKER_COLORS[count % MapRenderer.MARKER_COLORS.length];
        }
    }

    // ── Инициализация ─────────────────────────────────────────────────────────

    @Override
    protected void method_25426() {
        // The window is centred: a width of 480 gives winX = (480 - 264) / 2 = 108.
        int winX = (this.field_22789 - WIN_WIDTH) / 2;
        int winY = (this.field_22790 - WIN_HEIGHT) / 2;

        // ── Поле ввода названия ───────────────────────────────────────────────
        // y = winY + 46: после строки заголовка и координат
        this.nameField = new class_342(
                this.field_22793,
                winX + 16, winY + 46,
                WIN_WIDTH - 32, 18,
                class_2561.method_43471("gui.feudalrights.marker.name_field")
        );
        this.nameField.method_1880(32);

        // Заполняем текущим названием или дефолтным
        if (existingMarker != null) {
            // Edit mode pre-fills the stored name. Create mode suggests a translated default
            // numbered one past the current marker count.
            this.nameField.method_1852(existingMarker.name());
        } else {
            // Предложить название по умолчанию
            String defaultName = class_2561.method_43469(
                    "gui.feudalrights.marker.default_name",
                    MapRenderer.getMarkers().size() + 1
            ).getString();
            this.nameField.method_1852(defaultName);
        }
        this.method_37063(this.nameField);
        this.method_48265(this.nameField);

        // ── Кнопки действий ───────────────────────────────────────────────────
        int btnY = winY + WIN_HEIGHT - 28;

        // The left margin is 16. In edit mode the save button's width, WIN_WIDTH - 180 = 84, ends
        // it at 164 + 84 = 248, leaving the same 16 on the right. In create mode the two 100-wide
        // buttons span 24–124 and 140–240, giving a symmetric 24 margin.
        if (existingMarker != null) {
            // Режим редактирования: Удалить | Отмена | Сохранить
            this.method_37063(new FeudalButton(
                    winX + 16, btnY, 68, 20,
                    class_2561.method_43471("gui.feudalrights.marker.btn.delete"),
                    b -> deleteAndClose()
            ));
            this.method_37063(new FeudalButton(
                    winX + 90, btnY, 68, 20,
                    class_2561.method_43471("gui.cancel"),
                    b -> this.method_25419()
            ));
            this.method_37063(new FeudalButton(
                    winX + 164, btnY, WIN_WIDTH - 180, 20,
                    class_2561.method_43471("gui.feudalrights.marker.btn.save"),
                    b -> saveAndClose()
            ));
        } else {
            // Режим создания: Отмена | Создать
            this.method_37063(new FeudalButton(
                    winX + 24, btnY, 100, 20,
                    class_2561.method_43471("gui.cancel"),
                    b -> this.method_25419()
            ));
            this.method_37063(new FeudalButton(
                    winX + 140, btnY, 100, 20,
                    class_2561.method_43471("gui.feudalrights.marker.btn.create"),
                    b -> saveAndClose()
            ));
        }
    }

    // ── Рендеринг ─────────────────────────────────────────────────────────────

    @Override
    public boolean method_25421() { return false; }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // The dimming is drawn by method_25394 before the window; the base render calls this after it.
    }

    /**
     * Draws in layers: dimming, frame, text and hand-drawn grids first, then the widgets through
     * super, then a tooltip last so it stays on top. The grid and palette positions must match
     * method_25402 exactly, or clicks would select something other than what is drawn.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // This dims the whole screen with a translucent black (alpha 0x90) rather than hiding the
        // world, first, before the window frame.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x90000000);

        int winX = (this.field_22789 - WIN_WIDTH) / 2;
        int winY = (this.field_22790 - WIN_HEIGHT) / 2;

        // Главное окно
        FeudalTheme.drawWindow(context, winX, winY, WIN_WIDTH, WIN_HEIGHT);

        // ── Заголовок ─────────────────────────────────────────────────────────
        String title = existingMarker != null ? "Редактирование метки" : "Новая метка";
        context.method_25300(
                this.field_22793, title,
                winX + WIN_WIDTH / 2, winY + 10,
                0xFFFFD700
        );

        // ── Координаты ────────────────────────────────────────────────────────
        String coordText = String.format("§7X: %d  Y: %d  Z: %d", posX, posY, posZ);
        context.method_25300(
                this.field_22793, coordText,
                winX + WIN_WIDTH / 2, winY + 22,
                0xAAAAAA
        );

        // ── Предпросмотр метки (правый верхний угол) ─────────────────────────
        int previewX = winX + WIN_WIDTH - 30;
        // The preview is a 20x20 backdrop holding a 16x16 swatch of selectedColor, with the icon
        // centred at +8 and outlined at 18x18.
        int previewY = winY + 8;

        // Фон предпросмотра
        context.method_25294(previewX - 2, previewY - 2, previewX + 18, previewY + 18, 0xFF1A0F05);
        context.method_25294(previewX, previewY, previewX + 16, previewY + 16, selectedColor);
        context.method_49601(previewX - 1, previewY - 1, 18, 18, 0xFFFFD700);
        context.method_25300(
                this.field_22793, selectedIcon,
                previewX + 8, previewY + 4,
                0xFFFFFF
        );

        // ── Секция: Название ──────────────────────────────────────────────────
        context.method_51433(this.field_22793,
                "Название:", winX + 16, winY + 36,
                0xCCCCCC, false);

        // ── Секция: Иконка ────────────────────────────────────────────────────
        context.method_51433(this.field_22793,
                "Иконка:", winX + 16, winY + 68,
                0xCCCCCC, false);

        // Сетка иконок 6×2
        int iconBtnW = 34, iconBtnH = 20;
        int iconStartX = winX + 18;
        int iconStartY = winY + 80;

        // Подсказка при наведении
        String hoveredTooltip = null;

        // Cells are 34x20, spaced 38 across and 23 down. Index 7, for example, lands at column 1
        // and row 1: bx = winX + 56, by = winY + 103. The rightmost column ends at offset 18 + 5 ×
        // 38 + 34 = 242, inside the window.
        for (int i = 0; i < PRESETS.size(); i++) {
            MarkerIconPreset preset = PRESETS.get(i);
            int col = i % 6;
            int row = i / 6;
            int bx = iconStartX + col * (iconBtnW + 4);
            int by = iconStartY + row * (iconBtnH + 3);

            // Hover bounds are inclusive at the left and top and exclusive at the right and
            // bottom, the same test the click handler uses.
            boolean hovered  = mouseX >= bx && mouseX < bx + iconBtnW
                               && mouseY >= by && mouseY < by + iconBtnH;
            // Selection compares icon strings, so the highlight follows selectedIcon whichever way
            // it was set.
            boolean selected = preset.icon().equals(selectedIcon);

            int bgColor = selected ? 0xFF5C4033 : (hovered ? 0xFF6B4E32 : 0xFF4A3222);
            int borderColor = selected ? 0xFFFFD700 :
                              (hovered ? 0xFFFFFFFF : 0xFF8B9614);

            context.method_25294(bx, by, bx + iconBtnW, by + iconBtnH, bgColor);
            context.method_49601(bx, by, iconBtnW, iconBtnH, borderColor);
            if (selected) {
                context.method_49601(bx + 1, by + 1, iconBtnW - 2, iconBtnH - 2,
                        0xFFFFD700);
            }

            int textCol = selected ? 0xFFFFD700 :
                          (hovered ? 0xFFFFFF : 0xEEEEEE);
            context.method_25300(
                    this.field_22793, preset.icon(),
                    bx + iconBtnW / 2, by + 6, textCol
            );

            // If the pointer is over a cell, its name becomes the tooltip. A palette entry
            // processed later in the same frame can overwrite it.
            if (hovered) {
                hoveredTooltip = preset.name();
            }
        }

        // ── Секция: Цвет ──────────────────────────────────────────────────────
        context.method_51433(this.field_22793,
                "Цвет метки:", winX + 16, winY + 128,
                0xCCCCCC, false);

        // Палитра цветов в одну строку
        int colW = 24, colH = 16;
        int colStartX = winX + 18;
        int colStartY = winY + 140;

        // Swatches are 24x16 spaced 29 apart in one row. With offsets 18 + i × 29 + 24 ≤ 264,
        // indices up to 7 stay inside the window.
        for (int i = 0; i < MapRenderer.MARKER_COLORS.length; i++) {
            int color = MapRenderer.MARKER_COLORS[i];
            int cx = colStartX + i * (colW + 5);
            int cy = colStartY;

            boolean hovered = mouseX >= cx && mouseX < cx + colW
                              && mouseY >= cy && mouseY < cy + colH;
            // Matching is by colour value, so two equal palette entries would both show as
            // selected.
            boolean selected = color == selectedColor;

            // Цветной прямоугольник
            context.method_25294(cx, cy, cx + colW, cy + colH, color);

            // A selected swatch gets a double outline that grows 2 pixels out, a hovered one a
            // single outline 1 pixel out, and the rest a thin border on their own edge.
            if (selected) {
                context.method_49601(cx - 2, cy - 2, colW + 4, colH + 4,
                        0xFFFFD700);
                context.method_49601(cx - 1, cy - 1, colW + 2, colH + 2,
                        0xFFFFFFFF);
            } else if (hovered) {
                context.method_49601(cx - 1, cy - 1, colW + 2, colH + 2,
                        0xFFFFFFFF);
            } else {
                context.method_49601(cx, cy, colW, colH, 0xFF2D2218);
            }

            // Tooltip по цвету
            if (hovered && i < MapRenderer.COLOR_NAMES.length) {
                hoveredTooltip = MapRenderer.COLOR_NAMES[i];
            }
        }

        // ── Рендер виджетов (поле ввода + кнопки) ────────────────────────────
        super.method_25394(context, mouseX, mouseY, delta);

        // ── Tooltip поверх всего ─────────────────────────────────────────────
        if (hoveredTooltip != null) {
            context.method_51438(this.field_22793,
                    class_2561.method_43470(hoveredTooltip), mouseX, mouseY);
        }
    }

    // ── Обработка кликов ─────────────────────────────────────────────────────

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only button 0 is checked against the icon grid and palette. Any other button, or a click
        // outside both areas, goes to super, which is how the name field and buttons get their
        // clicks.
        if (button == 0) {
            int winX = (this.field_22789 - WIN_WIDTH) / 2;
            int winY = (this.field_22790 - WIN_HEIGHT) / 2;

            // Клик по иконке
            int iconBtnW = 34, iconBtnH = 20;
            int iconStartX = winX + 18;
            int iconStartY = winY + 80;

            // Icons are tested before colours. The two areas do not overlap (rows 80–123 against
            // 140–156), and the first hit returns true so the click goes no further.
            for (int i = 0; i < PRESETS.size(); i++) {
                int col = i % 6;
                int row = i / 6;
                int bx = iconStartX + col * (iconBtnW + 4);
                int by = iconStartY + row * (iconBtnH + 3);

                if (mouseX >= bx && mouseX < bx + iconBtnW
                        && mouseY >= by && mouseY < by + iconBtnH) {
                    MarkerIconPreset preset = PRESETS.get(i);
                    this.selectedIcon = preset.icon();

                    // Автозаполнение названия если поле пустое или содержит дефолт
                    String currentName = nameField.method_1882().trim();
                    // Renaming only replaces a name that looks automatic, so text the user typed
                    // survives a change of icon.
                    if (shouldAutoRename(currentName)) {
                        nameField.method_1852(preset.name());
                    }

                    playClickSound();
                    return true;
                }
            }

            // Клик по цвету
            int colW = 24, colH = 16;
            int colStartX = winX + 18;
            int colStartY  = winY + 140;

            // This loop repeats the render geometry: x = winX + 18 + i × 29, fixed y = winY + 140.
            for (int i = 0; i < MapRenderer.MARKER_COLORS.length; i++) {
                int cx = colStartX + i * (colW + 5);
                int cy  = colStartY;

                if (mouseX >= cx && mouseX < cx + colW
                        && mouseY >= cy && mouseY < cy + colH) {
                    this.selectedColor = MapRenderer.MARKER_COLORS[i];
                    playClickSound();
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Решает, нужно ли автоматически обновить название при смене иконки.
     * Возвращает true если поле пустое или содержит один из дефолтных названий.
     */
    private boolean shouldAutoRename(String currentName) {
        if (currentName.isEmpty()) return true;
        if (currentName.startsWith("Метка")) return true;
        // Проверяем совпадение с любым из пресетных имён
        for (MarkerIconPreset p : PRESETS) {
            if (p.name().equalsIgnoreCase(currentName)) return true;
        }
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Both Enter keys save at once and return true, so the key never reaches super or the name
        // field.
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            saveAndClose();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    // ── Закрытие ──────────────────────────────────────────────────────────────

    @Override
    public void method_25419() {
        // Closing this way writes nothing. Marker changes happen only in saveAndClose or
        // deleteAndClose.
        if (field_22787 != null) field_22787.method_1507(parentScreen);
    }

    /** Сохраняет изменения/создаёт новую метку и закрывает диалог. */
    private void saveAndClose() {
        String name = nameField.method_1882().trim();
        if (name.isEmpty()) {
            // Если поле пустое — взять название из пресета иконки
            name = getPresetNameFor(selectedIcon);
        }

        // Edit mode updates the existing record in place. Create mode adds a marker at
        // posX/posY/posZ and also makes it MapRenderer.currentWaypoint.
        if (existingMarker != null) {
            // Редактирование существующей метки
            MapRenderer.updateMarker(existingMarker, name, selectedColor, selectedIcon);
            if (field_22787 != null && field_22787.field_1724 != null) {
                field_22787.field_1724.method_7353(class_2561.method_43470(
                        String.format("§aМетка \"%s %s\" сохранена!", selectedIcon, name)), true);
            }
        } else {
            // Создание новой метки
            MapRenderer.MapMarker newMarker = MapRenderer.addMarker(
                    name, posX, posY, posZ, selectedColor, selectedIcon);

            // Автоматически устанавливаем путевую точку
            MapRenderer.currentWaypoint = newMarker.toPos();

            // The confirmation prints only X and Z, although Y is stored on the marker.
            if (field_22787 != null && field_22787.field_1724 != null) {
                field_22787.field_1724.method_7353(class_2561.method_43470(
                        String.format("§aМетка \"%s %s\" установлена [%d, %d]!",
                                selectedIcon, name, posX, posZ)), true);
            }
        }

        // The click sound plays before the switch to parentScreen, the same order used in
        // deleteAndClose.
        playClickSound();
        if (field_22787 != null) field_22787.method_1507(parentScreen);
    }

    /** Удаляет метку и закрывает диалог. */
    private void deleteAndClose() {
        if (existingMarker != null) {
            MapRenderer.removeMarker(existingMarker);
            if (field_22787 != null && field_22787.field_1724 != null) {
                // The message uses the marker's stored name, not any unsaved text in the field.
                field_22787.field_1724.method_7353(class_2561.method_43469(
                        "message.feudalrights.map.marker_deleted", existingMarker.name()), true);
            }
        }
        playClickSound();
        if (field_22787 != null) field_22787.method_1507(parentScreen);
    }

    /** Возвращает рекомендуемое название для выбранной иконки. */
    private String getPresetNameFor(String icon) {
        for (MarkerIconPreset p : PRESETS) {
            if (p.icon().equals(icon)) return p.name();
        }
        return "Метка";
    }

    private void playClickSound() {
        // Guarded by the same null check on field_22787 as every other use of it in this class.
        if (field_22787 != null) {
            field_22787.method_1483().method_4873(
                    class_1109.method_47978(class_3417.field_15015, 1.0f));
        }
    }

    // ── Внутренний класс: FeudalButton ────────────────────────────────────────

    private class FeudalButton extends class_4185 {

        public FeudalButton(int x, int y, int width, int height,
                            class_2561 message, class_4185.class_4241 onPress) {
            super(x, y, width, height, message, onPress, field_40754);
        }

        @Override
        public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            // Passes the button's message, position, size and the flag from method_49606 so
            // FeudalTheme can draw each state.
            FeudalTheme.drawButton(context, MarkerEditScreen.this.field_22793,
                    this.method_25369(), this.method_46426(), this.method_46427(),
                    this.method_25368(), this.method_25364(),
                    this.method_49606());
        }
    }

    // ── Record: MarkerIconPreset ──────────────────────────────────────────────

    /** Пресет иконки: символ и человекочитаемое имя. */
    public record MarkerIconPreset(String icon, String name) {}
}
