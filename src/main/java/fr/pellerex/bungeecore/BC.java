/*
 * Static helpers that join command arguments with single spaces and turn legacy-formatted strings
 * into chat components.
 */
package fr.pellerex.bungeecore;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

public class BC {

	public static String join(String[] args){
		return String.join(" ", args);
	}

	public static BaseComponent[] text(String s){
		return TextComponent.fromLegacyText(s);
	}
}
