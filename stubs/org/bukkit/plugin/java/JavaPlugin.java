// Stand-in for Bukkit's JavaPlugin
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin{
	private Server server;
	private FileConfiguration config;

	public void setup(Server server, File dataFolder) throws IOException{
		this.server = server;
		// Loads eagerly; Bukkit also reads defaults from the jar's config.yml.
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public abstract void onEnable();

	public Server getServer(){
		return server;
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void saveConfig(){
		config.save();
	}
}
