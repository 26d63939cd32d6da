// Stand-in for Fabric Loader's FabricLoader: entrypoints from each fabric.mod.json on the classpath.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public static FabricLoader getInstance() { return INSTANCE; }
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		ClassLoader cl = FabricLoader.class.getClassLoader();
		List<T> out = new ArrayList<>();
		try {
			for (URL url : Collections.list(cl.getResources("fabric.mod.json"))) {
				try (Reader r = new InputStreamReader(url.openStream(), "UTF-8")) {
					JsonObject eps = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints");
					if (eps != null && eps.has(key)) for (JsonElement e : eps.getAsJsonArray(key)) {
						String name = (e.isJsonObject() ? e.getAsJsonObject().get("value") : e).getAsString();
						// Makes new instances on each call and takes only class names; Fabric
						// Loader caches instances and also accepts field or method references.
						out.add(type.cast(Class.forName(name, true, cl).getDeclaredConstructor().newInstance()));
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("Could not load the '" + key + "' entrypoints", e);
		}
		return out;
	}
}
