// Stand-in for Bukkit's ConfigurationSection: values on dotted paths, sections as nested maps that set creates.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

	protected Map<String, Object> values = new LinkedHashMap<String, Object>();

	public Object get(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public void set(String path, Object value) {
		int dot = path.lastIndexOf('.');
		if (dot >= 0 && getConfigurationSection(path.substring(0, dot)) == null)
			set(path.substring(0, dot), new LinkedHashMap<String, Object>());
		(dot < 0 ? this : getConfigurationSection(path.substring(0, dot))).values.put(path.substring(dot + 1), value);
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		if (!(value instanceof Map))
			return null;
		ConfigurationSection section = new ConfigurationSection();
		section.values = (Map<String, Object>) value;
		return section;
	}

	/**
	 * The deep flag is ignored in this stub, so only top-level keys come back, whereas Bukkit with
	 * true also returns nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return values.keySet();
	}
}
