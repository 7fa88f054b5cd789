/*
 * Presses the navigation buttons on both menus, the health screens, the important-numbers screens
 * and the about screen, and checks the intent each press starts. assertOpens takes parallel arrays
 * of button ids and expected activity classes, matches them by index, and brings each target up
 * through open, so a screen that fails while being created also fails the test. clickEveryButton
 * walks the content view depth first and presses each Button it meets, so the intents come back in
 * layout order and the expected lists follow that order.
 */
package gov.elbevan.directory;

import static gov.elbevan.directory.AppTestSupport.open;
import static gov.elbevan.directory.AppTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/** Clicks each button and brings up the screen it opens. */
	private static void assertOpens(Activity from, int[] buttons, Class<?>[] screens) throws Exception {
		// The loop runs over buttons; if screens is shorter it throws
		// ArrayIndexOutOfBoundsException, and extra entries in screens are ignored.
		for (int i = 0; i < buttons.length; i++) {
			assertTrue(from.findViewById(buttons[i]).performClick());
			Intent intent = started(from);
			// The class name is checked first because open resolves the class from that same name
			// with Class.forName.
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			assertEquals(screens[i], open(intent).getClass());
		}
	}

	@Test
	public void arabicMenuOpensItsElevenScreens() throws Exception {
		assertOpens(open(OGActivity.class),
				new int[] { R.id.btnMunicsActivity, R.id.btnOrgsActivity, R.id.btnMinistriesActivity,
						R.id.btnUnionsActivity, R.id.btnAssocActivity, R.id.btnUnivsActivity,
						R.id.btnHealthActivity, R.id.btnSchoolsActivity, R.id.btnImportant,
						R.id.btnShowAll, R.id.btnAbout },
				new Class<?>[] { Munics.class, Orgs.class, Ministries.class, Unions.class, Assoc.class,
						Univs.class, Health.class, Schools.class, Important.class, SearchAll.class,
						About.class });
	}

	@Test
	public void englishMenuOpensItsElevenScreens() throws Exception {
		// The English menu's last button also opens About, the screen the Arabic menu opens.
		assertOpens(open(OGActivityEn.class),
				new int[] { R.id.btnMunicsActivityEn, R.id.btnOrgsActivityEn, R.id.btnMinistriesActivityEn,
						R.id.btnUnionsActivityEn, R.id.btnAssocActivityEn, R.id.btnUnivsActivityEn,
						R.id.btnHealthActivityEn, R.id.btnSchoolsActivityEn, R.id.btnImportantEn,
						R.id.btnShowAllEn, R.id.btnAboutEn },
				new Class<?>[] { MunicsEn.class, OrgsEn.class, MinistriesEn.class, UnionsEn.class,
						AssocEn.class, UnivsEn.class, HealthEn.class, SchoolsEn.class, ImportantEn.class,
						SearchAllEn.class, About.class });
	}

	@Test
	public void healthLevelsButtonsOpenTheLevelsScreens() throws Exception {
		assertOpens(open(Health.class), new int[] { R.id.btnLevels }, new Class<?>[] { HealthLevels.class });
		assertOpens(open(HealthEn.class), new int[] { R.id.btnLevels }, new Class<?>[] { HealthLevelsEn.class });
	}

	private static List<Intent> clickEveryButton(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		List<Intent> intents = new ArrayList<>();
		collect(activity, content, intents);
		return intents;
	}

	private static void collect(Activity activity, View view, List<Intent> intents) {
		// A Button is pressed and not descended into, and views that are neither Button nor
		// ViewGroup are passed over. Every press must start an activity, or started() fails the
		// test.
		if (view instanceof Button) {
			assertTrue(view.performClick());
			intents.add(started(activity));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(activity, ((ViewGroup) view).getChildAt(i), intents);
			}
		}
	}

	@Test
	public void importantNumbersButtonsCallTheirNumbers() {
		for (Class<? extends Activity> screen : List.of(Important.class, ImportantEn.class)) {
			List<String> calls = new ArrayList<>();
			for (Intent intent : clickEveryButton(open(screen))) {
				assertEquals(Intent.ACTION_CALL, intent.getAction());
				calls.add(intent.getDataString());
			}
			// Both language screens must call the same six numbers in the same layout order.
			assertEquals(List.of("tel:100", "tel:101", "tel:102", "tel:111", "tel:131", "tel:144"), calls);
		}
	}

	@Test
	public void aboutButtonsOpenTheirPages() {
		List<String> pages = new ArrayList<>();
		for (Intent intent : clickEveryButton(open(About.class))) {
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			pages.add(intent.getDataString());
		}
		// Three pages, in layout order.
		assertEquals(List.of("http://www.elbevan.gov.ps", "http://twitter.com/#!/mtitps",
				"http://www.facebook.com/mtitps"), pages);
	}
}
