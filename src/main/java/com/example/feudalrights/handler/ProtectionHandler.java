/*
 * Guards estate land through two player block callbacks, finding the estate at a position through
 * EstateManager. Breaking a block is refused for untrusted, non-creative players while the estate
 * is protected. The exceptions are siege ladders and banners, and doors, gates and portcullises
 * hit with the siege hammer during war with that estate. Using a container or door checks trust,
 * alliance, liege and king rules. Placing a block checks the estate at the placement position,
 * where siege blocks follow war rules. field_5811 lets the action go on and field_5814 blocks it.
 */
package com.example.feudalrights.handler;

import com.example.feudalrights.block.PortcullisBlock;
import com.example.feudalrights.block.ReinforcedDoorBlock;
import com.example.feudalrights.block.SiegeBannerBlock;
import com.example.feudalrights.block.SiegeCampBlock;
import com.example.feudalrights.block.SiegeLadderBlock;
import com.example.feudalrights.estate.AllianceManager;
import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.estate.WarManager;
import com.example.feudalrights.registry.ModItems;

import java.util.UUID;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2480;
import net.minecraft.class_2533;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3708;

public class ProtectionHandler {

    public static void register() {

        // ==========================================
        // 1. ЗАЩИТА ОТ ЛОМАНИЯ БЛОКОВ
        // ==========================================
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // 1. Только на сервере; креатив не ограничиваем
            if (world.field_9236 || player.method_7337()) return class_1269.field_5811;

            class_3218 serverWorld = (class_3218) world;

            // 2. Идентификация эстата
            Estate estate = EstateManager.getServerState(serverWorld).getEstateAt(pos);

            // Если мы не на территории эстата или игрок "свой" — пропускаем
            if (estate == null || estate.isTrusted(player.method_5667())) return class_1269.field_5811;

            // --- ИЗОЛЯЦИЯ ИСКЛЮЧЕНИЙ ---
            class_2680 targetState = world.method_8320(pos);
            class_2248 targetBlock = targetState.method_26204();

            // 3. Осадные лестницы здесь не защищаются
            if (targetBlock instanceof SiegeLadderBlock) return class_1269.field_5811;

            // 4. Осадные знамёна здесь тоже не защищаются
            if (targetBlock instanceof SiegeBannerBlock) return class_1269.field_5811;

            // 5. Если эстат сейчас не защищён — ломать можно
            if (!estate.isProtected(world.method_8510())) {
                return class_1269.field_5811;
            }

            // 6. При активной защите Осадный Молот ломает двери, калитки и решётки, если идёт война
            if (player.method_6047().method_31574(ModItems.SIEGE_HAMMER)) {
                if (targetBlock instanceof class_2323 || targetBlock instanceof class_2349 ||
                        targetBlock instanceof PortcullisBlock || targetBlock instanceof ReinforcedDoorBlock) {

                    WarManager wm = WarManager.getServerState(serverWorld);
                    if (wm.isAtWarWithEstate(player.method_5667(), estate, serverWorld)) {
                        return class_1269.field_5811; // Молот разрушает дверь
                    }
                }
            }

            // 7. Всё остальное заблокировано
            player.method_7353(class_2561.method_43471("message.feudalrights.protection.cannot_break"), true);
            return class_1269.field_5814;
        });

        // ==========================================
        // 2. ЗАЩИТА ОТ ИСПОЛЬЗОВАНИЯ, ОТКРЫТИЯ И СТАВКИ
        // ==========================================
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Unlike breaking, there is no creative bypass for use; creative mode only matters in
            // the placement check.
            if (world.field_9236) return class_1269.field_5811;

            class_1799 stack = player.method_5998(hand);
            class_3218 serverWorld = (class_3218) world;
            EstateManager em = EstateManager.getServerState(serverWorld);
            class_2338 targetPos = hitResult.method_17777();

            Estate targetEstate = em.getEstateAt(targetPos);
            UUID playerId = player.method_5667();

            // --- СЦЕНАРИЙ 1: ВЗАИМОДЕЙСТВИЕ С БЛОКОМ ---
            if (targetEstate != null && targetEstate.isProtected(world.method_8510())) {
                class_2680 targetState = world.method_8320(targetPos);
                class_2248 targetBlock = targetState.method_26204();

                // Контейнеры, двери, люки и калитки
                if (targetBlock instanceof class_2281 ||
                        targetBlock instanceof class_3708 ||
                        targetBlock instanceof class_2480 ||
                        targetBlock instanceof class_2323 ||
                        targetBlock instanceof class_2533 ||
                        targetBlock instanceof class_2349 ||
                        targetBlock instanceof ReinforcedDoorBlock) {

                    // 1. Отмычка в руке и игрок крадётся — пропускаем
                    if (stack.method_7909() == ModItems.LOCKPICK && player.method_5715()) {
                        return class_1269.field_5811;
                    }

                    // 2. Проверяем права доступа
                    boolean hasAccess = false;

                    // Access is granted, in this order, by trust, an alliance between owner and
                    // player, being the estate's liege, or being the king when the estate has a
                    // liege or is owned by the king.
                    if (targetEstate.isTrusted(playerId)) {
                        hasAccess = true;
                    } else if (AllianceManager.getServerState(serverWorld).areAllied(targetEstate.getOwnerId(), playerId)) {
                        hasAccess = true;
                    } else {
                        // УМНАЯ ПРОВЕРКА ИЕРАРХИИ
                        if (playerId.equals(targetEstate.getLiegeId())) {
                            hasAccess = true; // Сюзерен
                        } else {
                            // Проверка на Короля
                            UUID kingId = em.getKingId();
                            if (playerId.equals(kingId)) {
                                // Мягкая логика: разрешаем доступ Вассалам (есть liegeId)
                                // ИЛИ Владельцам Корон (сам для себя)
                                boolean isVassal = targetEstate.getLiegeId() != null;
                                // Comparing from getOwnerId requires the estate to have a non-null
                                // owner.
                                boolean isCrownOwner = targetEstate.getOwnerId().equals(kingId);

                                if (isVassal || isCrownOwner) {
                                    hasAccess = true;
                                }
                            }
                        }
                    }

                    if (!hasAccess) {
                        player.method_7353(class_2561.method_43471("message.feudalrights.protection.foreign_property"), true);
                        // Returning here ends the callback, so a refused container click never
                        // reaches the placement check.
                        return class_1269.field_5814;
                    }
                }
            }

            // 3. Проверка установки блоков
            if (stack.method_7909() instanceof class_1747 blockItem) {
                // The block lands on the neighbour in the clicked face's direction, which can
                // belong to a different estate than the clicked block.
                class_2338 placePos = targetPos.method_10093(hitResult.method_17780());
                Estate placeEstate = em.getEstateAt(placePos);

                // Placement rules ignore isProtected and hold at any time, and land outside
                // estates is not restricted.
                if (placeEstate != null) {
                    class_2248 blockToPlace = blockItem.method_7711();

                    // Осадную лестницу может ставить любой
                    if (blockToPlace instanceof SiegeLadderBlock) return class_1269.field_5811;

                    // ТОЛЬКО игрок в войне с этим эстатом может ставить флаг
                    if (blockToPlace instanceof SiegeBannerBlock) {
                        WarManager wm = WarManager.getServerState(serverWorld);
                        if (!wm.isAtWarWithEstate(playerId, placeEstate, serverWorld)) {
                            player.method_7353(class_2561.method_43471("message.feudalrights.siege.need_war"), true);
                            return class_1269.field_5814;
                        }
                        return class_1269.field_5811;
                    }

                    // Осадный лагерь участник войны может ставить без доверия
                    if (blockToPlace instanceof SiegeCampBlock) {
                        WarManager wm = WarManager.getServerState(serverWorld);
                        if (wm.isAtWarWithEstate(playerId, placeEstate, serverWorld)) {
                            return class_1269.field_5811;
                        }
                    }

                    // Остальное — только для доверенных лиц
                    if (!placeEstate.isTrusted(playerId) && !player.method_7337()) {
                        player.method_7353(class_2561.method_43471("message.feudalrights.protection.cannot_build"), true);
                        return class_1269.field_5814;
                    }
                }
            }

            // Anything not refused above passes on unchanged.
            return class_1269.field_5811;
        });
    }
}
