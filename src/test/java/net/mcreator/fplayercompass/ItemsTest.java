/*
 * Tests the daddy_tracker and daddy_leaving items by using them in scripted sessions. A swing
 * picks the next target, a use right-clicks, tooltip lists the hover lines, and status shows
 * position, stack damage and cooldowns. The tests cover distance bands, compass directions, the
 * 100-tick use cooldown, alerts to the target, cover charges and the hourly hiding effect.
 */
package net.mcreator.fplayercompass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ItemsTest {
	@Test
	void trackerRightClickTellsWhereTheTargetIsAndCostsCooldownAndDurability() throws Exception {
		Session session = new Session("join Alice", "join Bob overworld 500 64 0");
		// The tracker has not been swung yet, so it has no target and reports Offline.
		assertEquals(List.of("[Alice] The target is Offline"), session.run("Alice use daddy_tracker"));
		session.run("tick 100", "Alice swing daddy_tracker");
		// Bob is 500 blocks east on x, which is beyond every distance band, so a direction is
		// given instead.
		assertEquals(List.of("[Alice] The target ( Bob) is to the ", "[Alice] East"), session.run("Alice use daddy_tracker"));
		// A second use in the same tick is refused, and the full 100-tick cooldown remains.
		assertEquals(List.of("Alice: use refused, daddy_tracker is cooling down (100 ticks left)"), session.run("Alice use daddy_tracker"));
		session.run("tick 100", "Bob move 150 64 0");
		assertEquals(List.of("[Alice] The target is less than 200 blocks from you", "[Bob] You feel that something is spying on you"),
				session.run("Alice use daddy_tracker"));
		// Being tracked stores the tracker's name on the target's variables.
		assertEquals("Alice", session.variables("Bob").trackingname);
		assertTrue(session.run("Alice status").contains("Alice: stack fplayercompass:daddy_tracker x1, damage 2 of 200"));
	}

	@Test
	void trackerBandsAndDirections() throws Exception {
		Session session = new Session("join Alice", "join Bob", "Alice swing daddy_tracker");
		// Each case gives Bob's position followed by the lines expected. The bands are half-open:
		// 99 blocks is "less than 100" but exactly 100 falls into "less than 200". Beyond 400
		// blocks, negative z reads North, positive z South and negative x West. At 300, 300 the
		// distance is over 400, and both South and East are named.
		String[][] cases = {{"99 64 0", "The target is less than 100 blocks from you"}, {"0 64 100", "The target is less than 200 blocks from you"},
				{"-200 64 0", "The target is less than 300 blocks from you"}, {"0 64 -300", "The target is less than 400 blocks from you"},
				{"0 64 -401", "North"}, {"0 64 401", "South"}, {"-401 64 0", "West"}, {"300 64 300", "South", "East"}};
		for (String[] place : cases) {
			// Each case waits 100 ticks first so the tracker's cooldown has run out.
			List<String> said = session.run("tick 100", "Bob move " + place[0], "Alice use daddy_tracker");
			for (int line = 1; line < place.length; line++)
				assertTrue(said.contains("[Alice] " + place[line]), place[0] + " gave " + said);
		}
	}

	@Test
	void everyTenthFarLookupSpendsACoverChargeOrAlertsTheTarget() throws Exception {
		Session session = new Session("join Alice", "join Bob overworld 0 64 1000", "Alice swing daddy_tracker");
		// Bob is 1000 blocks south. The first nine far lookups give only the direction, and the
		// tenth alerts Bob.
		for (int lookup = 1; lookup < 10; lookup++)
			assertEquals(List.of("[Alice] The target ( Bob) is to the ", "[Alice] South"), session.run("tick 100", "Alice use daddy_tracker"));
		assertTrue(session.run("tick 100", "Alice use daddy_tracker").contains("[Bob] You feel that something is spying on you"));
		// Two cover charges are given directly. On the next tenth far lookup, one charge is spent
		// in place of the alert, leaving 1.0.
		session.variables("Alice").daddycoming = 2;
		for (int lookup = 1; lookup < 10; lookup++)
			session.run("tick 100", "Alice use daddy_tracker");
		assertEquals(List.of("[Alice] The target ( Bob) is to the ", "[Alice] Your track is covered for 1.0 messages", "[Alice] South"),
				session.run("tick 100", "Alice use daddy_tracker"));
	}

	@Test
	void swingPicksTheNextPlayerSkippingHiddenOnesThenTheNetherAndWrapsAround() throws Exception {
		Session session = new Session("join Alice");
		// With no other player online, swinging finds nobody.
		assertEquals(List.of("[Alice] There is no one to track ='d"), session.run("Alice swing daddy_tracker"));
		// Carol uses daddy_leaving, so the swing cycle must skip her.
		session.run("join Bob", "join Carol", "join Dave the_nether 0 64 0", "join Eve", "Carol use daddy_leaving");
		// The order is Bob, then Eve in the overworld, then Dave in the nether, and then it wraps
		// round to Bob, with Carol skipped.
		for (String next : new String[] {"Bob", "Eve", "Dave", "Bob"})
			assertEquals(List.of("[Alice] Now tracking :" + next), session.run("Alice swing daddy_tracker"));
	}

	@Test
	void leavingHidesForFiveMinutesOnceAnHour() throws Exception {
		Session session = new Session("join Alice", "join Bob overworld 500 64 0", "Alice swing daddy_tracker");
		// Bob hides, so Alice's tracker shows an action-bar notice instead of a direction.
		assertEquals(List.of("[Bob] Your track is now covered for the next 5 minutes"), session.run("Bob use daddy_leaving"));
		assertEquals(List.of("[Alice actionbar] Hes buying milk he'll come back later "), session.run("Alice use daddy_tracker"));
		// After 120 ticks (6 seconds), 3594 of the 3600-second cooldown remain.
		assertEquals(List.of("[Bob] You still need to wait 3594secs"), session.run("tick 120", "Bob use daddy_leaving"));
		// After 6000 ticks in total (5 minutes), Bob's cover has ended. Carol can still use her
		// own daddy_leaving, which shows the cooldown is kept per player.
		assertEquals(List.of("[Carol] Your track is now covered for the next 5 minutes", "[Alice] The target ( Bob) is to the ", "[Alice] East"),
				session.run("tick 5880", "join Carol", "Carol use daddy_leaving", "Alice use daddy_tracker"));
		// After 120 + 5880 + 66000 = 72000 ticks, one hour, Bob can hide again.
		assertEquals(List.of("[Bob] Your track is now covered for the next 5 minutes"), session.run("tick 66000", "Bob use daddy_leaving"));
	}

	@Test
	void tooltipsAndToolStats() throws Exception {
		Session session = new Session("join Alice");
		// The tracker's tooltip shows 1 attack speed and 3 attack damage.
		assertEquals(List.of("[Alice tooltip] The track is starting", "[Alice tooltip] When in main hand:", "[Alice tooltip]  1 Attack Speed",
				"[Alice tooltip]  3 Attack Damage"), session.run("Alice tooltip daddy_tracker"));
		assertEquals(List.of("[Alice tooltip] Im just going to buy milk don't follow me", "[Alice tooltip] When in main hand:",
				"[Alice tooltip]  1 Attack Speed", "[Alice tooltip]  1.5 Attack Damage"), session.run("Alice tooltip daddy_leaving"));
		// A new player holds both items undamaged. The tracker can take 200 damage, and
		// daddy_leaving has a maximum damage of 0.
		assertEquals(List.of("Alice: overworld 0.0 64.0 0.0", "Alice: stack fplayercompass:daddy_tracker x1, damage 0 of 200",
				"Alice: stack fplayercompass:daddy_leaving x1, damage 0 of 0"), session.run("Alice status"));
	}
}
