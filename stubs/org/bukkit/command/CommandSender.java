// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.*;

public class CommandSender {

	public final List<String> told = new ArrayList<>();

	/**
	 * This also records each message in told and prints it.
	 */
	public void sendMessage(String message) {
		told.add(message);
		System.out.println(message);
	}
}
