// Stand-in for Minecraft's ServerWorld (class_3218): the server's world with its persistent state manager.
package net.minecraft;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;
public class class_3218 extends class_1937 implements class_5425 {
	private final MinecraftServer server;
	private final class_26 states = new class_26();
	public class_3218(MinecraftServer s) { super(false); server = s; }
	public MinecraftServer method_8503() { return server; }
	public class_26 method_17983() { return states; }
	public List<class_3222> method_18456() { return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList(); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void method_18765(BooleanSupplier hasTime) {
		time++;
		// Asks the block for a ticker each tick; Minecraft caches one per block entity instead.
		for (class_2586 be : new ArrayList<>(blockEntities.values())) {
			class_2680 s = method_8320(be.method_11016());
			class_5558 t = s.method_26204() instanceof class_2343 b ? b.method_31645(this, s, be.method_11017()) : null;
			if (t != null) t.tick(this, be.method_11016(), s, be);
		}
	}
}
