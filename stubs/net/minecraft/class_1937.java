// Stand-in for Minecraft's World (class_1937): block states, block entities and entities in maps; no chunks.
package net.minecraft;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;
public abstract class class_1937 implements class_1924 {
	public final boolean field_9236;
	final Map<class_2338, class_2680> blocks = new HashMap<>();
	final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
	final List<class_1297> entities = new ArrayList<>();
	long time;
	protected class_1937(boolean isClient) { field_9236 = isClient; }
	public class_2680 method_8320(class_2338 p) { return blocks.getOrDefault(p, class_2246.field_10124.method_9564()); }
	/**
	 * Always returns true here; Minecraft returns false when the state does not change.
	 */
	public boolean method_8501(class_2338 p, class_2680 s) {
		blockEntities.remove(p);
		if (s.method_26204() == class_2246.field_10124) blocks.remove(p); else blocks.put(p, s);
		if (s.method_26204() instanceof class_2343 b) {
			class_2586 be = b.method_10123(p, s);
			if (be != null) { be.method_31662(this); blockEntities.put(p, be); }
		}
		return true;
	}
	public class_2586 method_8321(class_2338 p) { return blockEntities.get(p); }
	public long method_8510() { return time; }
	public MinecraftServer method_8503() { return null; }
	/**
	 * Plays nothing here; Minecraft sends the sound to nearby players.
	 */
	public void method_8396(class_1657 except, class_2338 p, class_3414 s, class_3419 c, float volume, float pitch) {}
	public class_1266 method_8404(class_2338 p) { return new class_1266(); }
	public boolean method_8649(class_1297 e) { return !entities.contains(e) && entities.add(e); }
	public <T extends class_1297> List<T> method_8390(Class<T> c, class_238 box, Predicate<? super T> f) {
		return entities.stream().filter(c::isInstance).map(c::cast).filter(e -> e.method_5829().method_994(box) && f.test(e)).toList();
	}
	public <T extends class_1297> List<T> method_18467(Class<T> c, class_238 box) { return method_8390(c, box, e -> true); }
	public List<? extends class_1657> method_18456() { return entities.stream().filter(class_1657.class::isInstance).map(class_1657.class::cast).toList(); }
	/**
	 * Fixed here; Minecraft reads the spawn point from the world's properties.
	 */
	public class_2338 method_43126() { return new class_2338(0, 64, 0); }
}
