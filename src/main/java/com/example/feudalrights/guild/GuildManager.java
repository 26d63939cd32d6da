/*
 * Read-only view of saved guild entries, each listing a type, a level and member ids as strings.
 * getGuild scans entries in order and builds a fresh Guild from the first entry that lists the
 * player, or returns null.
 */
package com.example.feudalrights.guild;

import com.example.feudalrights.util.SavedList;

import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;

public class GuildManager extends SavedList {
    public enum GuildType { MERCHANT, MINER }

    public static class Guild {
        public GuildType type;
        public int level;
    }

    // Гильдии {Type, Level, Members} (только чтение)
    public GuildManager() {
        super("Guilds");
    }

    public static GuildManager getServerState(class_3218 world) {
        return get(world, "feudalrights_guilds", GuildManager::new);
    }

    public Guild getGuild(UUID member) {
        for (int i = 0; i < entries.size(); i++) {
            class_2487 c = entries.method_10602(i);
            class_2499 members = c.method_10554("Members", 8);
            for (int j = 0; j < members.size(); j++) {
                // Members are compared as UUID strings, the form the member list stores.
                if (members.method_10608(j).equals(member.toString())) {
                    Guild g = new Guild();
                    // A type name that is not in GuildType makes valueOf throw.
                    g.type = GuildType.valueOf(c.method_10558("Type"));
                    g.level = c.method_10550("Level");
                    return g;
                }
            }
        }
        return null;
    }

}
