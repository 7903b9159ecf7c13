/*
 * Checks that createLogs, run on a temporary user directory, creates today's log file and resolves
 * the paths and names that the getters expose.
 */
package torribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void createLogsResolvesTodaysLogAndNamesInLogDir() throws IOException {
		Properties properties = new Properties("", "sample_game", folder.getRoot().getPath());
		properties.createLogs();
		assertEquals("samplegame", properties.getProduct());
		// The year, month and date getters must return zero-padded strings, so that joined
		// together they equal the separator-free stamp.
		assertEquals(BALoggerUtilTest.today(""), properties.getYear() + properties.getMonth() + properties.getDate());
		File log = new File(properties.getCurrentLog());
		assertTrue(log.isFile());
		// Today's log is named as the stamp, then the product, then "log.txt", inside the log
		// directory.
		assertEquals(new File(properties.getLogDir(), BALoggerUtilTest.today("") + "samplegamelog.txt"), log);
		assertEquals(new File(properties.getLogDir(), "names.txt"), new File(properties.getNames()));
	}
}
