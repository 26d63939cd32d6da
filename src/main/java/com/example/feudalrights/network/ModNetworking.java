/*
 * Defines the mod's custom packets and wires their senders and receivers. Each payload record
 * carries its own id and codec. register declares one client-to-server and three server-to-client
 * types, handles estate actions on the server and sends a skills sync on join. registerClient
 * applies incoming packets to client-side state. The send helpers build payloads from the
 * server-side skill and estate data.
 */
package com.example.feudalrights.network;

import com.example.feudalrights.FeudalRights;
import com.example.feudalrights.FeudalRightsClient;
import com.example.feudalrights.block.HearthstoneBlockEntity;
import com.example.feudalrights.client.MapRenderer;
import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.skills.SkillManager;

import java.util.*;
import java.util.function.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ModNetworking {

    public record EstateActionPayload(class_2338 pos, int action) implements class_8710 {
        public static final class_9154<EstateActionPayload> ID = id("estate_action");
        /**
         * Writes the block position and then the var-int action, and the decoder reads them back
         * in that same order.
         */
        public static final class_9139<class_9129, EstateActionPayload> CODEC = class_8710.method_56484(
                (p, buf) -> buf.method_10807(p.pos).method_10804(p.action),
                buf -> new EstateActionPayload(buf.method_10811(), buf.method_10816()));

        @Override public class_9154<? extends class_8710> method_56479() { return ID; }
    }

    public record SyncVisitorLogPayload(List<String> lines) implements class_8710 {
        public static final class_9154<SyncVisitorLogPayload> ID = id("visitor_log");
        public static final class_9139<class_9129, SyncVisitorLogPayload> CODEC = class_8710.method_56484(
                (p, buf) -> writeList(buf, p.lines, class_2540::method_10814),
                buf -> new SyncVisitorLogPayload(readList(buf, class_2540::method_19772)));

        @Override public class_9154<? extends class_8710> method_56479() { return ID; }
    }

    public record SyncSkillsPayload(int honor, List<String> perks) implements class_8710 {
        public static final class_9154<SyncSkillsPayload> ID = id("sync_skills");
        public static final class_9139<class_9129, SyncSkillsPayload> CODEC = class_8710.method_56484(
                (p, buf) -> writeList(buf.method_10804(p.honor), p.perks, class_2540::method_10814),
                buf -> new SyncSkillsPayload(buf.method_10816(), readList(buf, class_2540::method_19772)));

        @Override public class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * banner holds an item registry id such as "feudalrights:siege_banner", or "" when the estate
     * has no banner stack.
     */
    public record EstateInfo(class_2338 center, int radius, String banner) {}

    public record MapUpdatePayload(List<EstateInfo> estates) implements class_8710 {
        public static final class_9154<MapUpdatePayload> ID = id("map_update");
        public static final class_9139<class_9129, MapUpdatePayload> CODEC = class_8710.method_56484(
                (p, buf) -> writeList(buf, p.estates, (b, e) -> b.method_10807(e.center).method_10804(e.radius).method_10814(e.banner)),
                buf -> new MapUpdatePayload(readList(buf, b -> new EstateInfo(b.method_10811(), b.method_10816(), b.method_19772()))));

        @Override public class_9154<? extends class_8710> method_56479() { return ID; }
    }

    private static <T extends class_8710> class_8710.class_9154<T> id(String path) {
        // Places the path under the mod namespace, so "estate_action" becomes
        // MOD_ID:estate_action.
        return new class_8710.class_9154<>(class_2960.method_60655(FeudalRights.MOD_ID, path));
    }

    /**
     * Writes a size prefix and then each element; an empty list writes only the count 0.
     */
    private static <T> void writeList(class_2540 buf, List<T> list, BiConsumer<class_2540, T> writer) {
        buf.method_10804(list.size());
        for (T t : list) writer.accept(buf, t);
    }

    /**
     * Reads the count and then that many elements; a count of 0 yields an empty, mutable
     * ArrayList.
     */
    private static <T> List<T> readList(class_2540 buf, Function<class_2540, T> reader) {
        List<T> list = new ArrayList<>();
        for (int n = buf.method_10816(); n > 0; n--) list.add(reader.apply(buf));
        return list;
    }

    /**
     * The payload types have to be registered with their codecs before any receiver or send below
     * uses them.
     */
    public static void register() {
        PayloadTypeRegistry.playC2S().register(EstateActionPayload.ID, EstateActionPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncVisitorLogPayload.ID, SyncVisitorLogPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncSkillsPayload.ID, SyncSkillsPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(MapUpdatePayload.ID, MapUpdatePayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(EstateActionPayload.ID, (p, ctx) -> {
            class_3222 player = ctx.player();
            // The action runs only when the position holds a HearthstoneBlockEntity and the player
            // passes the inventory reach check; otherwise the packet is dropped silently, as
            // EstateTest shows when the player moves away.
            if (player.method_37908().method_8321(p.pos()) instanceof HearthstoneBlockEntity be && class_1263.method_49105(be, player)) {
                be.handleAction(player, p.action());
            }
        });

        // Only the skills sync goes out on join; map data is sent separately through
        // sendMapUpdate.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> sendSyncPacket(handler.field_14140));
    }

    public static void registerClient() {
        // Each log line becomes a separate literal text message to the local player.
        ClientPlayNetworking.registerGlobalReceiver(SyncVisitorLogPayload.ID, (p, ctx) ->
                p.lines().forEach(line -> ctx.player().method_7353(class_2561.method_43470(line), false)));
        ClientPlayNetworking.registerGlobalReceiver(SyncSkillsPayload.ID, (p, ctx) -> {
            // The unlocked perks are replaced, not merged, so perks missing from the packet
            // disappear on the client.
            FeudalRightsClient.clientHonor = p.honor();
            FeudalRightsClient.clientUnlockedPerks.clear();
            FeudalRightsClient.clientUnlockedPerks.addAll(p.perks());
        });
        // Replaces the renderer's whole list with the received snapshot.
        ClientPlayNetworking.registerGlobalReceiver(MapUpdatePayload.ID, (p, ctx) -> MapRenderer.estates = p.estates());
    }

    public static void sendSyncPacket(class_3222 player) {
        SkillManager skills = SkillManager.getServerState(player.method_51469());
        UUID id = player.method_5667();
        // The perk set is copied into a list because the payload and its codec work on List.
        ServerPlayNetworking.send(player, new SyncSkillsPayload(skills.getHonor(id), new ArrayList<>(skills.getUnlockedPerks(id))));
    }

    public static void sendMapUpdate(class_3222 player) {
        List<EstateInfo> infos = new ArrayList<>();
        for (Estate e : EstateManager.getServerState(player.method_51469()).getEstates()) {
            class_1799 banner = e.getBannerStack();
            infos.add(new EstateInfo(e.getCenter(), e.getRadius(),
                    banner.method_7960() ? "" : class_7923.field_41178.method_10221(banner.method_7909()).toString()));
        }
        ServerPlayNetworking.send(player, new MapUpdatePayload(infos));
    }

    public static void sendMapUpdateToAll(MinecraftServer server) {
        // Sends a separate full snapshot to each connected player.
        for (class_3222 player : server.method_3760().method_14571()) sendMapUpdate(player);
    }
}
