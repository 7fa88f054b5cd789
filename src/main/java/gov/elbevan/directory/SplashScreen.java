package gov.elbevan.directory;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: shows the splash layout while SplashTimerThread waits, then opens Language.
 */
public class SplashScreen extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new SplashTimerThread(this).start();
	}
}
