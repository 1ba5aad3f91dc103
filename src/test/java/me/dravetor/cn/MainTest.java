/*
 * JUnit tests drive Main through ExampleServer with scripted chat lines and compare all printed
 * output. run deletes the saved config first, then runs one server session per input string, so
 * later strings act as restarts that see only what earlier ones saved. Output turns section signs
 * into ampersands so the expected text stays readable.
 */
package me.dravetor.cn;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {
	static String run(String... inputs) {
		new File("plugins/config.yml").delete();
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		for(String input : inputs) {
			System.setIn(new ByteArrayInputStream(input.getBytes()));
			ExampleServer.main(new String[] {"Op"});
		}
		// Removes the plugin's gray prefix together with the single color code after it, leaving
		// only the message text.
		return printed.toString().replace('\u00a7', '&').replaceAll("&7ColorNick>> &.", "");
	}
	
	@Test
	public void colors() {
		assertEquals("<&fOp&r> hi\n[Op] NickColor set to: &r&cOp\n<&cOp&r> hi\n[Op] NickColor reset!\n<&fOp&r> hi\n",
				run("Op hi\nOp /nick c\nOp hi\nOp /nick off\nOp hi\n"));
	}
	
	@Test
	public void colorsKeptAcrossRestart() {
		assertEquals("[Op] NickColor set to: &r&5Op\n<&5Op&r> hi\n", run("Op /nick 5\n", "Op hi\n"));
	}
	
	@Test
	public void refusals() {
		String usage = "[Op] Correct Usage:\n[Op] /nick [ColorCode]\n[Op] /nick off\n";
		assertEquals("[Al] You don't have permissions to use this command!\n[Op] No such color code.\n" + usage + usage,
				run("Al /nick c\nOp /nick C\nOp /nick cc\nOp /nick\n"));
		StringBuilder said = new StringBuilder();
		// A lambda sender is not a Player, so this reaches the console refusal.
		new Main().onCommand(said::append, null, "nick", null);
		assertEquals("This command is only usable by players.", said.toString());
	}
}
