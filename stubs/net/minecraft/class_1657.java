// Stand-in for Minecraft's PlayerEntity (class_1657): a named player with an inventory; messages it is sent are kept.
package net.minecraft;
import java.nio.charset.StandardCharsets;
import java.util.*;
public abstract class class_1657 extends class_1309 {
	private final String name;
	private final class_1661 inventory = new class_1661();
	private final class_1656 abilities = new class_1656();
	public class_1703 field_7512;
	public final List<class_2561> messages = new ArrayList<>();
	public class_1657(class_1937 world, String name) {
		super(null, world);
		this.name = name;
		method_5826(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
	}
	public class_1661 method_31548() { return inventory; }
	public class_1656 method_31549() { return abilities; }
	public boolean method_7337() { return abilities.field_7477; }
	public class_2561 method_5477() { return class_2561.method_43470(name); }
	public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
	public class_1799 method_5998(class_1268 hand) { return inventory.method_7391(); }
	public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }
	/**
	 * Sets the open handler to null; Minecraft falls back to the player's own inventory handler.
	 */
	public void method_7346() { field_7512 = null; }
}
