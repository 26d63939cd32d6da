// Stand-in for Minecraft's DefaultedList (class_2371): with a default element, or growable.
package net.minecraft;
import java.util.*;
public class class_2371<E> extends AbstractList<E> {
	private List<E> list;
	private E def;
	private class_2371(List<E> l, E d) { list = l; def = d; }
	public static <E> class_2371<E> method_10213(int n, E d) { return new class_2371<>(new ArrayList<>(Collections.nCopies(n, d)), d); }
	public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>(), null); }
	public E get(int i) { return list.get(i); }
	/**
	 * Null elements and a null default are accepted here; Minecraft rejects both.
	 */
	public E set(int i, E e) { return list.set(i, e); }
	public int size() { return list.size(); }
	public void add(int i, E e) { list.add(i, e); }
	public void clear() { if (def == null) list.clear(); else Collections.fill(list, def); }
}
