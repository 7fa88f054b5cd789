/*
 * English twin of the important-numbers screen with the same six handlers and numbers, differing
 * only in the layout it inflates. Each handler logs its number under "call" and dials it directly
 * with ACTION_CALL, which needs the CALL_PHONE permission.
 */
package gov.elbevan.directory;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class ImportantEn extends Activity {
	public void callPolice(View v) {
		Log.d("call", "100");
		// ACTION_CALL starts the call without the dialer confirmation that ACTION_DIAL would show.
		Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ "100"));
		startActivity(i);
	}
	
	public void callAmbulance(View v) {
		Log.d("call", "101");
		Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ "101"));
		startActivity(i);
	}
	
	public void callCivilDefence(View v) {
		Log.d("call", "102");
		Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ "102"));
		startActivity(i);
	}
	
	public void callJawwal(View v) {
		Log.d("call", "111");
		Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ "111"));
		startActivity(i);
	}
	
	public void callMtit(View v) {
		Log.d("call", "131");
		Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ "131"));
		startActivity(i);
	}
	
	public void callPaltel(View v) {
		Log.d("call", "144");
		Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ "144"));
		startActivity(i);
	}
    /**
     * Uses important_en, which must name these same handler methods for its buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.important_en);
    }
}
