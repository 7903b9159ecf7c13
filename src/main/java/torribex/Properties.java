/*
 * Builds and creates the log locations under a user directory. The constructor derives the vendor,
 * product and logs paths and creates the first two folders. createLogs then creates the logs
 * folder and an empty file for the current day. The year, month, date and current-log fields stay
 * null until createLogs runs.
 */
package torribex;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

/**
 * Properties details:
 *<userDir>/AppData/Local/[company]/[product]/logs/names.txt
 *<userDir>/AppData/Local/[company]/[product]/logs/[date]^[product]^log.txt
 * 
 * 
 *
 */
public class Properties {

	
	private String root;
	private String logDir;
	private String currentLog;
	private String product;
	private String year;
	private String month;
	private String date;
	private String nameFile;
	
	public Properties(String rootDir, String productName, String userDir){
		product=productName;
		root = rootDir;
		String companyFolder = userDir+File.separator+"AppData"+File.separator+"Local"+File.separator+"sample-vendor";
		String productFolder = companyFolder+File.separator+productName;
		logDir = productFolder+File.separator+"logs";
		
		File companyFile = new File(companyFolder);
		if (!companyFile.exists()){
			companyFile.mkdirs();
		}
		File productFile = new File(productFolder);
		if (!productFile.exists()){
			productFile.mkdir();
		}
		// Only the path is built here; no names file is created.
		nameFile=logDir+File.separator+"names.txt";
	}
	
	public void createLogs() throws IOException{
		File folder = new File(logDir);
		if (!folder.exists()){
			// mkdir creates a single level, so it relies on the product folder the constructor
			// made.
			folder.mkdir();
		}
		Calendar calendar = Calendar.getInstance();
        year =  ""+(calendar.get(Calendar.YEAR));
        // Month and day are zero-padded, so month 3 becomes "03" and the file name reads year,
        // month, day, product, "log.txt".
        month = ""+(calendar.get(Calendar.MONTH) + 1);
        if (Integer.parseInt(month) < 10){
        	month = "0"+month;
        }
        date = ""+(calendar.get(Calendar.DAY_OF_MONTH));
        if (Integer.parseInt(date) < 10){
        	date = "0"+date;
        }
        // The stripped name is stored back, so getProduct returns "myapp" for "my_app" from here
        // on.
        product = product.replaceAll("_","");
        currentLog = logDir+File.separator+year+month+date+product+"log.txt";
        File file = new File(currentLog);
        if (!file.exists()){
        	file.createNewFile();
        }
        
	}
	
	public String getRootDir(){
		return root;
	}
	
	public String getLogDir(){
		return this.logDir;
	}
	
	public String getCurrentLog(){
		return this.currentLog;
	}
	
	public String getProduct(){
		return this.product;
	}
	
	public String getYear(){
		return this.year;
	}
	
	public String getMonth(){
		return this.month;
	}
	
	public String getDate(){
		return this.date;
	}
	
	public String getNames(){
		return this.nameFile;
	}
}
