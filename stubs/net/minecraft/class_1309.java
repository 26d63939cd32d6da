// Stand-in for Minecraft's LivingEntity (class_1309): needs default attributes; keeps its status effects; dies on demand.
package net.minecraft;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
public abstract class class_1309 extends class_1297 {
	private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	private boolean dead;
	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		if (type != null && class_5135.method_26873(type) == null) throw new IllegalStateException("No default attributes for " + class_7923.field_41177.method_10221(type));
	}
	public boolean method_6092(class_1293 e) { effects.put(e.method_5579(), e); return true; }
	public boolean method_6059(class_6880<class_1291> t) { return effects.containsKey(t); }
	public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
	public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }
	public boolean method_5805() { return !dead && super.method_5805(); }
	public void method_6078(class_1282 source) {
		dead = true;
		if (method_37908() instanceof class_3218) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
		// Non-players are removed at once here; Minecraft waits out the death animation and also
		// drops their loot.
		if (!(this instanceof class_1657)) method_31472();
	}
	public static class_5132.class_5133 method_26827() { return new class_5132.class_5133(); }
}
