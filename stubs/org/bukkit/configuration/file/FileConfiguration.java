// Stand-in for Bukkit's FileConfiguration
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	private File file;
	private Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = new LinkedHashMap<>();

	public FileConfiguration(File file) throws IOException{
		this.file = file;
		if(file.exists()){
			try(FileReader reader = new FileReader(file)){
				// Keys stay flat, so nested YAML is not reachable by dotted paths, unlike Bukkit.
				values.putAll(new Yaml().load(reader));
			}
		}
	}

	public void addDefault(String path, Object value){
		defaults.put(path, value);
	}

	public FileConfiguration options(){
		return this;
	}

	public void copyDefaults(boolean copy){
		if(copy){
			defaults.forEach(values::putIfAbsent);
		}
	}

	public boolean contains(String path){
		return values.keySet().stream().anyMatch(key -> (key + ".").startsWith(path + "."));
	}

	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(values.get(path));
	}

	public double getDouble(String path){
		// A missing path throws here, where Bukkit returns 0.
		return ((Number) values.get(path)).doubleValue();
	}

	public String getString(String path){
		return (String) values.get(path);
	}

	public void save(){
		file.getParentFile().mkdirs();
		try(FileWriter writer = new FileWriter(file)){
			writer.write(new Yaml().dumpAsMap(values));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
