// Stand-in for a Bukkit server; its main is the example
package org.bukkit;

import java.io.File;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	private PluginManager pluginManager = new PluginManager();
	private ServicesManager servicesManager = new ServicesManager();

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public ServicesManager getServicesManager(){
		return servicesManager;
	}

	public void loadPlugin(File pluginsFolder) throws Exception{
		// Reads plugin.yml from the classpath and enables the plugin at once, whereas Bukkit reads
		// it from each plugin jar.
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setup(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public void kill(EntityType type, SpawnReason spawnReason, Player killer) throws Exception{
		LivingEntity mob = new LivingEntity(type, killer);
		pluginManager.callEvent(new CreatureSpawnEvent(mob, spawnReason));
		pluginManager.callEvent(new EntityDeathEvent(mob));
	}

	public static void main(String[] args) throws Exception{
		Server server = new Server();
		Economy economy = new Economy();
		server.getServicesManager().register(Economy.class, economy);
		server.loadPlugin(new File("plugins"));
		Player steve = new Player("Steve");
		for(String arg : args){
			server.kill(EntityType.valueOf(arg.replace("SPAWNER:", "")), arg.startsWith("SPAWNER:") ? SpawnReason.SPAWNER : SpawnReason.NATURAL, steve);
		}
		steve.messages.forEach(System.out::println);
		System.out.println("Balance: " + economy.getBalance("Steve"));
	}
}
