/*
 * Sets up every mod test. A static block runs the mod's "main" entrypoints and then its "client"
 * ones a single time, when the class is first loaded. Before each test, startHost clears client
 * state held in static fields, which would otherwise outlive a test, and builds a fresh server,
 * world, client and joined player. Subclasses seed state with saved, act with use and found,
 * advance time with tick and read chat with last.
 */
package com.example.feudalrights;

import com.example.feudalrights.block.HearthstoneBlockEntity;
import com.example.feudalrights.client.ActiveSkillManager;
import com.example.feudalrights.client.MapRenderer;
import com.example.feudalrights.registry.ModItems;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;

// Общая подготовка: мод загружается один раз через точки входа fabric.mod.json, сервер и клиент — свои на каждый тест.
public abstract class HostTest {
    static {
        // Main entrypoints run before client ones, and because they sit in a static initializer
        // neither set runs again for later tests or subclasses.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    protected static final class_2338 HEARTH = new class_2338(0, 64, 0);
    protected MinecraftServer server;
    protected class_3218 world;
    protected class_310 client;
    protected class_3222 player;

    @BeforeEach
    void startHost() {
        // The list is cleared in place rather than replaced.
        MapRenderer.getMarkers().clear();
        FeudalRightsClient.clientUnlockedPerks.clear();
        ActiveSkillManager.selectedSkill = null;
        ActiveSkillManager.cooldownEnds.clear();
        // Each test gets a new server, so saved writes into that test's own world.
        server = new MinecraftServer();
        world = server.method_30002();
        client = new class_310(server, "Steve");
        player = join("Steve");
    }

    protected class_3222 join(String name) {
        class_3222 p = new class_3222(server, world, name);
        // Every joined player starts at the same point, x 2.5 and z 0.5, which is the centre of a
        // block.
        p.method_5814(2.5, 64, 0.5);
        server.method_3760().method_14570(p);
        return p;
    }

    protected class_1269 use(class_3222 p, class_2338 pos, class_1799 stack) {
        // Puts the stack in the slot that field_7545 names, then passes it to method_14262 with a
        // hit at pos's centre on the field_11036 face, and returns that result.
        p.method_31548().method_5447(p.method_31548().field_7545, stack);
        return p.field_13974.method_14262(p, world, stack, class_1268.field_5808,
                new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }

    protected HearthstoneBlockEntity found(class_3222 p, class_2338 pos) {
        // Clicks the block below pos with a HEARTHSTONE stack: for pos (0, 64, 0) it clicks (0,
        // 63, 0). It then casts whatever block entity is at pos, and a different type throws
        // ClassCastException.
        use(p, new class_2338(pos.method_10263(), pos.method_10264() - 1, pos.method_10260()), new class_1799(ModItems.HEARTHSTONE));
        return (HearthstoneBlockEntity) world.method_8321(pos);
    }

    protected void tick(int n) {
        // Makes one call per tick, each given a supplier that always answers true.
        for (int i = 0; i < n; i++) server.method_3748(() -> true);
    }

    // Сохранённый мир на входе: NBT состояния под его id
    protected void saved(String id, class_2487 nbt) {
        // Writes the NBT straight into the saved-data map; ids in the tests carry the
        // feudalrights_ prefix, as in feudalrights_crime.
        world.method_17983().saved.put(id, nbt);
    }

    protected static String last(class_1657 p) {
        // Gives the empty string when no message has been sent, so a contains or equals check
        // fails instead of throwing.
        return p.messages.isEmpty() ? "" : p.messages.get(p.messages.size() - 1).getString();
    }
}
