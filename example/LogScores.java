import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import torribex.BALoggerUtil;
import torribex.Properties;

/**
 * Logs a short round for two players of sample_game, then prints today's log.
 * Run: mvn -B -q compile && java -cp target/classes example/LogScores.java [userDir]
 */
public class LogScores {

	public static void main(String[] args) throws IOException, InterruptedException {
		// With no argument, the log tree is created under the user's home directory.
		String userDir = args.length > 0 ? args[0] : System.getProperty("user.home");
		BALoggerUtil logger = new BALoggerUtil("", "sample_game", userDir);
		logger.startTimer();
		// The pause gives the timer a measurable interval, so the logged duration is not zero.
		Thread.sleep(250);
		logger.stopTimer();
		logger.logScore("alice", logger.fixScore(" 12.345 "));
		// A blank score exercises fixScore's fallback for empty input.
		logger.logScore("bob", logger.fixScore(""));

		// Same arguments as the logger, so getCurrentLog names the file logScore just wrote.
		Properties properties = new Properties("", "sample_game", userDir);
		properties.createLogs();
		System.out.println(properties.getCurrentLog());
		BufferedReader reader = new BufferedReader(new FileReader(properties.getCurrentLog()));
		String line;
		while ((line = reader.readLine()) != null) {
			System.out.println(line);
		}
		reader.close();
	}
}
