// Stand-in for Minecraft's ServerPlayerEntity (class_3222): opens menus, and on the local client their screens.
package net.minecraft;
import java.util.OptionalInt;
import net.fabricmc.fabric.api.screenhandler.v1.*;
import net.minecraft.server.MinecraftServer;
public class class_3222 extends class_1657 {
	public final class_3225 field_13974 = new class_3225(this);
	private int syncId;
	public class_3222(MinecraftServer server, class_3218 world, String name) { super(world, name); }
	public class_3218 method_51469() { return (class_3218) method_37908(); }
	/**
	 * Unlike Minecraft, an open menu is not closed first, and the client screen opens directly
	 * rather than through a packet.
	 */
	public OptionalInt method_17355(class_3908 factory) {
		syncId = syncId % 100 + 1;
		class_1703 h = factory.createMenu(syncId, method_31548(), this);
		if (h == null) return OptionalInt.empty();
		field_7512 = h;
		class_310 c = class_310.method_1551();
		if (c != null && c.field_1724.method_5667().equals(method_5667()) && h.method_17358() instanceof ExtendedScreenHandlerType<?, ?> t && factory instanceof ExtendedScreenHandlerFactory<?> f) {
			class_1703 r = t.createClientHandler(syncId, c.field_1724.method_31548(), f.getScreenOpeningData(this));
			h.remote = r;
			c.field_1724.field_7512 = r;
			class_3929.open(r, c, factory.method_5476());
		}
		return OptionalInt.of(syncId);
	}
}
