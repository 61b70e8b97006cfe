/*
 * Registers two proxy commands that let a permitted sender push arbitrary text, one to every
 * connected player and one to a single named player. Both turn each & into § before sending, and
 * otherwise answer the sender with a usage or permission line.
 */
package fr.pellerex.bungeefakemessage;

import fr.pellerex.bungeecore.BC;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Plugin;

public class Bungee extends Plugin {

	public void onEnable(){
		getProxy().getPluginManager().registerCommand(this, new Command("bfm") {
			@Override
			public void execute(CommandSender s, String[] args) {
				// Permission is checked before argument count, so senders without it never see the
				// usage hint.
				if(s.hasPermission("bfm.all")){
					if(args.length>=1){
						for(ProxiedPlayer p: getProxy().getPlayers()){
							// replaceAll swaps every ampersand, so "R&D" arrives as "R§D".
							p.sendMessage(BC.text(BC.join(args).replaceAll("&", "§")));
						}
					}else
						s.sendMessage(BC.text("/"+getName()+" <message>"));
				}else
					s.sendMessage(BC.text("§cYou don't have permission."));
			}
		});
		
		getProxy().getPluginManager().registerCommand(this, new Command("bfmp") {
			@Override
			public void execute(CommandSender s, String[] args) {
				if(s.hasPermission("bfm.player")){
					// Two arguments are required so some message text remains after the player
					// name is removed.
					if(args.length>=2){
						if(getProxy().getPlayer(args[0])!=null){
							ProxiedPlayer p = getProxy().getPlayer(args[0]);
							// Drop the player name and the following separator from the joined message
							p.sendMessage(BC.text(BC.join(args).substring(args[0].length()+1).replaceAll("&", "§")));
						}else
							s.sendMessage(BC.text("§cUnknown player."));
					}else
						s.sendMessage(BC.text("/"+getName()+" <player> <message>"));
				}else
					s.sendMessage(BC.text("§cYou don't have permission."));
			}
		});
	}
}
