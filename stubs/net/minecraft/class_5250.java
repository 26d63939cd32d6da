// Stand-in for Minecraft's MutableText (class_5250): a literal (no args) or a key.
package net.minecraft;
import java.util.regex.*;
public final class class_5250 implements class_2561 {
	private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
	/**
	 * No style or siblings are kept, unlike the game's text.
	 */
	private String text;
	private Object[] args;
	class_5250(String t, Object[] a) { text = t; args = a; }
	public String getString() {
		if (args == null) return text;
		int[] next = {0};
		return ARG.matcher(class_2477.method_10517().method_4679(text)).replaceAll(m -> {
			if (m.group(2).equals("%")) return "%";
			int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next[0]++;
			return Matcher.quoteReplacement(i >= args.length ? m.group() : args[i] instanceof class_2561 t ? t.getString() : String.valueOf(args[i]));
		});
	}
	public String toString() { return getString(); }
}
