// Stand-in for Bukkit's EntityType
package org.bukkit.entity;

public enum EntityType{
	BAT, BLAZE, CAVE_SPIDER, CHICKEN, COW, CREEPER, ENDER_DRAGON, ENDERMAN, GHAST, IRON_GOLEM, MAGMA_CUBE, MUSHROOM_COW, OCELOT, PIG, PIG_ZOMBIE, SHEEP, SILVERFISH, SKELETON, SLIME, SNOWMAN, SPIDER, SQUID, VILLAGER, WITCH, WITHER, WOLF, ZOMBIE, HORSE;

	public String getName(){
		// Bukkit gives other names for multi-word types.
		return name().charAt(0) + name().substring(1).toLowerCase().replace('_', ' ');
	}
}
