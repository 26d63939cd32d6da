// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_3675;
public final class KeyBindingHelper {
	public static class_304 registerKeyBinding(class_304 key) {
		// Adds the binding without Fabric API's duplicate checks, which throw there.
		class_304.KEYS.add(key);
		return key;
	}
	public static class_3675.class_306 getBoundKeyOf(class_304 key) { return key.field_1655; }
}
