// Stand-in for Bukkit's Player
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player extends LivingEntity{
	public List<String> messages = new ArrayList<>();
	private String name;

	public Player(String name){
		super(null, null);
		this.name = name;
	}

	public String getName(){
		return name;
	}

	/**
	 * Messages are only recorded, not sent.
	 */
	public void sendMessage(String message){
		messages.add(message);
	}
}
