/*
 * Runs the server's main with three players and a scripted command input, captures everything it
 * prints, and checks the report command's messages. Alice holds report.bypass.see while Bob and
 * Carl hold no permissions, so the name prefixes show who got which message.
 */
package me.lucky.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

// Starts the stand-in server as the README does, types commands and reads what it printed.
public class ReportTest {
	
	static String run(String input) throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured as UTF-8 and decoded the same way at return, so the § colour codes
		// compare intact.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		try
		{
			Server.main(new String[] {"Alice:report.bypass.see", "Bob", "Carl"});
		}finally
		{
			// Restoring in finally keeps a failing run from leaving System.out captured for later
			// tests.
			System.setOut(console);
		}
		return printed.toString("UTF-8");
	}
	
	@Test
	public void enablePrintsBannerAndBindsReport() throws Exception
	{
		String out = run("Bob report");
		assertTrue(out.startsWith("§8--------------§8[§4§lReport§8] §r§8--------------\n\n§aPlugin Laedt...\n"));
		assertTrue(out.contains("[Bob] §8--------------§8[§4§lReport"));
	}
	
	@Test
	public void reportReachesReporterAndPermissionHoldersOnly() throws Exception
	{
		// Lowercase "carl" still finds Carl because the player lookup ignores case; the asserts
		// expect each reason printed in capitalised form.
		String out = run("Bob report Carl Hacking\nBob report carl chat\nBob report Carl TROLLING");
		for(String reason : new String[] {"Hacking", "Chat", "Trolling"})
		{
			assertTrue(out.contains("[Bob] §aDu hast erfolgreich §cCarl §awegen §c" + reason + " §aReportet!"));
			assertTrue(out.contains("[Alice] §aGrund: §c" + reason));
		}
		assertTrue(out.contains("[Alice] §aErsteller: §cBob\n[Alice] \n[Alice] §aBeschuldigter: §cCarl"));
		// Neither Bob nor Carl holds the permission, so only Alice sees the report details. No
		// usage text means the command answered true each time.
		assertFalse(out.contains("[Bob] §aErsteller") || out.contains("[Carl]") || out.contains("<Grund>"));
	}
	
	@Test
	public void wrongArgumentCountShowsReasonsAndUsage() throws Exception
	{
		String out = run("Bob report Carl");
		assertTrue(out.contains("[Bob] §cHacking\n[Bob] §cTrolling\n[Bob] §cChat\n[Bob] \n[Bob] §c/Report [Spieler] [Grund]!"));
		assertFalse(out.contains("<Grund>"));
	}
	
	@Test
	public void offlinePlayerGetsErrorAndNoReport() throws Exception
	{
		String out = run("Bob report Dave Hacking");
		assertTrue(out.contains("[Bob] §8[§4§lReport§8] §r§cFehler: Diser Spieler ist nicht Online!"));
		assertFalse(out.contains("Reportet!") || out.contains("Ersteller"));
	}
	
	@Test
	public void consoleIsRefused() throws Exception
	{
		String out = run("console report Carl Hacking");
		assertTrue(out.contains("\n§8[§4§lReport§8] §r§cFehler: Die Konsole kann keine Spieler Reporten!"));
		assertFalse(out.contains("Ersteller"));
	}
	
	@Test
	public void otherReasonSendsNoReportButUsage() throws Exception
	{
		String out = run("Bob report Carl Spam");
		assertFalse(out.contains("Reportet!") || out.contains("Ersteller"));
		// An unlisted reason makes the command answer false, so Command.execute sends the usage
		// with <command> replaced by the typed label "report".
		assertTrue(out.endsWith("[Bob] /report <Spieler> <Grund>\n"));
	}
}
