/*
 * Runs the stub server once per job, feeding the job's console lines through standard input and
 * capturing standard output. It then checks that each expected fragment appears at or after the
 * start of the one before. Log records from the plugin's logger are routed to standard output so
 * they are checked too.
 */
package admin.command;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import org.bukkit.Server;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/** Each job: console lines ("|" ends one) and what players see, in order ("..." skips). */
@RunWith(Parameterized.class)
public class MainTest {

	/**
	 * Same name that JavaPlugin.getLogger uses for a plugin of class Main. It is held in a static
	 * field so the logger, and the handler added to it, isn't garbage collected between jobs.
	 */
	private static final Logger LOG = Logger.getLogger(Main.class.getName());

	static {
		LOG.addHandler(new StreamHandler() {
			public void publish(LogRecord record) {
				// Reads System.out on each call, so records logged while the test has swapped the
				// stream land in the captured output.
				System.out.println(record.getMessage());
			}
		});
	}

	@Parameters(name = "{0}")
	public static Object[][] jobs() {
		// Each job runs in the same JVM, so static fields in the plugin classes, such as the
		// frozen or muted sets, keep their values from earlier jobs. The char-array expression
		// repeats a line: nine 'No permissions!' replies for Ann's nine commands, and 100 empty
		// lines from clearchat.
		return new Object[][] {
				{ "", "1.0 has been enabled...1.0 has been disabled" },
				{ "join Sam|Sam /admchelp|Sam /admcpermissions|Sam /admcinfo", "/kick all kick...admc.unfreeze...This server uses" },
				{ "join Ann admc.fly|Ann /gamemode|Ann /vanish|Ann /staff|Ann /clearchat|Ann /enablechat|Ann /broadcast|Ann /ban|Ann /mute|Ann /freeze",
						new String(new char[9]).replace("\0", "[Ann] No permissions!|") },
				{ "join Sam admc.gm|Sam /gamemode 1|Sam /gamemode 3", "CREATIVE|[Sam] try /gamemode" },
				{ "join Sam admc.fly|Sam /fly|Sam /fly", "enabled!|[Sam] Flying disabled!" },
				{ "join Ann|join Sam admc.vanish|Sam /vanish|join Bob|Sam /vanish", "[Ann] Sam disappears...[Bob] Sam disappears...Sam appears" },
				{ "join Ann|join Bob op|join Sam admc.staffchat|Sam /staff hi", "[Sam] Sam has joined the server!|[Bob] [Staff] Sam: hi|[Sam] [Staff]" },
				{ "join Ann|join Sam admc.clearchat|Sam /clearchat", new String(new char[100]).replace("\0", "[Ann] |") + "[Ann] The chat has been cleared" },
				{ "join Ann|join Bob admc.bypasschat|join Sam admc.disablechat admc.enablechat|Sam /disablechat|Ann hi|Bob hi|Sam /enablechat|Ann ho",
						"[Ann] The chat is disabled!|[Ann] <Bob> hi...<Ann> ho" },
				{ "join Ann|join Sam admc.broadcast|Sam /broadcast hi", "[Ann] [Broadcast] hi" },
				{ "join Ann|join Sam", "[Ann] Sam has joined the server!" },
				{ "join Ann|join Bob|join Sam admc.kick|Sam /kick ann|Sam /kick Zed|Sam /kick all|join Bob",
						"[Ann] Disconnected: You have been kicken...[Sam] Zed is not online!|[Bob] Disconnected...[Sam] Disconnected...Bob has joined" },
				{ "join Ann|join Bob|join Sam admc.ban|Sam /ban Ann|join Ann|Sam /ban all|join Bob|join Sam",
						"[Ann] Disconnected: You have been Banned...Ann is banned...[Sam] Disconnected...Bob is banned|Sam is banned" },
				{ "join Ann|join Sam admc.mute admc.unmute|Sam /mute Ann|Ann hi|Sam /unmute Ann|Ann ho|Sam /mute Zed", "[Ann] You are muted!|[Ann] <Ann> ho...Zed is not online!" },
				{ "join Ann|join Sam admc.freeze admc.unfreeze|Sam /freeze Ann|Ann move|Sam /unfreeze Ann|Ann move|Sam /freeze", "Ann can't move|Ann moved|[Sam] please specify" },
				{ "join Sam|Sam hi|Sam HI|Sam ho", "<Sam> hi|[Sam] Please don't spam!|[Sam] <Sam> ho" } };
	}

	@Parameter(0)
	public String lines;
	@Parameter(1)
	public String seen;

	@Test
	public void playersSeeTheJobDone() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.replace('|', '\n').getBytes()));
		System.setOut(new PrintStream(out, true));
		Server.main(new String[0]);
		System.setOut(console);
		int at = 0;
		// Dots are escaped because split takes a regex. 'A...B' means A and then later B, and each
		// search starts where the last match began, so matches may overlap.
		for (String part : seen.replace('|', '\n').split("\\.\\.\\.")) {
			at = out.toString().indexOf(part, at);
			// On failure the whole captured output is the message.
			assertTrue(out.toString(), at >= 0);
		}
	}
}
