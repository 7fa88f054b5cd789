/*
 * Presses the four action buttons of a municipality row in the Arabic and English lists and checks
 * the intent each press starts, then checks how empty URL and e-mail fields disable those buttons.
 * setUp inserts a full row and a phone-only row; once sorted by name, the full row sits at
 * position 1. cell builds a fresh view from the adapter, and click presses one button and takes
 * the intent it started. assertRowButtons makes all four presses on one cell in turn, each
 * started() call taking the intent queued by the press just before it.
 */
package gov.elbevan.directory;

import static gov.elbevan.directory.AppTestSupport.insert;
import static gov.elbevan.directory.AppTestSupport.list;
import static gov.elbevan.directory.AppTestSupport.open;
import static gov.elbevan.directory.AppTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowActionsTest {
	@Before
	public void setUp() {
		// Sorted by name: the short row first, then the full one.
		insert("1", 1, "مكتب الشمال", "North office", "شارع الشمال", "North St.", "5551", "5552",
				"http://north.example.org", "north@example.org");
		insert("2", 1, "باب", "Bay", "", "", "7000", "", "", "");
	}

	private static View cell(ListActivity activity, int position) {
		ListView list = list(activity);
		return list.getAdapter().getView(position, null, list);
	}

	private static Intent click(ListActivity activity, View cell, int button) {
		// performClick returns true only when a click listener ran, so a button without one fails
		// here.
		assertTrue(cell.findViewById(button).performClick());
		return started(activity);
	}

	/**
	 * The SMS body joins name, address, phone, fax, URL and e-mail with newlines, with the phone
	 * and fax labels in the screen's language.
	 */
	private static void assertRowButtons(ListActivity activity, String smsBody) {
		View cell = cell(activity, 1);
		Intent dial = click(activity, cell, R.id.btnDial);
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:5551", dial.getDataString());

		Intent browse = click(activity, cell, R.id.btnBrowse);
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("http://north.example.org", browse.getDataString());

		Intent email = click(activity, cell, R.id.btnEmail);
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertEquals("mailto:north@example.org", email.getDataString());

		Intent sms = click(activity, cell, R.id.btnSms);
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(smsBody, sms.getStringExtra("sms_body"));
	}

	@Test
	public void arabicRowButtonsDialBrowseMailAndShareWithArabicLabels() {
		assertRowButtons(open(Munics.class), "مكتب الشمال\nشارع الشمال\nهاتف:5551\nفاكس:5552\n"
				+ "http://north.example.org\nnorth@example.org");
	}

	@Test
	public void englishRowButtonsDialBrowseMailAndShareWithEnglishLabels() {
		assertRowButtons(open(MunicsEn.class), "North office\nNorth St.\ntel:5551\nfax:5552\n"
				+ "http://north.example.org\nnorth@example.org");
	}

	/**
	 * Reads the resource id the background was created from, so the grayed icons can be told apart
	 * from the normal ones.
	 */
	private static int drawable(View button) {
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	@Test
	public void emptyUrlAndEmailDisableTheirButtonsAndArabicRowsGrayThem() {
		ListActivity arabic = open(Munics.class);
		// Position 0 is the phone-only row, whose URL and e-mail are empty.
		View empty = cell(arabic, 0);
		assertFalse(empty.findViewById(R.id.btnBrowse).isEnabled());
		assertFalse(empty.findViewById(R.id.btnEmail).isEnabled());
		assertEquals(R.drawable.browse1_grayed, drawable(empty.findViewById(R.id.btnBrowse)));
		assertEquals(R.drawable.email1_grayed, drawable(empty.findViewById(R.id.btnEmail)));
		// A recycled row takes the state of its new position.
		View reused = list(arabic).getAdapter().getView(1, empty, list(arabic));
		assertTrue(reused.findViewById(R.id.btnBrowse).isEnabled());
		assertTrue(reused.findViewById(R.id.btnEmail).isEnabled());
		assertEquals(R.drawable.browse1, drawable(reused.findViewById(R.id.btnBrowse)));
		assertEquals(R.drawable.email1, drawable(reused.findViewById(R.id.btnEmail)));

		// For English rows only the enabled state is checked; dial stays enabled because the row
		// has a phone.
		View english = cell(open(MunicsEn.class), 0);
		assertFalse(english.findViewById(R.id.btnBrowse).isEnabled());
		assertFalse(english.findViewById(R.id.btnEmail).isEnabled());
		assertTrue(english.findViewById(R.id.btnDial).isEnabled());
	}
}
