// Stand-in for Minecraft's EntityType (class_1299): makes its entity.
package net.minecraft;
public class class_1299<T extends class_1297> {
	public static final class_1299<class_1642> field_6051 = new class_1299<>(class_1642::new); // ZOMBIE (believed)
	private final class_4049<T> factory;
	private class_1299(class_4049<T> f) { factory = f; }
	public T method_5883(class_1937 world) { return factory.create(this, world); }
	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private class_1300(class_4049<T> f) { factory = f; }
		/**
		 * The spawn group and the id passed at build are dropped; the built type keeps only the
		 * factory.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> f, class_1311 group) { return new class_1300<>(f); }
		public class_1299<T> method_5905(String id) { return new class_1299<>(factory); }
	}
	public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
