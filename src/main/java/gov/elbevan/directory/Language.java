package gov.elbevan.directory;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;

import java.util.Calendar;

/**
 * Language chooser that also checks for directory updates each time it is created and the device
 * is online.
 */
public class Language extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lang);
        Button ar = (Button) findViewById(R.id.btnAr);
        ar.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
        ar.setOnClickListener(new ArabicClickListener(this));
        Button en = (Button) findViewById(R.id.btnEn);
        en.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
        en.setOnClickListener(new EnglishClickListener(this));
        if (isOnline()){
			// The checks call the service, so they run off the UI thread; UpdateTask starts on it.
			new AsyncTask<Void, Void, Boolean>() {
				protected Boolean doInBackground(Void... unused) {
					try {
						// Both checks use the stored last-update date as the starting point.
						String updates = SoapClient.checkForUpdates(getLastUpdate());
						// deleted records are only queried when there are no new updates
						return !updates.equals("0") || SoapClient.fetchOrgDeleted(getLastUpdate()).size() > 0;
					} catch (Exception e) {
						e.printStackTrace();
						return false;
					}
				}

				protected void onPostExecute(Boolean changed) {
					// UpdateTask is started at most once per creation, when either check reports
					// changes, and not once the screen is closing.
					if (changed && !isFinishing())
						new UpdateTask(Language.this).execute();
				}
			}.execute();
		}
		
    }
    
	/**
	 * Writes the key getLastUpdate reads; commit writes synchronously.
	 */
	public void saveLastUpdate(String date) {
		SharedPreferences settings = getSharedPreferences("my_settings", MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putString("lastUpdate", date);
		edit.commit();
	}

    public  boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online too.
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }
    
	public String getLastUpdate() {
		SharedPreferences settings = getSharedPreferences("my_settings", MODE_PRIVATE);
		// Until a date is saved, the built-in default is returned.
		return settings.getString("lastUpdate", "2013-2-15");
	}
	/**
	 * Calendar months start at 0, hence the +1; fields are not zero-padded, so month index 2 and
	 * day 5 give "year-3-5".
	 */
	public String getCurrentDate() {
		Calendar cal = Calendar.getInstance();
		return "" + cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);  
	}
}
