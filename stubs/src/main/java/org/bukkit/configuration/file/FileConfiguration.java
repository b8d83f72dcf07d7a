// Stand-in for the Bukkit API's FileConfiguration: a YAML file read and written through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values under dotted paths: "MOTD.O1" is the key O1 in the section MOTD.
 */
public class FileConfiguration {
	
	private Map<String, Object> root = new LinkedHashMap<>();
	
	/**
	 * Reads the file if it exists; else the configuration starts empty.
	 */
	public FileConfiguration(File file) throws IOException {
		if(file.exists()) {
			try(InputStream in = Files.newInputStream(file.toPath())) {
				Map<String, Object> read = new Yaml().load(in);
				if(read != null) {
					root = read;
				}
			}
		}
	}
	
	/**
	 * The value at the path, or null when there is none.
	 */
	public Object get(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			if(!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}
	
	/**
	 * The value at the path as text, or null when there is none.
	 */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	
	/**
	 * True only when the value at the path is the boolean true.
	 */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
	
	/**
	 * Sets the value at the path, making the sections on the way.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++) {
			if(!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		section.put(keys[keys.length - 1], value);
	}
	
	/**
	 * Writes the configuration to the file as block-style YAML.
	 */
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(root, out);
		}
	}

}
