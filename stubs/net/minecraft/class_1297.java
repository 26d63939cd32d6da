// Stand-in for Minecraft's Entity (class_1297): a position, a UUID and a world; no physics.
package net.minecraft;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
public abstract class class_1297 {
	private final class_1937 world;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private boolean removed, sneaking;
	public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }
	public UUID method_5667() { return uuid; }
	public void method_5826(UUID u) { uuid = u; }
	public class_1937 method_37908() { return world; }
	public MinecraftServer method_5682() { return world.method_8503(); }
	public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * Yaw and pitch are dropped.
	 */
	public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); }
	public void method_5859(double x, double y, double z) { method_5814(x, y, z); }
	/**
	 * Every entity gets a 0.6 by 1.8 box here; Minecraft sizes the box by entity type.
	 */
	public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
	public boolean method_5805() { return !removed; }
	public void method_31472() { removed = true; world.entities.remove(this); }
	public boolean method_5715() { return sneaking; }
	public void method_5660(boolean s) { sneaking = s; }
}
