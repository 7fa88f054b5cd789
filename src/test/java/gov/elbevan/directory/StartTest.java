/*
 * Follows the launch path with SoapClient pointed at a port where nothing listens. The launcher
 * intent must reach SplashScreen, which after a real-time wait starts Language and finishes
 * itself, and Language must come up even though the service is unreachable. A second test presses
 * the Arabic and English buttons on Language and checks that each opens its own menu.
 */
package gov.elbevan.directory;

import static gov.elbevan.directory.AppTestSupport.await;
import static gov.elbevan.directory.AppTestSupport.open;
import static gov.elbevan.directory.AppTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void setUp() throws Exception {
		// Runs before each test, so any update check that Language starts has no service to reach.
		AppTestSupport.serviceDown();
	}

	@Test
	public void launcherShowsSplashThenOpensLanguageAndCloses() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("gov.elbevan.directory");
		Activity splash = open(launch);
		assertEquals(SplashScreen.class, splash.getClass());
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals("دليلي", ((TextView) content.getChildAt(0)).getText().toString());

		// SplashTimerThread waits in real time, so await idles the main looper for up to 10
		// seconds until the intent appears. A null result then fails at getComponent.
		Intent next = await(10000, () -> shadowOf(splash).getNextStartedActivity());
		assertEquals(Language.class.getName(), next.getComponent().getClassName());
		assertTrue(await(5000, splash::isFinishing));
		// Language comes up though the service is down.
		Activity language = open(next);
		assertNotNull(language.findViewById(R.id.btnAr));
	}

	@Test
	public void languageButtonsOpenTheArabicAndEnglishMenus() throws Exception {
		Language language = open(Language.class);
		language.findViewById(R.id.btnAr).performClick();
		assertEquals(OGActivity.class.getName(), started(language).getComponent().getClassName());
		language.findViewById(R.id.btnEn).performClick();
		assertEquals(OGActivityEn.class.getName(), started(language).getComponent().getClassName());
	}
}
