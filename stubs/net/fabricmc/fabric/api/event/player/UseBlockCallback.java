// Stand-in for Fabric API's UseBlockCallback: the first non-PASS result wins.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;
public interface UseBlockCallback {
	Event<UseBlockCallback> EVENT = new Event<>(l -> (player, world, hand, hit) -> l.stream()
			.map(c -> c.interact(player, world, hand, hit)).filter(r -> r != class_1269.field_5811).findFirst().orElse(class_1269.field_5811));
	class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult);
}
