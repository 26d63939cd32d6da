/*
 * Bounty record with a fixed target and reward and a changeable completion flag, saved and loaded
 * as a three-key tag.
 */
package com.example.feudalrights.guild;

import java.util.UUID;

import net.minecraft.class_2487;

// Заказ на голову: цель, награда в бронзе, выполнен ли
public class GuildContract {
    public final UUID target;
    public final int reward;
    public boolean completed;

    public GuildContract(UUID target, int reward, boolean completed) {
        this.target = target;
        this.reward = reward;
        this.completed = completed;
    }

    public class_2487 writeNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_25927("Target", target);
        nbt.method_10569("Reward", reward);
        nbt.method_10556("Completed", completed);
        return nbt;
    }

    public static GuildContract fromNbt(class_2487 nbt) {
        // A tag without Completed loads as not completed, and one without Reward loads a reward of
        // 0.
        return new GuildContract(nbt.method_25926("Target"), nbt.method_10550("Reward"), nbt.method_10577("Completed"));
    }
}
