// Stand-in for Forge's Configuration: a plain text file, one "category.name=value" setting a line. get* give the
// stored value (numbers clamped to min..max) and add missing ones with their default, marking the file changed.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, String> values = new LinkedHashMap<String, String>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		load();
	}

	public void load() {
		values.clear();
		changed = false;
		if (!file.exists()) return;
		try {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				int split = line.indexOf('=');
				if (split > 0 && !line.startsWith("#")) values.put(line.substring(0, split).trim(), line.substring(split + 1).trim());
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void save() {
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<String, String> e : values.entrySet()) lines.add(e.getKey() + "=" + e.getValue());
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		changed = false;
	}

	public boolean hasChanged() {
		return changed;
	}

	private String get(String name, String category, String defaultValue) {
		String key = category + "." + name;
		if (!values.containsKey(key)) {
			values.put(key, defaultValue);
			changed = true;
		}
		return values.get(key);
	}

	/**
	 * The comment argument is ignored and never written to the file, whereas Forge keeps each
	 * setting's comment and saves it.
	 */
	public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
		try {
			return Math.max(min, Math.min(max, Integer.parseInt(get(name, category, String.valueOf(defaultValue)))));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public float getFloat(String name, String category, float defaultValue, float min, float max, String comment) {
		try {
			return Math.max(min, Math.min(max, Float.parseFloat(get(name, category, String.valueOf(defaultValue)))));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return Boolean.parseBoolean(get(name, category, String.valueOf(defaultValue)));
	}

	public String[] getStringList(String name, String category, String[] defaultValue, String comment) {
		String value = get(name, category, String.join(",", defaultValue));
		// Entries are joined with commas, so an entry holding a comma comes back split; Forge
		// saves each list entry on its own line.
		return value.isEmpty() ? new String[0] : value.split(",");
	}
}
