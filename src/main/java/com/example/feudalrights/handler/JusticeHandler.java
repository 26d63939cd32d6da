/*
 * Wires three server callbacks that drive honor, wanted level and imprisonment. On a death with a
 * player attacker, it adjusts the killer's honor in SkillManager according to the victim's type,
 * and may add crimes, complete a bounty or add war score. When a player dies, it also flags their
 * estate for an heir claim. A sync packet goes to the killer whenever honor changed. On respawn,
 * outlaws are imprisoned if a prison location is set, and current prisoners are imprisoned again.
 * Once a second, the tick callback releases online prisoners whose release time has passed.
 */
package com.example.feudalrights.handler;

import com.example.feudalrights.entity.BanditEntity;
import com.example.feudalrights.entity.CaravanEntity;
import com.example.feudalrights.entity.PeasantEntity;
import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.estate.WarManager;
import com.example.feudalrights.guild.GuildContract;
import com.example.feudalrights.guild.GuildContractManager;
import com.example.feudalrights.justice.CrimeManager;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.skills.SkillManager;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1569;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class JusticeHandler {
    public static void register() {

        // ==========================================
        // 1. ОТСЛЕЖИВАНИЕ ИГРОВОЙ СМЕРТИ (УБИЙСТВ)
        // ==========================================
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // Nothing below runs unless the damage source's attacker is a server player.
            class_1297 attacker = source.method_5529();

            if (attacker instanceof class_3222 killer) {
                class_3218 world = (class_3218) killer.method_37908();
                SkillManager sm = SkillManager.getServerState(world);
                boolean honorChanged = false;

                // --- УБИЙСТВО ЛЮБОГО ИГРОКА ---
                if (entity instanceof class_3222 victim) {
                    WarManager wm = WarManager.getServerState(world);
                    GuildContractManager gcm = GuildContractManager.getServerState(world);
                    GuildContract bounty = gcm.getActiveBountyOn(victim.method_5667());

                    // Проверка: Уголовник ли жертва?
                    CrimeManager cm = CrimeManager.getServerState(world);
                    boolean isOutlaw = cm.isOutlaw(victim.method_5667());

                    // The branches are exclusive and checked in priority order: bounty, outlaw,
                    // war enemy, then innocent. A bountied outlaw therefore yields only +5 and no
                    // outlaw message.
                    if (bounty != null) {
                        // ==========================================
                        // УБИЙСТВО ПО ЗАКАЗУ (Бонус чести: +5)
                        // ==========================================
                        gcm.completeBounty(bounty, killer, world);
                        sm.addHonor(killer.method_5667(), 5);
                    } else if (isOutlaw) {
                        // ==========================================
                        // УБИЙСТВО ОПАСНОГО УГОЛОВНИКА (Бонус чести: +3)
                        // ==========================================
                        sm.addHonor(killer.method_5667(), 3);
                        killer.method_7353(class_2561.method_43470("§aВы устранили опасного преступника! Защитники закона одобряют это."), true);

                    } else if (wm.isAtWar(world, killer.method_5667(), victim.method_5667())) {
                        // ==========================================
                        // УБИЙСТВО ВРАГА НА ВОЙНЕ (Бонус к чести и очки войны: +2)
                        // ==========================================
                        sm.addHonor(killer.method_5667(), 2);
                        // War kills also add 10 score for the killer through WarManager on top of
                        // the +2 honor.
                        wm.addScore(killer.method_5667(), 10, world); // 10 очков вклада!
                        killer.method_7353(class_2561.method_43471("message.feudalrights.justice.enemy_killed_war"), true);
                    } else {
                        // ==========================================
                        // УБИЙСТВО НЕВИННОГО ИГРОКА (Штраф чести: -10)
                        // ==========================================
                        sm.addHonor(killer.method_5667(), -10);
                        // An innocent kill adds one wanted level; the message below shows the
                        // honor value already lowered by 10.
                        CrimeManager.getServerState(world).addCrime(killer.method_5667(), 1); // Убийство: +1 Уровень розыска
                        killer.method_7353(class_2561.method_43469("message.feudalrights.justice.killed_innocent", sm.getHonor(killer.method_5667())), false);
                    }

// --- НАСЛЕДСТВО ЭСТАТА ---
// Если у жертвы были эстаты и она назначила наследника
                    EstateManager em = EstateManager.getServerState(world);
                    Estate victimEstate = em.getEstateByOwner(victim.method_5667());
                    // The heir step runs for every player victim, whichever honor branch applied,
                    // but only if the victim owns an estate with an heir.
                    if (victimEstate != null && victimEstate.hasHeir()) {

                        // Ставим флаг "Тело в Бою"
                        victimEstate.setOwnerFallen(true);
                        em.method_80();

                        // Подготавливаем красивое уведомление для наследника
                        class_3222 heirPlayer = world.method_8503().method_3760().method_14602(victimEstate.getHeirId());
                        // An offline heir gets no message, but the fallen flag is still set on the
                        // estate.
                        if (heirPlayer != null) {
                            heirPlayer.method_7353(
                                    class_2561.method_43470("§6§l[НАСЛЕДСТВО] §cВладелец поместья " + victim.method_5477().getString() + " погиб в бою! Вы можете заявить права на поместье: §a/estate heir claim"),
                                    false
                            );
                        }
                    }
                    // Any player victim counts as an honor change, so the killer is always synced
                    // after a player kill.
                    honorChanged = true;
                }

                // --- УБИЙСТВО ГРАЖДАНИНА ---
                if (entity instanceof PeasantEntity) {
                    sm.addHonor(killer.method_5667(), -5);
                    killer.method_7353(class_2561.method_43471("message.feudalrights.justice.peasant_killed_warning"), true);
                    honorChanged = true;
                }

                // --- НАПАДЕНИЕ НА КАРАВАН (Пиратство) ---
                if (entity instanceof CaravanEntity caravan) {
                    // Если владелец каравана не совпадает с атакующим
                    if (caravan.method_6139() != null && !caravan.method_6139().equals(killer.method_5667())) {
                        sm.addHonor(killer.method_5667(), -15);
                        CrimeManager.getServerState(world).addCrime(killer.method_5667(), 2);        // Грабеж каравана: +2 Уровня розыска
                        killer.method_7353(class_2561.method_43471("message.feudalrights.justice.caravan_raided"), false);
                        honorChanged = true;
                    }
                }

                if (entity instanceof BanditEntity bandit) {
                    // Ищем караваны рядом с местом убийства бандита
                    List<CaravanEntity> nearby = world.method_8390(CaravanEntity.class, bandit.method_5829().method_1014(20), c -> c.method_5805());
                    if (!nearby.isEmpty()) {
                        sm.addHonor(killer.method_5667(), 3);
                        killer.method_7353(class_2561.method_43471("message.feudalrights.justice.bandit_caravan_killed"), true);
                    } else {
                        sm.addHonor(killer.method_5667(), 1); // Просто порядок
                    }
                    honorChanged = true;
                }
                // --- УБИЙСТВО МОНСТРОВ ---
                else if (entity instanceof class_1569) {
                    sm.addHonor(killer.method_5667(), 1);
                    honorChanged = true;
                }

                // Обновляем данные на клиенте
                if (honorChanged) {
                    ModNetworking.sendSyncPacket(killer);
                }
            }
        });

        // ==========================================
        // 2. ЛОГИКА ТЮРЬМЫ И РЕСПАВНА
        // ==========================================

        // Проверка при рождении после смерти
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            class_3218 world = (class_3218) newPlayer.method_37908();
            CrimeManager cm = CrimeManager.getServerState(world);

            // The outlaw check comes first, so an outlaw who is also a prisoner takes this branch;
            // with no prison location set, nothing happens.
            if (cm.isOutlaw(newPlayer.method_5667())) {
                if (cm.getPrisonLocation() != null) {
                    // Отправляем в тюрьму
                    cm.imprisonPlayer(newPlayer, 5);
                    newPlayer.method_7353(class_2561.method_43471("message.feudalrights.justice.imprisoned"), true);
                }
            } else if (cm.isPrisoner(newPlayer.method_5667())) {
                // A prisoner who died is imprisoned again with the same 5 passed in.
                cm.imprisonPlayer(newPlayer, 5); // Продлеваем заключение
            }
        });

        // Периодическая проверка освобождения (каждую секунду)
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs only when the tick counter is a multiple of 20, e.g. ticks 0, 20, 40.
            if (server.method_3780() % 20 != 0) return; // Проверяем раз в секунду

            CrimeManager cm = CrimeManager.getServerState(server.method_30002());
            // Release times are compared against the time of the same world the CrimeManager state
            // comes from.
            long currentTime = server.method_30002().method_8510();

            // Only online players are checked; an offline prisoner is released on the first check
            // after they rejoin once the time has passed.
            for (class_3222 player : server.method_3760().method_14571()) {
                if (cm.isPrisoner(player.method_5667())) {
                    if (currentTime >= cm.getReleaseTime(player.method_5667())) {
                        // Время вышло, освобождаем!
                        cm.releasePlayer(player);
                        player.method_7353(class_2561.method_43471("message.feudalrights.justice.released"), true);
                    }
                }
            }
        });
    }
}
