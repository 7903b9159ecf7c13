/*
 * Each test gives BALoggerUtil a fresh temporary folder as its user directory, then checks the
 * files written beneath it or the strings it returns. today() builds the date stamp the logger is
 * expected to use, and PropertiesTest reuses it.
 */
package torribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BALoggerUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Zero-pads a four-digit year, a two-digit month and a two-digit day, joined by separator;
	 * Calendar counts months from zero, hence the +1.
	 */
	static String today(String separator) {
		Calendar calendar = Calendar.getInstance();
		return String.format("%04d%s%02d%s%02d", calendar.get(Calendar.YEAR), separator,
				calendar.get(Calendar.MONTH) + 1, separator, calendar.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Pins the folder layout and the date-prefixed file name that the logger must create under the
	 * user directory.
	 */
	private File todaysLog() {
		return new File(folder.getRoot(), "AppData/Local/sample-vendor/sample_game/logs/" + today("") + "samplegamelog.txt");
	}

	@Test
	public void setUpCreatesLogsFolderAndTodaysLog() {
		new BALoggerUtil("", "sample_game", folder.getRoot().getPath());
		assertTrue(todaysLog().isFile());
	}

	@Test
	public void logScoreAppendsOneLinePerRound() throws Exception {
		BALoggerUtil logger = new BALoggerUtil("", "sample_game", folder.getRoot().getPath());
		logger.startTimer();
		Thread.sleep(5);
		logger.stopTimer();
		logger.logScore("alice", "12.35");
		logger.logScore("bob", "7");
		List<String> lines = Files.readAllLines(todaysLog().toPath());
		assertEquals(2, lines.size());
		// Elapsed seconds are checked only for shape, a comma then a decimal with one or two
		// places, because the sleep does not fix the exact value.
		String seconds = ",\\d*\\.\\d{1,2}";
		assertTrue(lines.get(0), lines.get(0).matches("alice,12\\.35," + today(",") + seconds));
		assertTrue(lines.get(1), lines.get(1).matches("bob,7," + today(",") + seconds));
	}

	@Test
	public void fixScoreDropsSpacesRoundsAndZeroesBlanks() {
		BALoggerUtil logger = new BALoggerUtil("", "sample_game", folder.getRoot().getPath());
		assertEquals("12.35", logger.fixScore(" 12.345 "));
		assertEquals(logger.fixScore("0"), logger.fixScore(""));
		assertEquals(logger.fixScore("0"), logger.fixScore("--"));
	}

	@Test
	public void appendStringAppendsOrOverwrites() throws IOException {
		BALoggerUtil logger = new BALoggerUtil("", "sample_game", folder.getRoot().getPath());
		File file = new File(folder.getRoot(), "lines.txt");
		logger.appendString("first", file.getPath(), true);
		// A false flag appends on a new line, while a true flag replaces the whole file, as the
		// check after "third" shows.
		logger.appendString("second", file.getPath(), false);
		assertEquals("first\nsecond", new String(Files.readAllBytes(file.toPath())));
		logger.appendString("third", file.getPath(), true);
		assertEquals("third", new String(Files.readAllBytes(file.toPath())));
	}
}
