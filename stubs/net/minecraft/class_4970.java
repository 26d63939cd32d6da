// Stand-in for Minecraft's AbstractBlock (class_4970): settings and the default use action; strength has no effect (nothing is mined here).
package net.minecraft;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;
public abstract class class_4970 {
	public class_4970(class_2251 settings) {}
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
	protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { return new MapCodec<>() {}; }
	protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
	public static class class_2251 {
		public static class_2251 method_9637() { return new class_2251(); }
		public class_2251 method_9629(float h, float r) { return this; }
	}
}
