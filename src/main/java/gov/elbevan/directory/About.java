/*
 * Shows the about screen and opens one of three fixed web addresses in whatever app handles
 * ACTION_VIEW for it, picked by the id of the tapped button.
 */
package gov.elbevan.directory;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class About extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
    
    /**
     * Takes the tapped View so a layout onClick attribute can bind here.
     */
    public void openUrl(View v) {
    	String url = "";
    	switch (v.getId()) {
		case R.id.btnBrowse:
			url = "http://www.elbevan.gov.ps";
			break;
		case R.id.btnTwitter:
			url = "http://twitter.com/#!/mtitps";
			break;
		case R.id.btnFace:
			url = "http://www.facebook.com/mtitps";
			break;
		default:
			break;
		}
    	// An id matching no case leaves url at its starting empty literal, so no intent is sent.
    	if(url != "") {
	    	Intent i = new Intent(Intent.ACTION_VIEW);
	    	i.setData(Uri.parse(url));
	    	startActivity(i);
    	}
    }
}
