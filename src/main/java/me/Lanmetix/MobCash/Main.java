/*
 * Pays players through a Vault economy for killing the mob types listed in the plugin config, then
 * sends them a chat message built from a config template. On enable the plugin registers itself as
 * a listener, writes a default price and on/off flag for each supported mob type, and looks up the
 * economy provider. Spawn events record the UUIDs of mobs spawned by spawners in a shared static
 * list. Death events remove that UUID and pay nothing for those mobs, so spawner-bred kills earn
 * no money. A payment also needs a player killer, an economy provider, a config entry for the type
 * and its Activated flag set to true.
 */
package me.Lanmetix.MobCash;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	/**
	 * Stays null when no economy provider is registered, and playerKill then pays nothing.
	 */
	public static Economy economy = null;
	/**
	 * Holds the UUIDs of spawner-spawned mobs until their death event removes them, and is shared
	 * by both event handlers.
	 */
	public static List<UUID> spawnedMobs = new ArrayList<UUID>();
	

	//This is run when the plugin is enabled
	public void onEnable(){
		PluginManager pm = getServer().getPluginManager();

		//Registers this class as an event listener
		pm.registerEvents(this, this);
		
		//Adds config values
		loadConfiguration();
		
		// setup the economy
		setupEconomy();
	}

	/**
	 * The result is not checked by onEnable, so playerKill tests economy for null itself.
	 */
	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);
		if (economyProvider != null) {
			economy = economyProvider.getProvider();
		}

		return (economy != null);
	}

	/**
	 * Keys take the form prefix + type name + suffix, for example "Mobs.Type.BAT.Price" with a
	 * default of 5.0. playerKill builds the same keys from the EntityType, so the names here must
	 * match how that type prints.
	 */
	public void loadConfiguration(){
		String type = "Mobs.Type.";
		String price = ".Price";
		String activated = ".Activated";

		String playerMsg = "Mobs.PlayerMessage";

		// %mob and %cash are placeholders, and the &-codes become chat colors; playerKill does
		// both substitutions.
		getConfig().addDefault(playerMsg, "&bYou just killed a %mob and got %cash");

		getConfig().addDefault(type + "BAT" + price, 5D);
		getConfig().addDefault(type + "BAT" + activated, true);

		getConfig().addDefault(type + "BLAZE" + price, 5D);
		getConfig().addDefault(type + "BLAZE" + activated, true);

		getConfig().addDefault(type + "CAVE_SPIDER" + price, 5D);
		getConfig().addDefault(type + "CAVE_SPIDER" + activated, true);

		getConfig().addDefault(type + "CHICKEN" + price, 5D);
		getConfig().addDefault(type + "CHICKEN" + activated, true);

		getConfig().addDefault(type + "COW" + price, 5D);
		getConfig().addDefault(type + "COW" + activated, true);

		getConfig().addDefault(type + "CREEPER" + price, 5D);
		getConfig().addDefault(type + "CREEPER" + activated, true);

		getConfig().addDefault(type + "ENDER_DRAGON" + price, 5D);
		getConfig().addDefault(type + "ENDER_DRAGON" + activated, true);

		getConfig().addDefault(type + "ENDERMAN" + price, 5D);
		getConfig().addDefault(type + "ENDERMAN" + activated, true);

		getConfig().addDefault(type + "GHAST" + price, 5D);
		getConfig().addDefault(type + "GHAST" + activated, true);

		getConfig().addDefault(type + "IRON_GOLEM" + price, 5D);
		getConfig().addDefault(type + "IRON_GOLEM" + activated, true);

		getConfig().addDefault(type + "MAGMA_CUBE" + price, 5D);
		getConfig().addDefault(type + "MAGMA_CUBE" + activated, true);

		getConfig().addDefault(type + "MUSHROOM_COW" + price, 5D);
		getConfig().addDefault(type + "MUSHROOM_COW" + activated, true);

		getConfig().addDefault(type + "OCELOT" + price, 5D);
		getConfig().addDefault(type + "OCELOT" + activated, true);

		getConfig().addDefault(type + "PIG" + price, 5D);
		getConfig().addDefault(type + "PIG" + activated, true);

		getConfig().addDefault(type + "PIG_ZOMBIE" + price, 5D);
		getConfig().addDefault(type + "PIG_ZOMBIE" + activated, true);

		getConfig().addDefault(type + "SHEEP" + price, 5D);
		getConfig().addDefault(type + "SHEEP" + activated, true);

		getConfig().addDefault(type + "SILVERFISH" + price, 5D);
		getConfig().addDefault(type + "SILVERFISH" + activated, true);

		getConfig().addDefault(type + "SKELETON" + price, 5D);
		getConfig().addDefault(type + "SKELETON" + activated, true);

		getConfig().addDefault(type + "SLIME" + price, 5D);
		getConfig().addDefault(type + "SLIME" + activated, true);

		getConfig().addDefault(type + "SNOWMAN" + price, 5D);
		getConfig().addDefault(type + "SNOWMAN" + activated, true);

		getConfig().addDefault(type + "SPIDER" + price, 5D);
		getConfig().addDefault(type + "SPIDER" + activated, true);

		getConfig().addDefault(type + "SQUID" + price, 5D);
		getConfig().addDefault(type + "SQUID" + activated, true);

		getConfig().addDefault(type + "VILLAGER" + price, 5D);
		getConfig().addDefault(type + "VILLAGER" + activated, true);

		getConfig().addDefault(type + "WITCH" + price, 5D);
		getConfig().addDefault(type + "WITCH" + activated, true);

		getConfig().addDefault(type + "WITHER" + price, 5D);
		getConfig().addDefault(type + "WITHER" + activated, true);

		getConfig().addDefault(type + "WOLF" + price, 5D);
		getConfig().addDefault(type + "WOLF" + activated, true);

		getConfig().addDefault(type + "ZOMBIE" + price, 5D);
		getConfig().addDefault(type + "ZOMBIE" + activated, true);

		// Copies missing defaults into the saved file while leaving values already set there
		// unchanged.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	@EventHandler
	public void spawnEvent(CreatureSpawnEvent event){
		// Only the SPAWNER reason is recorded, so mobs spawned for any other reason still pay.
		if(event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.SPAWNER){
			spawnedMobs.add(event.getEntity().getUniqueId());
		}
	}

	@EventHandler
	public void playerKill(EntityDeathEvent event){
		EntityType et = event.getEntityType();
		// getKiller gives null when no player made the kill, and the instanceof test below is
		// false for null.
		Player player = event.getEntity().getKiller();
		// The removal happens before every other check, so each death clears its entry even when
		// no payment follows.
		boolean spawned = spawnedMobs.remove(event.getEntity().getUniqueId());
		
		if (player instanceof Player && economy != null){
			// Mob types without a config section earn nothing.
			if(getConfig().contains("Mobs.Type."+ et)){
				if(spawned)
					return;

				if(getConfig().getBoolean("Mobs.Type." + et + ".Activated")){
					// With the defaults, every listed type yields 5.0.
					double mobCash = getConfig().getDouble("Mobs.Type." + et + ".Price");

					// With the default template and a price of 5.0, the message becomes the aqua
					// color code followed by "You just killed a ", the type's name, " and got
					// 5.0". The number comes from mobCash+"", which always keeps the decimal
					// point.
					String[][] replacements = {
							{"&0", ChatColor.BLACK+""},
							{"&1", ChatColor.DARK_BLUE+""},
							{"&2", ChatColor.DARK_GREEN+""},
							{"&3", ChatColor.DARK_AQUA+""},
							{"&4", ChatColor.DARK_RED+""},
							{"&5", ChatColor.DARK_PURPLE+""},
							{"&6", ChatColor.GOLD+""},
							{"&7", ChatColor.GRAY+""},
							{"&8", ChatColor.DARK_GRAY+""},
							{"&9", ChatColor.BLUE+""},
							{"&a", ChatColor.GREEN+""},
							{"&b", ChatColor.AQUA+""},
							{"&c", ChatColor.RED+""},
							{"&d", ChatColor.LIGHT_PURPLE+""},
							{"&e", ChatColor.YELLOW+""},
							{"&f", ChatColor.WHITE+""},
							{"%cash", mobCash+""},
							{"%mob", et.getName()}
					};

					String playerMessage = getConfig().getString("Mobs.PlayerMessage");

					// Each pair replaces every occurrence of its key, and the pairs are applied in
					// array order.
					for(String[] replacement : replacements) {
						playerMessage = playerMessage.replace(replacement[0], replacement[1]);
					}

					// Vault's name-based deposit is used, so the account is looked up by the
					// player's current name.
					economy.depositPlayer(player.getName(), mobCash);
					player.sendMessage(playerMessage);
				}
			}
		}
	}
}
