/*
 * Writes timed score entries as comma-separated lines to a dated log file for each product. The
 * constructor builds a Properties object and has it create the day's log file. startTimer and
 * stopTimer record the elapsed time that logScore writes along with the name, score and date. Both
 * timers must run before logScore, or unboxing a null Long throws.
 */
package torribex;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Calendar;

public class BALoggerUtil {

	private Properties properties;
	private Long timestart;
	private Long timestop;
	

	/**
	 * An IOException from createLogs is only printed, so the object is still constructed.
	 */
	public BALoggerUtil(String root, String product, String userDir){
		try {
			this.properties=new Properties(root, product, userDir);
			properties.createLogs();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void startTimer(){
		timestart = System.currentTimeMillis();
	}
	
	public void stopTimer(){
		timestop = System.currentTimeMillis();
	}
	
	public void logScore (String name, String score) throws IOException{
		// Milliseconds are turned into seconds with at most two decimals, so 1234 ms gives "1.23".
		Long timespent = timestop-timestart;
        DecimalFormat output = new DecimalFormat(".##");
        double time = timespent*.001;
        String logTime = output.format(time);
        
        Calendar calendar = Calendar.getInstance();
        String month = ""+(calendar.get(Calendar.MONTH) + 1);
        if (Integer.parseInt(month) < 10){
        	month = "0"+month;
        }
        String date = ""+(calendar.get(Calendar.DAY_OF_MONTH));
        if (Integer.parseInt(date) < 10){
        	date = "0"+date;
        }
        String year = ""+(calendar.get(Calendar.YEAR));
        
        String buffer = name+","+score+","+year+","+month+","+date+","+logTime;
        
        appendString(buffer,properties.getCurrentLog(),false);
	}
	
	/**
	 * Without overwrite, the file must already exist. Its lines are read back, joined with "\n",
	 * and the new line is appended with no trailing newline before the whole file is rewritten.
	 */
	public void appendString(String newLine, String path, boolean overwrite) throws IOException{
		File file = new File(path);
		String buffer = "";
		if (!overwrite){
			BufferedReader reader = new BufferedReader(new FileReader(file));
			while (reader.ready()){
				String line = reader.readLine();
				buffer=buffer+line+"\n";
			}
			reader.close();
			buffer=buffer+newLine;
		}
		else {
			buffer=newLine;
		}
        BufferedWriter writer = new BufferedWriter(new FileWriter(file));
        writer.write(buffer);
        writer.close();
	}
	
	/**
	 * Spaces are removed, empty text becomes "0" and each "--" becomes "0" before parsing, so "
	 * 3.456" gives "3.46". Any other non-numeric text throws NumberFormatException.
	 */
	public String fixScore(String score){
		score = score.replaceAll(" ", "");
		if (score.compareTo("")==0){
			score="0";
		}
		score = score.replaceAll("--", "0");
		DecimalFormat output = new DecimalFormat(".##");
        double fScore = Double.parseDouble(score);
        score = output.format(fScore);
        return score;
	}
	
	
}
