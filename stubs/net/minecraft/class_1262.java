// Stand-in for Minecraft's Inventories (class_1262): stacks to and from NBT by slot.
package net.minecraft;
public final class class_1262 {
	public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> l, class_7225.class_7874 r) {
		class_2499 list = new class_2499();
		for (int i = 0; i < l.size(); i++) if (!l.get(i).method_7960()) {
			class_2487 c = (class_2487) l.get(i).method_57358(r);
			c.method_10567("Slot", (byte) i);
			list.add(c);
		}
		nbt.method_10566("Items", list);
		return nbt;
	}
	public static void method_5429(class_2487 nbt, class_2371<class_1799> l, class_7225.class_7874 r) {
		for (class_2520 e : nbt.method_10554("Items", 10)) {
			int i = ((class_2487) e).method_10571("Slot") & 255;
			// An unknown item id empties the slot here; Minecraft leaves that slot unchanged.
			if (i < l.size()) l.set(i, class_1799.method_57359(r, (class_2487) e));
		}
	}
}
