// Stand-in for Bukkit's LivingEntity
package org.bukkit.entity;

import java.util.UUID;

public class LivingEntity{
	private UUID uniqueId = UUID.randomUUID();
	private EntityType type;
	private Player killer;

	public LivingEntity(EntityType type, Player killer){
		this.type = type;
		this.killer = killer;
	}

	public UUID getUniqueId(){
		return uniqueId;
	}

	public EntityType getType(){
		return type;
	}

	public Player getKiller(){
		return killer;
	}
}
