// Stand-in for Vault's Economy
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy{
	private Map<String, Double> balances = new HashMap<>();

	/**
	 * Returns nothing, unlike Vault's EconomyResponse.
	 */
	public void depositPlayer(String name, double amount){
		balances.merge(name, amount, Double::sum);
	}

	public double getBalance(String name){
		return balances.getOrDefault(name, 0D);
	}
}
