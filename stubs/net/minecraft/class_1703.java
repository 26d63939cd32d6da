// Stand-in for Minecraft's ScreenHandler (class_1703): slots and properties; the client's copy gets the property values.
package net.minecraft;
import java.util.*;
public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	public class_1703 remote;
	private final class_3917<?> type;
	private final List<class_3913> properties = new ArrayList<>();
	protected class_1703(class_3917<?> type, int syncId) { this.type = type; }
	public class_3917<?> method_17358() { return type; }
	protected class_1735 method_7621(class_1735 s) { field_7761.add(s); return s; }
	protected void method_17360(class_3913 d) { properties.add(d); }
	public void method_7606(int id, int value) {
		for (class_3913 d : properties) {
			if (id < d.method_17389()) { d.method_17391(id, value); return; }
			id -= d.method_17389();
		}
	}
	public abstract boolean method_7597(class_1657 player);
	public abstract class_1799 method_7601(class_1657 player, int slot);
	public void method_7623() {
		if (remote == null) return;
		int id = 0;
		// Copies every property into remote on each call; Minecraft sends only changed values,
		// slots included, over the network.
		for (class_3913 d : properties) for (int i = 0; i < d.method_17389(); i++) remote.method_7606(id++, d.method_17390(i));
	}
}
