/*
 * Calls procedures directly with hand-built dependency maps instead of going through commands or
 * items, and then reads the output a Session collects. It covers cover charges, state reset, the
 * older gotospawn procedure, far-target directions, and the warning logged when a dependency is
 * missing.
 */
package net.mcreator.fplayercompass;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

import net.mcreator.fplayercompass.item.DaddyTrackerItem;
import net.mcreator.fplayercompass.procedures.DaddyisComingrightclicksaveProcedure;
import net.mcreator.fplayercompass.procedures.GotospawnCommandExecutedProcedure;
import net.mcreator.fplayercompass.procedures.ImComingSaveProcedure;
import net.mcreator.fplayercompass.procedures.IncaseofbugRightClickedInAirProcedure;
import net.mcreator.fplayercompass.procedures.Savedaddyiscoming20052022Procedure;
import net.minecraft.entity.player.ServerPlayerEntity;

class PublicProceduresTest {
	/**
	 * Builds a map holding only the named player under "entity". Tests add "world" and "itemstack"
	 * where a procedure reads them.
	 */
	private static Map<String, Object> entity(Session session, String name) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", session.server.getPlayer(name));
		return dependencies;
	}

	@Test
	void imComingSaveGivesTenCoverChargesOnceAnHour() throws Exception {
		Session session = new Session("join Alice", "join Bob overworld 50 64 0", "Alice swing daddy_tracker");
		// Cover is granted while Alice tracks Bob. The confirmation appears on the next run, which
		// is given no new lines.
		ImComingSaveProcedure.executeProcedure(entity(session, "Alice"));
		assertEquals(List.of("[Alice] Your tracking is covered 10 times"), session.run());
		// Bob is within 100 blocks, and one of the ten charges is used, leaving 9.0.
		assertEquals(List.of("[Alice] The target is less than 100 blocks from you", "[Alice] You're tracks are covered for 9.0 messages"),
				session.run("Alice use daddy_tracker"));
		session.run("tick 20");
		ImComingSaveProcedure.executeProcedure(entity(session, "Alice"));
		// Only 20 ticks (1 second) have passed, so 3599 seconds of the hour remain.
		assertEquals(List.of("[Alice] You still need to wait 3599secs"), session.run());
	}

	@Test
	void incaseofbugResetsTheTrackingStateAndWarnsWithoutAnEntity() throws Exception {
		Session session = new Session("join Alice", "join Bob", "Alice swing daddy_tracker", "Alice swing daddy_tracker");
		IncaseofbugRightClickedInAirProcedure.executeProcedure(entity(session, "Alice"));
		// Alice has swung twice with Bob as the only other player. The debug lines report Bob
		// together with -1.0 values.
		assertEquals(List.of("[Alice] Start of debuggingBob-1.0", "[Alice] phase two-1.0"), session.run());

		List<String> warnings = new ArrayList<>();
		// The appender collects the formatted text of each log event it receives, so the warning
		// can be compared as a string.
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) FplayercompassMod.LOGGER).addAppender(appender);
		// The level is set to WARN so that warnings reach the appender.
		Configurator.setLevel(FplayercompassMod.LOGGER.getName(), Level.WARN);
		// An empty map has no "entity", so the procedure only logs a warning and returns.
		IncaseofbugRightClickedInAirProcedure.executeProcedure(new HashMap<>());
		((Logger) FplayercompassMod.LOGGER).removeAppender(appender);
		// Exactly one warning is expected, and it names both the missing key and the procedure.
		assertEquals(List.of("Failed to load dependency entity for procedure IncaseofbugRightClickedInAir!"), warnings);
	}

	@Test
	void gotospawnCommandExecutedCancelsTheEarlierRequest() throws Exception {
		Session session = new Session("join Alice overworld 10 64 20", "Alice /letsmakeaspawnbabe", "join Bob overworld 100 64 0");
		Map<String, Object> dependencies = entity(session, "Bob");
		// The player's field_70170_p value is used as the world dependency.
		dependencies.put("world", session.server.getPlayer("Bob").field_70170_p);
		GotospawnCommandExecutedProcedure.executeProcedure(dependencies);
		session.run("tick 300");
		// The second call comes 300 ticks after the first, cancels it and starts a new 600-tick
		// wait.
		GotospawnCommandExecutedProcedure.executeProcedure(dependencies);
		assertEquals(List.of("[Bob] Canceled the last teleport request", "[Bob] Teleporting to spawn wait 30 secondes", "Bob: overworld 100.0 64.0 0.0"),
				session.run("tick 599", "Bob status"));
		// Bob lands on the spawn that Alice set, 600 ticks after the second call.
		assertEquals(List.of("Bob: overworld 10.0 64.0 20.0"), session.run("tick 1", "Bob status"));
	}

	@Test
	void daddyisComingrightclicksaveNamesBothDirectionsOfAFarDiagonalTarget() throws Exception {
		Session session = new Session("join Alice", "join Bob overworld 300 64 300", "Alice swing daddy_tracker");
		Map<String, Object> dependencies = entity(session, "Alice");
		// The procedure reads the tracker stack from "itemstack". The stack comes from Alice's
		// hold call.
		dependencies.put("itemstack", session.server.getPlayer("Alice").hold(DaddyTrackerItem.block));
		dependencies.put("world", session.server.getPlayer("Alice").field_70170_p);
		DaddyisComingrightclicksaveProcedure.executeProcedure(dependencies);
		// Bob at 300, 300 is more than 400 blocks away, so both directions are named, and Bob is
		// alerted between the first line and the directions.
		assertEquals(List.of("[Alice] The target ( Bob) is to the ", "[Bob] You feel that something is spying on you", "[Alice] South", "[Alice] East"),
				session.run());
	}

	@Test
	void savedaddyiscomingChargesAFarTargetToTheEastLikeOneToTheWest() throws Exception {
		// Carol's daddy_leaving use does not hide Bob, who is still the target.
		Session session = new Session("join Alice", "join Bob overworld 500 64 0", "Alice swing daddy_tracker", "join Carol", "Carol use daddy_leaving");
		ServerPlayerEntity alice = session.server.getPlayer("Alice");
		Map<String, Object> dependencies = entity(session, "Alice");
		dependencies.put("itemstack", alice.hold(DaddyTrackerItem.block));
		dependencies.put("world", alice.field_70170_p);
		// Each case gives Bob's x, the direction expected, and the damage expected afterwards.
		// East is checked first and then West, so the damage goes from 1 to 2.
		for (String[] target : new String[][] {{"500", "East", "1"}, {"-500", "West", "2"}}) {
			session.run("tick 100", "Bob move " + target[0] + " 64 0");
			Savedaddyiscoming20052022Procedure.executeProcedure(dependencies);
			// Each lookup adds one point of damage and sets a 100-tick cooldown. The tick 100 at
			// the start of each loop lets that cooldown run out first.
			assertEquals(List.of("[Alice] The target ( Bob) is to the ", "[Alice] " + target[1], "Alice: overworld 0.0 64.0 0.0",
					"Alice: stack fplayercompass:daddy_tracker x1, damage " + target[2] + " of 200", "Alice: cooldown fplayercompass:daddy_tracker, 100 ticks left"),
					session.run("Alice status"));
		}
	}
}
