// Stand-in for Minecraft's PersistentState (class_18): saved world data with a dirty flag.
package net.minecraft;
import java.util.function.*;
public abstract class class_18 {
	private boolean dirty;
	public void method_80() { dirty = true; }
	public void method_78(boolean d) { dirty = d; }
	public boolean method_79() { return dirty; }
	public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);
	public record class_8645<T extends class_18>(Supplier<T> constructor, BiFunction<class_2487, class_7225.class_7874, T> deserializer, class_4284 type) {}
}
