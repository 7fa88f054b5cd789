/*
 * Waits on a background thread, then opens the Language screen and closes the splash activity.
 */
package gov.elbevan.directory;

import android.content.Intent;

class SplashTimerThread extends Thread {

	final SplashScreen splashScreen;

	SplashTimerThread(SplashScreen splashScreen) {
		super();
		this.splashScreen = splashScreen;
	}

	@Override
	public void run() {
		int timer = 0;
		try {
			// show the splash screen for five seconds
			while (timer < 5000) {
				// 50 sleeps of 100 ms bring timer to 5000.
				sleep(100);
				timer += 100;
			}

			Intent intent = new Intent(splashScreen, Language.class);
			splashScreen.startActivity(intent);

		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			// Runs even after an interrupt, so the splash closes whether or not Language was
			// started.
			splashScreen.finish();
		}
	}

}
