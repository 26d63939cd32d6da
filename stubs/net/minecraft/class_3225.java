// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225): using and breaking blocks, with Fabric's callbacks.
package net.minecraft;
import net.fabricmc.fabric.api.event.player.*;
public class class_3225 {
	private final class_3222 player;
	public class_3225(class_3222 p) { player = p; }
	public class_1269 method_14262(class_3222 p, class_1937 w, class_1799 stack, class_1268 hand, class_3965 hit) {
		class_1269 r = UseBlockCallback.EVENT.invoker().interact(p, w, hand, hit);
		if (r != class_1269.field_5811) return r;
		class_2338 pos = hit.method_17777();
		class_2680 s = w.method_8320(pos);
		if (!(p.method_5715() && !stack.method_7960()) && (r = s.method_26204().method_55766(s, w, pos, p, hit)).method_23665()) return r;
		// Only air beside the hit face takes the block; Minecraft's BlockItem can also replace
		// replaceable blocks.
		if (stack.method_7909() instanceof class_1747 item && w.method_8320(pos = pos.method_10093(hit.method_17780())).method_26204() == class_2246.field_10124) {
			s = item.method_7711().method_9564();
			w.method_8501(pos, s);
			s.method_26204().method_9567(w, pos, s, p, stack);
			if (!p.method_7337()) stack.method_7934(1);
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}
	// The real method takes only the position; the stand-in adds the side for AttackBlockCallback.
	public boolean method_14266(class_2338 pos, class_2350 side) {
		class_1937 w = player.method_37908();
		if (AttackBlockCallback.EVENT.invoker().interact(player, w, class_1268.field_5808, pos, side) != class_1269.field_5811) return false;
		// This just sets air, with no drops or break hooks.
		return w.method_8501(pos, class_2246.field_10124.method_9564());
	}
}
