// Stand-in for Minecraft's TagKey (class_6862): fixed members (no data packs).
package net.minecraft;
import java.util.Set;
public final class class_6862<T> {
	private Set<T> members;
	public class_6862(class_2960 i, Set<T> m) { members = m; }
	public boolean contains(T v) { return members.contains(v); }
}
