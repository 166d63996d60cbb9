/*
 * Runs the plug-in through the stub server's console and checks what it prints and what it saves.
 * Each test feeds console lines to Server.main with standard input and output redirected, then
 * compares the captured text or reads the YAML history back.
 */
package fr.belbenix.whokilledthemonsters;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class WhoKilledTheMonstersTest {

	/**
	 * The history under the plug-in's data folder, which the plug-in writes and the first test
	 * reads back.
	 */
	private final File file = new File("plugins/whokilledthemonsters/historik.yml");

	/** Plays console lines on no history; returns the output. */
	private String play(String... lines) throws Exception {
		// Deleting the history first makes every test start from no recorded kills, whatever an
		// earlier test left.
		file.delete();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(null);
		// Output is put back before returning so that the test runner's own messages print
		// normally.
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void recordsWholeNamesOnceAndOnlyPlayerKills() throws Exception {
		// Nothing should print: "bobby" and "bob" stay separate names, the repeated bob kill is
		// stored once, and the console kill has no player killer, so it is not saved.
		assertEquals("", play("bobby w 1 64 2 kill zombie", "bob w 1 64 2 kill zombie", "bob w 1 64 2 kill zombie",
				"- w 5 64 5 kill zombie"));
		// The stored nesting reads x, then z, then y, then mob, with the killers joined by spaces.
		assertEquals("{1={2={64={zombie=bobby bob}}}}", YamlConfiguration.loadConfiguration(file).get("w").toString());
	}

	@Test
	public void listsKills() throws Exception {
		assertEquals("[b] mob:zombie x:1 z:2 y:64 player(s): a\n", play("a w 1 64 2 kill zombie", "b w 0 64 0 /wk zombie"));
	}

	@Test
	public void listsTheBoxSorted() throws Exception {
		// Only the kills at x and z of 8 from the querying spot are listed, in order of x; the
		// kills 9 away, the nether one and the skeleton are left out.
		assertEquals("[b] mob:zombie x:-8 z:8 y:64 player(s): a\n[b] mob:zombie x:8 z:-8 y:64 player(s): a\n",
				play("a w 8 64 -8 kill zombie", "a w -8 64 8 kill zombie", "a w 9 64 0 kill zombie", "a w 0 64 -9 kill zombie",
						"a nether 0 64 0 kill zombie", "a w 0 64 0 kill skeleton", "b w 0 64 0 /wk zombie"));
	}

	@Test
	public void clampsTheHeightAndTakesTheRadius() throws Exception {
		// A query from y 3 lists only the kill at y 11, one from y 250 finds nothing within the
		// default radius of 8, and a radius argument of 15 reaches the kill at x 15.
		assertEquals("[b] mob:zombie x:0 z:0 y:11 player(s): a\n[b] no zombie had been killed in the radius : 8\n"
				+ "[b] mob:zombie x:15 z:0 y:64 player(s): a\n",
				play("a w 0 0 0 kill zombie", "a w 0 11 0 kill zombie", "a w 0 12 0 kill zombie", "a w 0 256 0 kill zombie",
						"a w 15 64 0 kill zombie", "b w 0 3 0 /wk zombie", "b w 0 250 0 /wk zombie", "b w 0 64 0 /wk zombie 15"));
	}

	@Test
	public void refusesTheConsoleAndWrongArgumentCounts() throws Exception {
		// The console is refused outright, while zero or two arguments print the usage line from
		// plugin.yml with its command placeholder filled in.
		assertEquals("this command needs a player to run... Are you a player ?... No ?... Hmmm...\n"
				+ "[b] /wk <mob> [radius]\n[b] /wk <mob> [radius]\n",
				play("- w 0 64 0 /wk zombie", "b w 0 64 0 /wk", "b w 0 64 0 /wk zombie 8 9"));
	}
}
