// Stand-in for Minecraft's TextRenderer (class_327): 6 px a glyph; § codes take none.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
	public final int field_2000 = 9;

	public int method_1727(String s) {
		int w = 0;
		for (int i = 0; i < s.length(); ) {
			int c = s.codePointAt(i);
			i += Character.charCount(c) + (c == '§' ? 1 : 0);
			if (c != '§') w += 6;
		}
		return w;
	}


	public List<class_5481> method_1728(class_5348 t, int width) {
		List<class_5481> lines = new ArrayList<>();
		for (String para : t.getString().split("\n", -1)) {
			String line = "";
			for (String word : para.split(" ")) {
				String joined = line.isEmpty() ? word : line + " " + word;
				// A word wider than the limit stays whole here; Minecraft breaks it between
				// characters.
				if (!line.isEmpty() && method_1727(joined) > width) add(lines, line);
				else word = joined;
				line = word;
			}
			add(lines, line);
		}
		return lines;
	}

	private static void add(List<class_5481> lines, String line) { lines.add(() -> line); }
}
