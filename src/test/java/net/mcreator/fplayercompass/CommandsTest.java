/*
 * End-to-end tests of the five commands. Each test drives a Session with scripted lines (join,
 * "Name /command", tick, move, status, and server-sourced commands) and compares the chat and
 * status lines that run returns. Delays are checked at tick boundaries. At 20 ticks per second,
 * 600 ticks is 30 seconds and 3600 ticks is 3 minutes, so checking at 599 and then one more tick
 * pins the exact moment of the teleport.
 */
package net.mcreator.fplayercompass;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.dimension.DimensionType;

class CommandsTest {
	/**
	 * The status text expected once a player arrives at the spawn that withSpawn sets: Alice's 10,
	 * 64, 20 in the overworld.
	 */
	private static final String SPAWN = "overworld 10.0 64.0 20.0";

	private static Session withSpawn(String... lines) throws Exception {
		// Every session built here starts with Alice standing at 10, 64, 20 and storing that
		// position as the spawn.
		Session session = new Session("join Alice overworld 10 64 20", "Alice /letsmakeaspawnbabe");
		session.run(lines);
		return session;
	}

	@Test
	void letsmakeaspawnbabeStoresThePositionForTheWholeMap() throws Exception {
		// Alice stands in the nether, yet the data is read back from the overworld. This shows the
		// stored spawn is shared by all dimensions.
		Session session = new Session("join Alice the_nether 10 64 20");
		assertEquals(List.of("[Alice] The spawn coordinate are now :", "[Alice] x:10.0 y:64.0 z:20.0"), session.run("Alice /letsmakeaspawnbabe"));
		FplayercompassModVariables.MapVariables map = FplayercompassModVariables.MapVariables.get(session.server.func_71218_a(DimensionType.field_223227_a_));
		assertEquals(List.of(10.0, 64.0, 20.0), List.of(map.x, map.y, map.z));
	}

	@Test
	void gotospawnMovesThePlayerAfterThirtySecondsUnlessHeMoves() throws Exception {
		Session session = withSpawn("join Bob overworld 100 64 0");
		assertEquals(List.of("[Bob] Teleporting to spawn wait 30 secondes"), session.run("Bob /gotospawn"));
		// 599 ticks after the request, Bob has not moved. Adding the next tick completes the
		// 600-tick delay.
		assertEquals(List.of("Bob: overworld 100.0 64.0 0.0"), session.run("tick 599", "Bob status"));
		assertEquals(List.of("Bob: " + SPAWN), session.run("tick 1", "Bob status"));
		// The second request is made at x 300. After 100 ticks Bob moves one block, which must
		// cancel it.
		session.run("Bob move 300 64 0", "Bob /gotospawn", "tick 100", "Bob move 301 64 0");
		assertEquals(List.of("[Bob] You moved teleporting request canceled", "Bob: overworld 301.0 64.0 0.0"), session.run("tick 600", "Bob status"));
		// A command sent from the server console, with no player behind it, produces no output.
		assertEquals(List.of(), session.run("server /gotospawn"));
	}

	@Test
	void aSecondGotospawnTakesOverTheFirst() throws Exception {
		// The first request is 300 ticks old when the second arrives, so the second must restart
		// the full 600-tick wait rather than finish the old one.
		Session session = withSpawn("join Bob overworld 100 64 0", "Bob /gotospawn", "tick 300");
		assertEquals(List.of("[Bob] Canceled the last teleport request", "[Bob] Teleporting to spawn wait 30 secondes"), session.run("Bob /gotospawn"));
		// a third call takes over the second in turn
		session.run("tick 100", "Bob /gotospawn");
		// The wait runs from the third call: 599 ticks after it Bob is still in place, and the
		// next tick moves him.
		assertEquals(List.of("Bob: overworld 100.0 64.0 0.0"), session.run("tick 599", "Bob status"));
		assertEquals(List.of("Bob: " + SPAWN), session.run("tick 1", "Bob status"));
	}

	@Test
	void gotospawnTakesThreeMinutesWhileTheTrackerIsNear() throws Exception {
		// Alice swings the tracker to target Bob and then uses it, which marks Bob as tracked and
		// changes his wait to 3600 ticks.
		Session session = withSpawn("join Bob overworld 100 64 0", "Alice swing daddy_tracker", "Alice use daddy_tracker");
		assertEquals(List.of("[Bob] You are being tracked ", "[Bob] Teleporting to spawn wait 3 minutes"), session.run("Bob /gotospawn"));
		assertEquals(List.of("Bob: overworld 100.0 64.0 0.0"), session.run("tick 3599", "Bob status"));
		assertEquals(List.of("Bob: " + SPAWN), session.run("tick 1", "Bob status"));
		// a request taken over on the 3-minute path leaves the next fresh one working
		session.run("Bob move 100 64 0", "Bob /gotospawn", "tick 100", "Bob /gotospawn", "tick 3600", "Bob move 100 64 0", "Bob /gotospawn");
		assertEquals(List.of("Bob: " + SPAWN), session.run("tick 3600", "Bob status"));
	}

	@Test
	void gotospawnFromTheNether() throws Exception {
		// Carol starts in the nether and, after 600 ticks, must end up at the overworld spawn.
		Session session = withSpawn("join Carol the_nether 0 64 0", "Carol /gotospawn");
		assertEquals(List.of("Carol: " + SPAWN), session.run("tick 600", "Carol status"));
	}

	@Test
	void tptoSendsARequestToAPlayerInAnyOfTheThreeWorlds() throws Exception {
		// Alice joins with no position. The other tests show that such a player stands at
		// overworld 0, 64, 0.
		Session session = new Session("join Alice", "join Bob the_nether 300 70 -40", "join Dave the_end 0 64 0");
		// The target name is echoed first, and then an unknown name is reported as missing.
		assertEquals(List.of("[Alice] Nobody", "[Alice] The player named Nobody doesn't exist or he's offline"), session.run("Alice /tpto Nobody"));
		assertEquals(List.of("[Alice] Bob", "[Alice] Teleportation request sent to Bob waiting for a repply",
				"[Bob] Teleportation request received from Alice do /ycc to accept"), session.run("Alice /tpto Bob"));
		assertEquals("Alice", session.variables("Bob").playerwanttotp);
		assertEquals(List.of("[Alice] Dave", "[Alice] Teleportation request sent to Dave waiting for a repply",
				"[Dave] Teleportation request received from Alice do /ycc to accept"), session.run("Alice /tpto Dave"));
	}

	@Test
	void yccBringsTheRequesterAfterThirtySecondsUnlessHeMoves() throws Exception {
		// Bob at 300, 70, -40 receives Alice's request. Accepting it moves Alice to his position
		// 600 ticks later.
		Session session = new Session("join Alice", "join Bob overworld 300 70 -40", "Alice /tpto Bob");
		assertEquals(List.of("[Alice] Teleporting request accepted wait 30 secs", "[Bob] Teleporting request accepted"), session.run("Bob /ycc"));
		assertEquals(List.of("Alice: overworld 300.0 70.0 -40.0"), session.run("tick 600", "Alice status"));
		// Three /ycc calls 100 ticks apart each restart the wait, so Alice stays put until 600
		// ticks after the last one.
		session.run("Alice move 0 64 0", "Bob /ycc", "tick 100", "Bob /ycc", "tick 100", "Bob /ycc");
		assertEquals(List.of("Alice: overworld 0.0 64.0 0.0"), session.run("tick 599", "Alice status"));
		assertEquals(List.of("Alice: overworld 300.0 70.0 -40.0"), session.run("tick 1", "Alice status"));
		// Alice moves one block 50 ticks after the acceptance, so the teleport is cancelled and
		// she stays where she moved.
		session.run("Alice move 0 64 0", "Bob /ycc", "tick 50", "Alice move 1 64 0");
		assertEquals(List.of("[Alice] You moved teleporting request canceled", "Alice: overworld 1.0 64.0 0.0"), session.run("tick 600", "Alice status"));
	}

	@Test
	void yccTakesThreeMinutesWhileTheRequesterIsTracked() throws Exception {
		// Carol's swing selects Alice, since Alice is the only other player at that point. Using
		// the tracker then marks Alice as tracked before Bob joins.
		Session session = new Session("join Alice", "join Carol overworld 50 64 0", "Carol swing daddy_tracker", "Carol use daddy_tracker",
				"join Bob overworld 300 70 -40", "Alice /tpto Bob");
		assertEquals(List.of("[Alice] You are being tracked ", "[Alice] The teleport request was accepted wait 3 minutes", "[Bob] The teleport request was accepted"),
				session.run("Bob /ycc"));
		assertEquals(List.of("Alice: overworld 0.0 64.0 0.0"), session.run("tick 3599", "Alice status"));
		// On the 3-minute path, arrival also sends Bob a "Tped" line.
		assertEquals(List.of("[Bob] Tped", "Alice: overworld 300.0 70.0 -40.0"), session.run("tick 1", "Alice status"));
		session.run("Alice move 0 64 0", "Bob /ycc", "tick 100", "Bob /ycc", "tick 3600", "Alice move 0 64 0", "Bob /ycc");
		assertEquals(List.of("[Bob] Tped", "Alice: overworld 300.0 70.0 -40.0"), session.run("tick 3600", "Alice status"));
	}

	@Test
	void banendSendsEveryoneInTheEndToTheOverworldSpawnAndNamesThem() throws Exception {
		Session session = new Session("join Dave the_end 5 64 5", "join Erin the_end 9 64 9", "join Alice");
		// The command comes from the server with no player entity, yet it still acts on every
		// player in the end.
		assertEquals(List.of(), session.run("server /banend"));
		// Players taken out of the end arrive at 0, 65, 0. Alice was already in the overworld and
		// is not moved.
		assertEquals(List.of("Dave: overworld 0.0 65.0 0.0", "Erin: overworld 0.0 65.0 0.0", "Alice: overworld 0.0 64.0 0.0"),
				session.run("Dave status", "Erin status", "Alice status"));
		// Names are appended in join order, each preceded by a comma.
		assertEquals(",Dave,Erin", FplayercompassModVariables.MapVariables.get(session.server.func_71218_a(DimensionType.field_223227_a_)).playerintheend);
	}
}
