/*
 * Runs the plugin end to end on the in-memory server: each test prepares the plugins folder, calls
 * loadPlugin, fires a spawn and a death per mob through kill, then checks the Economy balance, the
 * player's messages and Main.spawnedMobs. JUnit builds a fresh instance per test, so the
 * initializer registers a new Economy each time, but Main's static fields carry over between
 * tests.
 */
package me.Lanmetix.MobCash;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest{
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private Server server = new Server();
	private Economy economy = new Economy();
	private Player steve = new Player("Steve");

	{
		server.getServicesManager().register(Economy.class, economy);
	}

	@Test
	public void paysForEachActivatedMob() throws Exception{
		Files.write(new File(plugins.newFolder("MobCash"), "config.yml").toPath(), "Mobs.Type.ZOMBIE.Price: 7.5\nMobs.Type.COW.Activated: false\n".getBytes());
		server.loadPlugin(plugins.getRoot());
		server.kill(EntityType.ZOMBIE, SpawnReason.NATURAL, steve);
		server.kill(EntityType.COW, SpawnReason.NATURAL, steve);
		server.kill(EntityType.SKELETON, SpawnReason.NATURAL, steve);
		// 7.5 for the zombie plus 5.0 for the skeleton, whose price the config never sets; the
		// deactivated cow adds nothing.
		assertEquals(12.5, economy.getBalance("Steve"), 0);
		assertEquals(Arrays.asList("\u00a7bYou just killed a Zombie and got 7.5", "\u00a7bYou just killed a Skeleton and got 5.0"), steve.messages);
	}

	@Test
	public void paysNothingForSpawnerUnlistedOrUnkilledMobs() throws Exception{
		// No config.yml is written, so the plugin runs on its own defaults.
		server.loadPlugin(plugins.getRoot());
		server.kill(EntityType.ZOMBIE, SpawnReason.SPAWNER, steve);
		server.kill(EntityType.HORSE, SpawnReason.NATURAL, steve);
		server.kill(EntityType.ZOMBIE, SpawnReason.NATURAL, null);
		Main.economy = null;
		server.kill(EntityType.ZOMBIE, SpawnReason.NATURAL, steve);
		assertEquals(0, economy.getBalance("Steve"), 0);
		assertEquals(0, steve.messages.size());
		assertEquals(0, Main.spawnedMobs.size());
	}
}
