// Stand-in for Minecraft's Language (class_2477): reads assets/*/lang/en_us.json.
package net.minecraft;
import com.google.gson.JsonParser;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.*;
public class class_2477 {
	private static class_2477 instance;
	private Map<String, String> map = new HashMap<>();
	private class_2477() {
		try {
			for (URL u : Collections.list(getClass().getClassLoader().getResources("assets"))) {
				// Unlike Minecraft, only assets folders on disk are read here; resources packed
				// inside jars are skipped.
				if (u.getProtocol().equals("file")) for (File d : new File(u.toURI()).listFiles()) {
					File f = new File(d, "lang/en_us.json");
					if (f.isFile()) JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
				}
			}
		} catch (Exception e) { throw new IllegalStateException(e); }
	}
	public static class_2477 method_10517() { return instance == null ? instance = new class_2477() : instance; }
	public String method_4679(String key) { return map.getOrDefault(key, key); }
}
