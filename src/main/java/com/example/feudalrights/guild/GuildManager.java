package com.example.feudalrights.guild;

import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class GuildManager extends class_18 {
    public enum GuildType { MERCHANT, MINER }

    public static class Guild {
        public GuildType type;
        public int level;
    }

    // Гильдии {Type, Level, Members}, как сохранены (только чтение)
    private class_2499 guilds = new class_2499();

    public static GuildManager getServerState(class_3218 world) {
        return world.method_8503().method_30002().method_17983().method_17924(new class_18.class_8645<>(GuildManager::new, GuildManager::fromNbt, null), "feudalrights_guilds");
    }

    public Guild getGuild(UUID member) {
        for (int i = 0; i < guilds.size(); i++) {
            class_2487 c = guilds.method_10602(i);
            class_2499 members = c.method_10554("Members", 8);
            for (int j = 0; j < members.size(); j++) {
                if (members.method_10608(j).equals(member.toString())) {
                    Guild g = new Guild();
                    g.type = GuildType.valueOf(c.method_10558("Type"));
                    g.level = c.method_10550("Level");
                    return g;
                }
            }
        }
        return null;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10566("Guilds", guilds);
        return nbt;
    }

    public static GuildManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        GuildManager m = new GuildManager();
        m.guilds = nbt.method_10554("Guilds", 10);
        return m;
    }
}
