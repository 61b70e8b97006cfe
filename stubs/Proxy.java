// Stand-in for the BungeeCord proxy, which no registry serves: loads target/*.jar, then runs
// "<player> <command>" lines from stdin as Op (every permission) or Bob (none).
import static org.mockito.Mockito.*;

import java.io.*;
import java.util.*;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public class Proxy {

	static PluginManager manager;

	public static void main(String[] a){
		var players = new HashMap<String, ProxiedPlayer>();
		for(String name: List.of("Op", "Bob"))
			players.put(name, mock(ProxiedPlayer.class, i -> {
				// Permission checks ignore which permission is asked: Op passes every one and Bob
				// none, unlike BungeeCord, which checks each player's granted permissions.
				if(i.getMethod().getName().equals("hasPermission"))
					return name.equals("Op");
				System.out.println(name+": "+BaseComponent.toLegacyText((BaseComponent[]) i.getRawArguments()[0]));
				return null;
			}));
		var proxy = mock(ProxyServer.class, i -> switch(i.getMethod().getName()){
			case "getPlayers" -> players.values();
			case "getPlayer" -> players.get(i.getArgument(0));
			case "getPluginManager" -> manager;
			case "getLogger" -> java.util.logging.Logger.getGlobal();
			default -> RETURNS_DEEP_STUBS.answer(i);
		});
		ProxyServer.setInstance(proxy);
		manager = new PluginManager(proxy);
		manager.detectPlugins(new File("target"));
		manager.loadPlugins();
		manager.enablePlugins();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			System.out.println("> "+line);
			String[] words = line.split(" ", 2);
			manager.dispatchCommand(players.get(words[0]), words[1]);
		});
	}
}
