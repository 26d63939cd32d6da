/*
 * Runs the vault and control panel of an estate's hearthstone block. It keeps money in bronze-coin
 * units (silver 16, gold 256) and food and materials counters, next to a four-slot inventory whose
 * slot 3 mirrors the estate banner. The server tick pulls items from slots 0–2 and drains pending
 * tribute into the vault. On tick multiples of 10, 100, 200, 1200 and 6000 it charges upkeep,
 * feeds the population and applies court, religion and guild modifiers. handleAction carries out
 * GUI button codes 0–6 against the Estate found at this position through EstateManager, the
 * property delegate feeds 15 live values to EstateScreenHandler, and counters and the visitor log
 * persist through NBT.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.entity.GuardEntity;
import com.example.feudalrights.entity.PeasantEntity;
import com.example.feudalrights.estate.CourtRole;
import com.example.feudalrights.estate.Era;
import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.event.WorldEventManager;
import com.example.feudalrights.gui.EstateScreenHandler;
import com.example.feudalrights.guild.GuildManager;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.registry.ModBlocks;
import com.example.feudalrights.registry.ModEntities;
import com.example.feudalrights.registry.ModItems;
import com.example.feudalrights.religion.ReligionManager;
import com.example.feudalrights.util.ImplementedInventory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3730;
import net.minecraft.class_3913;
import net.minecraft.class_7225;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class HearthstoneBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338>, ImplementedInventory {

    /**
     * Slots: 0 takes coins, 1 food, 2 the estate's upkeep material, and 3 the banner, whose
     * changes method_5431 copies into the Estate.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(4, class_1799.field_8037);

    /**
     * Vault balance in bronze units. absorbItems, depositResource and tribute intake cap it at
     * MAX_MONEY_STORAGE, and 262144 units equal 1024 gold.
     */
    private int moneyStored = 0;
    /**
     * Food counter. One unit is eaten each 1200-tick cycle, and an empty counter costs stability.
     */
    private int foodStored = 0;
    /**
     * Materials counter, spent by upgrades and by the 6000-tick upkeep.
     */
    private int materialsStored = 0;

    private static final int MAX_MONEY_STORAGE = 262144;
    private static final int MAX_STORAGE = 8192;

    private static final int BANNER_SLOT = 3;
    private final class_3913 propertyDelegate;
    /**
     * Maps a player name to the world time of their last menu opening; a repeat visit overwrites
     * the earlier time.
     */
    private final Map<String, Long> visitorLog = new HashMap<>();

    public HearthstoneBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.HEARTHSTONE_ENTITY, pos, state);
        // Every read is computed on the spot from the Estate and this entity's counters. Off the
        // server, or when no estate covers the block, every index reads 0.
        this.propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                if (HearthstoneBlockEntity.this.field_11863 instanceof class_3218 sw) {
                    EstateManager manager = EstateManager.getServerState(sw);
                    Estate e = manager.getEstateAt(pos);
                    if (e != null) {
                        return switch (index) {
                            // Whole hours of protection left, at 72000 ticks per hour: 100000
                            // ticks remaining reads 1. Expired protection clamps to 0 instead of
                            // going negative.
                            case 0 -> (int) Math.max(0, (e.getProtectionExpiryTime() - sw.method_8510()) / 72000L);
                            case 1 -> e.getLevel();
                            case 2 -> countPopulation();
                            case 3 -> (int) e.getStability();
                            case 4 -> e.getInfluencePoints();
                            // Reported in whole gold, so 600 units reads 2.
                            case 5 -> moneyStored / 256;
                            case 6 -> foodStored;
                            case 7 -> materialsStored;
                            case 8 -> e.getEra().ordinal();
                            case 9 -> e.getStoredRevelations();
                            case 10 -> e.getTributeRate();
                            case 11 -> e.getLoyalty();
                            case 12 -> manager.getVassalCount(e.getOwnerId());
                            case 13 -> e.getPendingTribute();
                            // 1 when the estate has a liege, otherwise 0.
                            case 14 -> e.getLiegeId() != null ? 1 : 0;
                            default -> 0;
                        };
                    }
                }
                return 0;
            }
            @Override
            public void method_17391(int index, int value) {
                switch (index) {
                    // Writing index 5 sets the balance to a whole number of gold, replacing any
                    // silver or bronze remainder.
                    case 5 -> moneyStored = value * 256;
                    case 6 -> foodStored = value;
                    case 7 -> materialsStored = value;
                }
            }
            @Override
            public int method_17389() {
                // Must match the index range 0–14 answered by method_17390.
                return 15;
            }
        };
    }

    /**
     * Coin values in bronze units. Any other item yields 0, which callers treat as "not a coin".
     */
    private int getCoinValue(class_1792 item) {
        if (item == ModItems.COIN_BRONZE) return 1;
        if (item == ModItems.COIN_SILVER) return 16;
        if (item == ModItems.COIN_GOLD) return 256;
        return 0;
    }

    /**
     * Dispatches GUI action codes: 0 upgrade, 1 hire a peasant, 2 hire a guard, 3 send the visitor
     * log, 4 call vassals to arms, 5 pay out tribute as coins, 6 start a tournament. It does
     * nothing off the server or when no estate covers this block, and unknown codes fall through
     * without effect.
     */
    public void handleAction(class_1657 player, int actionType) {
        if (!(field_11863 instanceof class_3218 serverWorld)) return;

        EstateManager manager = EstateManager.getServerState(serverWorld);
        Estate estate = manager.getEstateAt(field_11867);
        if (estate == null) return;

        switch (actionType) {
            case 0 -> {
                if (estate.getLevel() >= 5) {
                    player.method_7353(class_2561.method_43471("message.feudalrights.estate.max_level"), true);
                    return;
                }

                int costGold = estate.getUpgradeCostGold();
                // The gold cost is converted to bronze units to compare with the vault, so 20 gold
                // needs 5120 units.
                int costUnits = costGold * 256;
                int costInf = estate.getUpgradeCostInfluence();
                int costMats = estate.getUpgradeCostMaterials();

                Era reqEra = estate.getRequiredEraForUpgrade();
                // The era check comes before the resource check, so nothing is spent when the era
                // is too early.
                if (estate.getEra().ordinal() < reqEra.ordinal()) {
                    player.method_7353(class_2561.method_43469("message.feudalrights.estate.upgrade_era_required", class_2561.method_43471(reqEra.translationKey)), true);
                    return;
                }

                // All three costs must be met at once. Only then are all three deducted, so a
                // shortfall in any one leaves every balance untouched.
                if (moneyStored >= costUnits && estate.getInfluencePoints() >= costInf && materialsStored >= costMats) {
                    moneyStored -= costUnits;
                    estate.consumeInfluence(costInf);
                    materialsStored -= costMats;

                    estate.upgrade();
                    manager.method_80();
                    this.method_5431();

                    player.method_7353(class_2561.method_43469("message.feudalrights.estate.upgraded", estate.getLevel()), true);
                    // The new level is pushed to every player's map.
                    ModNetworking.sendMapUpdateToAll(serverWorld.method_8503());
                } else {
                    player.method_7353(class_2561.method_43469("message.feudalrights.estate.upgrade_requirements", costGold, costInf, costMats, class_2561.method_43471(reqEra.translationKey)), true);
                }
            }
            case 1 -> {
                // 1280 units is 5 gold; the guard below costs 3840 units, which is 15 gold.
                hireEntity(player, estate, 1280, ModEntities.PEASANT.method_5883(field_11863));
            }
            case 2 -> {
                hireEntity(player, estate, 3840, ModEntities.GUARD.method_5883(field_11863));
            }
            case 3 -> {
                // Only a server player can receive the visitor-log payload.
                if (player instanceof class_3222 serverPlayer) {
                    List<String> log = getRecentVisitors();
                    ServerPlayNetworking.send(serverPlayer, new ModNetworking.SyncVisitorLogPayload(log));
                }
            }
            case 4 -> {
                if (player instanceof class_3222) {
                    if (!estate.getOwnerId().equals(player.method_5667())) {
                        player.method_7353(class_2561.method_43470("§cТолько владелец поместья может созвать вассалов!"), true);
                        return;
                    }

                    List<Estate> vassals = manager.getVassalsOf(estate.getOwnerId());
                    if (vassals.isEmpty()) {
                        player.method_7353(class_2561.method_43470("§cУ вас нет присягнувших вассалов для призыва!"), true);
                        return;
                    }

                    long nowTime = serverWorld.method_8510();
                    long diff = nowTime - estate.getLastCallToArmsTime();
                    // Cooldown of 12000 ticks (10 minutes). Remaining minutes round up by adding
                    // 1: with 3000 ticks elapsed, 9000 / 1200 = 7, shown as 8.
                    if (diff < 12000L) {
                        long minsLeft = (12000L - diff) / 1200L + 1;
                        player.method_7353(class_2561.method_43470("§cПризыв к оружию перезаряжается. Осталось ~" + minsLeft + " мин."), true);
                        return;
                    }

                    // The cooldown is stamped and saved before the broadcast, so it applies even
                    // if no vassal is online.
                    estate.setLastCallToArmsTime(nowTime);
                    manager.method_80();

                    serverWorld.method_8396(null, player.method_24515(), class_3417.field_17266.comp_349(), class_3419.field_15248, 2.0f, 0.9f);
                    player.method_7353(class_2561.method_43470("§6§l[Феодальный долг] §eВы трубите в боевой рог, созывая вассалов на войну!"), false);

                    // Vassal owners are looked up by UUID and only online ones are reached. Each
                    // gets the messages, the horn sound at their own position and three 1200-tick
                    // status effects at amplifier 0.
                    for (Estate vassalEstate : vassals) {
                        class_3222 vassalPlayer = serverWorld.method_8503().method_3760().method_14602(vassalEstate.getOwnerId());
                        if (vassalPlayer != null) {
                            vassalPlayer.method_7353(class_2561.method_43470("§c§l⚔ ПРИЗЫВ К ОРУЖИЮ!"), false);
                            vassalPlayer.method_7353(class_2561.method_43470("§eВаш сюзерен §6" + player.method_5477().getString() + " §eсозывает войско вассалов на защиту цитадели!"), false);
                            vassalPlayer.method_37908().method_8396(null, vassalPlayer.method_24515(), class_3417.field_17266.comp_349(), class_3419.field_15248, 2.0f, 1.0f);
                            vassalPlayer.method_6092(new class_1293(class_1294.field_5904, 1200, 0));
                            vassalPlayer.method_6092(new class_1293(class_1294.field_5907, 1200, 0));
                            vassalPlayer.method_6092(new class_1293(class_1294.field_5910, 1200, 0));
                        }
                    }
                }
            }
            case 5 -> {
                if (player instanceof class_3222 serverPlayer) {
                    // Pending tribute, in bronze units, is paid out as silver plus leftover
                    // bronze: 37 gives 2 silver and 5 bronze. No gold coins are paid here.
                    int collected = estate.collectPendingTribute();
                    if (collected <= 0) {
                        player.method_7353(class_2561.method_43470("§7В казне вассалитета пока нет несобранной дани."), true);
                        return;
                    }

                    int silver = collected / 16;
                    int bronze = collected % 16;

                    if (silver > 0) {
                        class_1799 silverStack = new class_1799(ModItems.COIN_SILVER, silver);
                        player.method_31548().method_7398(silverStack);
                    }
                    if (bronze > 0) {
                        class_1799 bronzeStack = new class_1799(ModItems.COIN_BRONZE, bronze);
                        player.method_31548().method_7398(bronzeStack);
                    }

                    // Saves the manager state, since the estate's pending tribute changed.
                    manager.method_80();
                    serverWorld.method_8396(null, player.method_24515(), class_3417.field_14627, class_3419.field_15248, 1.0f, 1.0f);
                    player.method_7353(class_2561.method_43470("§aСобрана дань с вассалов: §f" + (silver > 0 ? silver + " сер. " : "") + bronze + " бр.!"), true);
                }
            }
            case 6 -> {
                if (player instanceof class_3222 serverPlayer) {
                    if (!estate.getOwnerId().equals(player.method_5667())) {
                        player.method_7353(class_2561.method_43470("§cТолько правитель поместья может созвать турнир!"), true);
                        return;
                    }
                    
                    long nowTime = serverWorld.method_8510();
                    // Only one tournament runs at a time. The remaining minutes round up the same
                    // way as the call-to-arms cooldown.
                    if (estate.isTournamentActive(nowTime)) {
                        long remainingMins = (estate.getTournamentEndTime() - nowTime) / 1200L + 1;
                        player.method_7353(class_2561.method_43470("§6В поместье уже идет турнир! Осталось ~" + remainingMins + " мин."), true);
                        return;
                    }
                    
                    int costGoldUnits = 10 * 256; // 10 золота = 2560 единиц
                    int costInfluence = 50;
                    
                    // The cost is 2560 units (10 gold) and 50 influence. Both are checked before
                    // either is taken.
                    if (moneyStored >= costGoldUnits && estate.getInfluencePoints() >= costInfluence) {
                        moneyStored -= costGoldUnits;
                        estate.consumeInfluence(costInfluence);
                        
                        // 20 минут = 24000 тиков
                        long durationTicks = 20L * 1200L;
                        // Runs 24000 ticks, which is 20 minutes. Starting it also grants 25
                        // stability.
                        estate.startTournament(nowTime, durationTicks);
                        estate.changeStability(25.0f);
                        
                        manager.method_80();
                        this.method_5431();
                        
                        WorldEventManager.broadcastTournament(serverWorld, estate, serverPlayer);
                    } else {
                        player.method_7353(class_2561.method_43470("§cДля турнира нужно 10 золотых монет в казне очага и 50 влияния!"), true);
                    }
                }
            }
        }
    }

    /**
     * Spawns a hired peasant or guard above the block after checking housing and the vault.
     * Population counts every peasant and guard within 64 blocks, so any such mob in that box
     * counts against this estate's limit.
     */
    private void hireEntity(class_1657 player, Estate estate, int costUnits, class_1297 entity) {
        int currentPop = countPopulation();
        int maxPop = estate.getMaxPopulation();

        if (currentPop >= maxPop) {
            player.method_7353(class_2561.method_43469("message.feudalrights.estate.no_housing_space", currentPop, maxPop), true);
            return;
        }

        if (moneyStored >= costUnits) {
            moneyStored -= costUnits;
            method_5431();
            if (entity != null) {
                // The entity is centred on the block, 1.2 blocks above its base.
                entity.method_5808(field_11867.method_10263() + 0.5, field_11867.method_10264() + 1.2, field_11867.method_10260() + 0.5, 0, 0);
                // Mobs are initialised with the local difficulty at the block before ownership is
                // set and they are added to the world.
                if (entity instanceof class_1308 mob) mob.method_5943((class_3218) field_11863, field_11863.method_8404(field_11867), class_3730.field_16467, null);

                // Ownership goes to the player who pressed the button.
                if (entity instanceof GuardEntity guard) {
                    guard.setOwnerId(player.method_5667());
                }
                if (entity instanceof PeasantEntity peasant) {
                    peasant.setOwnerId(player.method_5667());
                }

                field_11863.method_8649(entity);
                player.method_7353(class_2561.method_43471("message.feudalrights.estate.hired"), true);
            }
        } else {
            // The message shows the price in gold, e.g. 3840 / 256 = 15.
            player.method_7353(class_2561.method_43469("message.feudalrights.estate.insufficient_vault_gold", costUnits / 256), true);
        }
    }

    /**
     * Server tick for one hearthstone. Work is spread out by world time, so each modulus branch
     * runs on its own cadence, and changes are saved once at the end through isDirty.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, HearthstoneBlockEntity be) {
        if (world.field_9236) return;
        class_3218 sw = (class_3218) world;
        EstateManager manager = EstateManager.getServerState(sw);
        Estate e = manager.getEstateAt(pos);
        if (e == null) return;

        boolean isDirty = false;

        // Slot contents are absorbed every 10 ticks.
        if (world.method_8510() % 10L == 0L) {
            if (be.absorbItems(e)) isDirty = true;
        }

        // Every tick, pending tribute moves into the vault up to the cap and the excess goes back:
        // 300 pending with 200 space stores 200 and returns 100.
        if (e.getPendingTribute() > 0 && be.moneyStored < MAX_MONEY_STORAGE) {
            int tribute = e.collectPendingTribute(), space = MAX_MONEY_STORAGE - be.moneyStored;
            be.moneyStored += Math.min(tribute, space);
            if (tribute > space) e.addPendingTribute(tribute - space);
            isDirty = true;
        }

        // Upkeep check every 100 ticks. Discounts stack multiplicatively with truncation: a cost
        // of 1000 becomes 800 with a treasurer, 680 at monotheism level 3, and 510 with a level-6
        // merchant guild.
        if (world.method_8510() % 100L == 0L) {
            long time = world.method_8510();
            int dailyCost = e.getDailyGoldUpkeep();

            if (manager.hasActiveCourtOffice(e, CourtRole.TREASURER)) {
                dailyCost = (int) (dailyCost * 0.80f);
            }

            ReligionManager religionManager = ReligionManager.getServerState(sw);
            if (religionManager.getDirection(e.getOwnerId()) == ReligionManager.ReligionDirection.MONOTHEISM) {
                int religionLevel = religionManager.getLevel(e.getOwnerId());
                float mult = religionLevel >= 5 ? 0.7f : (religionLevel >= 4 ? 0.8f : (religionLevel >= 3 ? 0.85f : (religionLevel >= 2 ? 0.9f : 1.0f)));
                dailyCost = (int) (dailyCost * mult);
            }

            GuildManager guildManager = GuildManager.getServerState(sw);
            GuildManager.Guild guild = guildManager.getGuild(e.getOwnerId());
            if (guild != null && guild.type == GuildManager.GuildType.MERCHANT) {
                float mult = guild.level >= 9 ? 0.65f : (guild.level >= 6 ? 0.75f : (guild.level >= 3 ? 0.85f : 0.95f));
                dailyCost = (int) (dailyCost * mult);
            }

            // A cost that truncates to 0 or below is replaced by 256 units (one gold).
            if (dailyCost <= 0) dailyCost = 256;

            // Pays only when less than 72000 ticks of protection remain, then extends protection
            // through extendProtection. If the vault cannot pay, protection keeps running down.
            if (be.moneyStored >= dailyCost && e.getProtectionExpiryTime() - time < 72000L) {
                be.moneyStored -= dailyCost;
                e.extendProtection(time, 72000L);

                if (e.getLiegeId() != null) {
                    Estate liegeEstate = manager.getEstateByOwner(e.getLiegeId());
                    if (liegeEstate != null) {
                        int rate = e.getTributeRate();
                        // The liege's share is a percentage of the cost paid: 512 at rate 15 gives
                        // 76, raised to 87 if the liege has a treasurer. The liege also gains 1
                        // influence. Rates of 10 or less raise this estate's loyalty, and rates of
                        // 20 or more lower it.
                        int tribute = dailyCost * rate / 100;
                        if (manager.hasActiveCourtOffice(liegeEstate, CourtRole.TREASURER)) {
                            tribute = (int) (tribute * 1.15);
                        }
                        liegeEstate.addPendingTribute(tribute);
                        liegeEstate.addInfluence(1);

                        if (rate <= 10) {
                            e.changeLoyalty(1);
                        } else if (rate >= 20) {
                            e.changeLoyalty(-1);
                        }
                        manager.method_80();
                    }
                }
                isDirty = true;
            }
        }

        // Every 1200 ticks (one minute) the estate eats one unit of food if it has any.
        if (world.method_8510() % 1200L == 0L) {
            ReligionManager religionManager = ReligionManager.getServerState(sw);
            var dir = religionManager.getDirection(e.getOwnerId());

            if (be.foodStored > 0) {
                be.foodStored--;

                int infGain = 2;
                if (dir == ReligionManager.ReligionDirection.NATURE_WORSHIP) infGain += 1;
                e.addInfluence(infGain);

                // Stability gain is 5, or 7.5 with a chaplain, plus 2 under nature worship or
                // paganism. The gain is skipped once stability reaches 100, though the influence
                // above is still granted.
                float stabGain = manager.hasActiveCourtOffice(e, CourtRole.CHAPLAIN) ? 7.5f : 5.0f;
                if (dir == ReligionManager.ReligionDirection.NATURE_WORSHIP || dir == ReligionManager.ReligionDirection.PAGANISM) {
                    stabGain += 2.0f;
                }

                if (e.getStability() < 100) e.changeStability(stabGain);
                isDirty = true;
            } else {
                // Without food, stability drops by 5, or by 2 with a chaplain, scaled by 0.65
                // under paganism or nature worship, so -5 becomes -3.25.
                float stabLoss = manager.hasActiveCourtOffice(e, CourtRole.CHAPLAIN) ? -2.0f : -5.0f;
                if (dir == ReligionManager.ReligionDirection.PAGANISM || dir == ReligionManager.ReligionDirection.NATURE_WORSHIP) {
                    stabLoss *= 0.65f;
                }
                e.changeStability(stabLoss);
                isDirty = true;
            }
        }

        // Every 200 ticks, a chaplain gives every player within 32 blocks a status effect lasting
        // 120 ticks, shorter than the 200-tick refresh interval.
        if (world.method_8510() % 200L == 0L && manager.hasActiveCourtOffice(e, CourtRole.CHAPLAIN)) {
            class_238 auraBox = new class_238(pos).method_1014(32.0);
            for (class_1657 p : world.method_18467(class_1657.class, auraBox)) {
                p.method_6092(new class_1293(class_1294.field_5924, 120, 0, true, false));
            }
        }

        // Material upkeep runs every 6000 ticks (5 minutes). Estates whose required material is
        // field_8162 skip it.
        if (world.method_8510() % 6000L == 0L) {
            class_1792 needed = e.getRequiredUpkeepMaterial();
            boolean requiresMaintenance = needed != class_1802.field_8162;

            if (requiresMaintenance) {
                int requiredAmount = e.getRequiredUpkeepMaterialAmount();

                GuildManager guildManager = GuildManager.getServerState(sw);
                GuildManager.Guild guild = guildManager.getGuild(e.getOwnerId());
                if (guild != null && guild.type == GuildManager.GuildType.MINER) {
                    float discount = guild.level >= 8 ? 0.50f : (guild.level >= 5 ? 0.35f : (guild.level >= 2 ? 0.20f : 0.0f));
                    // Each discount applies in turn with truncation and a floor of 1: 10 required
                    // with a level-5 miner guild (35%) gives 6, then pagan level 4 (25%) gives 4.
                    requiredAmount = Math.max(1, (int) (requiredAmount * (1.0f - discount)));
                }

                ReligionManager religionManager = ReligionManager.getServerState(sw);
                if (religionManager.getDirection(e.getOwnerId()) == ReligionManager.ReligionDirection.PAGANISM) {
                    int religionLevel = religionManager.getLevel(e.getOwnerId());
                    float discount = religionLevel >= 4 ? 0.25f : (religionLevel >= 2 ? 0.15f : 0.0f);
                    requiredAmount = Math.max(1, (int) (requiredAmount * (1.0f - discount)));
                }

                if (be.materialsStored >= requiredAmount) {
                    be.materialsStored -= requiredAmount;
                    // Paying grants 5 plus twice the amount, capped at 30, plus 2 for a miner
                    // guild: paying 4 gives 13, or 15 with miners.
                    int infBonus = Math.min(30, 5 + (requiredAmount * 2));
                    if (guild != null && guild.type == GuildManager.GuildType.MINER) infBonus += 2;
                    e.addInfluence(infBonus);
                    isDirty = true;
                } else {
                    // A shortfall uses up everything stored and scales the penalty by the missing
                    // share. Needing 4 with 1 stored loses 5 × 1.75 = 8.75 stability; with nothing
                    // stored the loss is 10.
                    int missing = requiredAmount - be.materialsStored;
                    be.materialsStored = 0;
                    float penalty = -5.0f * (1.0f + ((float)missing / requiredAmount));
                    e.changeStability(penalty);
                    isDirty = true;
                }
            }
        }

        // A single save and dirty mark covers every branch that changed something this tick.
        if (isDirty) {
            manager.method_80();
            be.method_5431();
        }
    }

    /**
     * Moves items from slots 0–2 into the counters and returns whether anything moved. Unlike
     * depositResource it grants no influence and accepts only coins, field_50075-component stacks
     * and the exact upkeep material.
     */
    private boolean absorbItems(Estate estate) {
        boolean changed = false;

        class_1799 coinStack = this.method_5438(0);
        if (!coinStack.method_7960()) {
            int coinVal = getCoinValue(coinStack.method_7909());
            if (coinVal > 0) {
                int space = MAX_MONEY_STORAGE - moneyStored;
                // Coins enter only in whole numbers that fit. With 600 units of space, 5 gold
                // coins add 2 (512 units) and 3 stay in the slot; a coin worth more than the
                // remaining space is skipped.
                if (space >= coinVal) {
                    int canAdd = Math.min(coinStack.method_7947(), space / coinVal);
                    if (canAdd > 0) {
                        moneyStored += (canAdd * coinVal);
                        coinStack.method_7934(canAdd);
                        changed = true;
                    }
                }
            }
        }

        class_1799 foodStack = this.method_5438(1);
        if (!foodStack.method_7960() && foodStack.method_57826(class_9334.field_50075)) {
            int space = MAX_STORAGE - foodStored;
            if (space > 0) {
                int toMove = Math.min(space, foodStack.method_7947());
                foodStored += toMove;
                foodStack.method_7934(toMove);
                changed = true;
            }
        }

        class_1799 matStack = this.method_5438(2);
        class_1792 needed = estate.getRequiredUpkeepMaterial();
        // When no upkeep material is required, the material slot accepts field_20412 instead.
        if (needed == class_1802.field_8162) needed = class_1802.field_20412;

        if (!matStack.method_7960() && matStack.method_7909() == needed) {
            int space = MAX_STORAGE - materialsStored;
            if (space > 0) {
                int toMove = Math.min(space, matStack.method_7947());
                materialsStored += toMove;
                matStack.method_7934(toMove);
                changed = true;
            }
        }

        return changed;
    }

    /**
     * Direct deposit path for a stack, which shrinks by the amount that fits. Branches are tried
     * in order: coins first, then food (the component or the two listed items), then building
     * materials. Food grants 1 influence per unit, materials 2 and coins none. The two material
     * branches behave alike and differ only in their item lists, and any other stack is left as it
     * is.
     */
    public void depositResource(class_1799 stack) {
        if (field_11863 == null || field_11863.field_9236) return;
        EstateManager manager = EstateManager.getServerState((class_3218) field_11863);
        Estate e = manager.getEstateAt(field_11867);
        if (e == null) return;

        int coinVal = getCoinValue(stack.method_7909());
        if (coinVal > 0) {
            int space = MAX_MONEY_STORAGE - moneyStored;
            // When the space is smaller than one coin, canAdd is 0 and nothing is changed or
            // saved.
            int canAdd = Math.min(stack.method_7947(), space / coinVal);
            if (canAdd > 0) {
                moneyStored += (canAdd * coinVal);
                stack.method_7934(canAdd);
                manager.method_80();
                this.method_5431();
            }
        } else if (stack.method_57826(class_9334.field_50075) || stack.method_31574(class_1802.field_8861) || stack.method_31574(class_1802.field_17528)) {
            int space = MAX_STORAGE - foodStored;
            int toAdd = Math.min(space, stack.method_7947());
            foodStored += toAdd;
            stack.method_7934(toAdd);
            e.addInfluence(toAdd);
            manager.method_80();
            this.method_5431();
        } else if (stack.method_31573(class_3489.field_15539)
                || stack.method_31574(class_1802.field_20412)
                || stack.method_31574(class_1802.field_20391)
                || stack.method_31574(class_1802.field_8600)
                || stack.method_7909() == e.getRequiredUpkeepMaterial()) {
            int space = MAX_STORAGE - materialsStored;
            int toAdd = Math.min(space, stack.method_7947());
            materialsStored += toAdd;
            stack.method_7934(toAdd);
            e.addInfluence(toAdd * 2);
            manager.method_80();
            this.method_5431();
        } else if (stack.method_31574(class_1802.field_33400)
                || stack.method_31574(class_1802.field_33401)
                || stack.method_31574(class_1802.field_33402)
                || stack.method_31574(class_1802.field_8713)) {
            int space = MAX_STORAGE - materialsStored;
            int toAdd = Math.min(space, stack.method_7947());
            materialsStored += toAdd;
            stack.method_7934(toAdd);
            e.addInfluence(toAdd * 2);
            manager.method_80();
            this.method_5431();
        }
    }

    /**
     * Counts peasants and guards in a box extended 64 blocks each way from the block and ignores
     * other mobs. It feeds the housing limit and GUI index 2.
     */
    private int countPopulation() {
        if (field_11863 == null) return 0;
        int count = 0;
        List<class_1308> mobs = field_11863.method_8390(class_1308.class, new class_238(field_11867).method_1014(64), e -> true);
        for (class_1308 m : mobs) {
            if (m instanceof PeasantEntity || m instanceof GuardEntity) {
                count++;
            }
        }
        return count;
    }

    /**
     * Keyed by display name, so the log holds one entry per name with the latest time. Marking the
     * entity dirty gets the log saved.
     */
    public void recordVisit(class_1657 player) {
        visitorLog.put(player.method_5477().getString(), field_11863.method_8510());
        method_5431();
    }

    /**
     * Formats each entry with its age in whole minutes of 1200 ticks: 2500 ticks ago shows 2. The
     * sort reads the number after the first "(" up to a space in the formatted text, so the
     * visitor_log_entry text must have that shape for parseInt to succeed. Ascending order puts
     * the newest visits first.
     */
    public List<String> getRecentVisitors() {
        List<String> list = new ArrayList<>();
        long now = field_11863.method_8510();
        visitorLog.forEach((name, time) -> {
            long minsAgo = (now - time) / 1200;
            list.add(class_2561.method_43469("message.feudalrights.estate.visitor_log_entry", name, minsAgo).getString());
        });
        list.sort(Comparator.comparing(s -> Integer.parseInt(s.split("\\(")[1].split(" ")[0])));
        return list;
    }

    @Override
    public void method_5431() {
        super.method_5431();
        if (field_11863 != null && !field_11863.field_9236) {
            EstateManager manager = EstateManager.getServerState((class_3218) field_11863);
            Estate estate = manager.getEstateAt(field_11867);
            if (estate != null) {
                class_1799 currentBanner = items.get(BANNER_SLOT);
                class_1799 savedBanner = estate.getBannerStack();
                if (!class_1799.method_7973(currentBanner, savedBanner)) {
                    estate.setBannerStack(currentBanner);
                    manager.method_80();
                    for (class_3222 p : ((class_3218) field_11863).method_18456()) {
                        ModNetworking.sendMapUpdate(p);
                    }
                }
            }
        }
    }

    @Override public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        class_1262.method_5429(nbt, items, registries);
        // MoneyStored holds the bronze-unit balance. If it is absent, GoldStored is read as whole
        // gold and converted, so data holding only GoldStored still loads.
        if (nbt.method_10545("MoneyStored")) moneyStored = nbt.method_10550("MoneyStored");
        else if (nbt.method_10545("GoldStored")) moneyStored = nbt.method_10550("GoldStored") * 256;
        foodStored = nbt.method_10550("FoodStored");
        materialsStored = nbt.method_10550("MatStored");
        // The log is cleared first so that loading replaces it instead of merging. NBT type 9 is a
        // list and 10 a compound.
        visitorLog.clear();
        if (nbt.method_10573("LogList", 9)) {
            class_2499 list = nbt.method_10554("LogList", 10);
            for (int i = 0; i < list.size(); i++) {
                class_2487 entry = list.method_10602(i);
                visitorLog.put(entry.method_10558("Name"), entry.method_10537("Time"));
            }
        }
    }

    @Override public void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        class_1262.method_5426(nbt, items, registries);
        nbt.method_10569("MoneyStored", moneyStored);
        // GoldStored is written in whole gold alongside MoneyStored. Reading prefers MoneyStored,
        // so the truncated value is used only when MoneyStored is missing.
        nbt.method_10569("GoldStored", moneyStored / 256);
        nbt.method_10569("FoodStored", foodStored);
        nbt.method_10569("MatStored", materialsStored);
        class_2499 list = new class_2499();
        visitorLog.forEach((name, time) -> {
            class_2487 entry = new class_2487();
            entry.method_10582("Name", name);
            entry.method_10544("Time", time);
            list.add(entry);
        });
        nbt.method_10566("LogList", list);
    }

    @Override public class_2371<class_1799> getItems() { return items; }
    @Override public class_2561 method_5476() { return class_2561.method_43471("gui.feudalrights.estate.title"); }
    @Nullable @Override public class_1703 createMenu(int syncId, class_1661 inv, class_1657 p) {
        // Each menu opening records a visit for the opening player before the handler is built.
        recordVisit(p);
        return new EstateScreenHandler(syncId, inv, this, propertyDelegate, field_11867);
    }
    /**
     * The block position is the extra data sent to the client for opening the screen handler.
     */
    @Override public class_2338 getScreenOpeningData(class_3222 p) { return field_11867; }
}
