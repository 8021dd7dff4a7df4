// Stand-in for Bukkit's CreatureSpawnEvent
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class CreatureSpawnEvent{
	public enum SpawnReason{
		/**
		 * Bukkit defines many more spawn reasons.
		 */
		NATURAL, SPAWNER
	}

	private LivingEntity entity;
	private SpawnReason spawnReason;

	public CreatureSpawnEvent(LivingEntity entity, SpawnReason spawnReason){
		this.entity = entity;
		this.spawnReason = spawnReason;
	}

	public LivingEntity getEntity(){
		return entity;
	}

	public SpawnReason getSpawnReason(){
		return spawnReason;
	}
}
