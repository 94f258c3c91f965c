package net.mcreator.fplayercompass;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import standin.Console;

/** A server of the stand-in with the mod loaded as the console loads it, fed console lines. */
final class Session {
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	final MinecraftServer server;
	private int read;

	Session(String... lines) throws Exception {
		server = Console.start(new PrintStream(output, true));
		run(lines);
	}

	/** Performs the console lines and returns what was printed since the last call. */
	List<String> run(String... lines) {
		for (String line : lines)
			Console.perform(server, line);
		String printed = output.toString();
		String fresh = printed.substring(read);
		read = printed.length();
		return fresh.isEmpty() ? List.of() : List.of(fresh.split("\n"));
	}

	FplayercompassModVariables.PlayerVariables variables(String name) {
		return server.getPlayer(name).getCapability(FplayercompassModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
