/*
 * Opens every Arabic and English list screen over a fixed set of rows, then checks what each
 * screen shows and how its search box filters. setUp inserts three rows per class through
 * AppTestSupport.insert. SCREENS pairs each screen with its class and with the search rules its
 * watcher is expected to follow, and each of the three tests loops over SCREENS, opening a fresh
 * activity per entry. names and text read cells built straight from the adapter, and matches types
 * into the search box and counts what the adapter then holds.
 */
package gov.elbevan.directory;

import static gov.elbevan.directory.AppTestSupport.insert;
import static gov.elbevan.directory.AppTestSupport.list;
import static gov.elbevan.directory.AppTestSupport.open;
import static org.junit.Assert.assertEquals;

import android.app.ListActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
	/**
	 * The class numbers that setUp fills; 8 is not among them. The length, 8, is also the count of
	 * rows per row kind expected on the kind-0 search screens.
	 */
	private static final int[] CLASSES = { 1, 2, 3, 4, 5, 6, 7, 9 };

	/** A list screen, its class (0: all) and the rules its watcher gives. */
	private static final class Screen {
		final Class<? extends ListActivity> type;
		final int kind;
		/**
		 * Selects the English name view, the En cell ids and OrgCellAdapter as the expected
		 * adapter type.
		 */
		final boolean english;
		/**
		 * True where an upper-case query still finds lower-case text.
		 */
		final boolean ignoresCase;
		/**
		 * True where only the name is searched, so a phone number finds nothing.
		 */
		final boolean nameOnly;

		Screen(Class<? extends ListActivity> type, int kind, boolean english, boolean ignoresCase,
				boolean nameOnly) {
			this.type = type;
			this.kind = kind;
			this.english = english;
			this.ignoresCase = ignoresCase;
			this.nameOnly = nameOnly;
		}
	}

	/**
	 * The rule flags differ within language pairs: UnionsEn, HealthEn and SchoolsEn match case as
	 * typed while the other English screens ignore it, and only Assoc searches names alone.
	 */
	private static final Screen[] SCREENS = {
			new Screen(Munics.class, 1, false, false, false),
			new Screen(MunicsEn.class, 1, true, true, false),
			new Screen(Ministries.class, 2, false, false, false),
			new Screen(MinistriesEn.class, 2, true, true, false),
			new Screen(Orgs.class, 3, false, false, false),
			new Screen(OrgsEn.class, 3, true, true, false),
			new Screen(Univs.class, 4, false, false, false),
			new Screen(UnivsEn.class, 4, true, true, false),
			new Screen(Assoc.class, 5, false, false, true),
			new Screen(AssocEn.class, 5, true, true, false),
			new Screen(Unions.class, 6, false, false, false),
			new Screen(UnionsEn.class, 6, true, false, false),
			new Screen(Health.class, 7, false, false, false),
			new Screen(HealthEn.class, 7, true, false, false),
			new Screen(Schools.class, 9, false, false, false),
			new Screen(SchoolsEn.class, 9, true, false, false),
			new Screen(SearchAll.class, 0, false, false, false),
			new Screen(SearchAllEn.class, 0, true, true, false), };

	/** Per class: a long-named row with every field, a short-named one with a phone only. */
	@Before
	public void setUp() {
		// Row ids join the class and a digit, so class 3 gives 31, 32 and 33, and ids never repeat
		// across classes.
		for (int kind : CLASSES) {
			insert(kind + "1", kind, "مكتب الشمال " + kind, "north office " + kind, "شارع " + kind,
					"Street " + kind, "5551" + kind, "5559" + kind, "http://north" + kind + ".example.org",
					"north" + kind + "@example.org");
			// The short row's only field is its phone, 70000000, which is longer than its name;
			// searchRulesFollowEachWatcher searches for that phone.
			insert(kind + "2", kind, "باب", "Bay", "", "", "70000000", "", "", "");
			// Fax alone is not enough to be listed.
			insert(kind + "3", kind, "فاكس", "Fax only", "", "", "", "5550", "", "");
		}
	}

	/**
	 * Each cell is built fresh by getView with no recycled view, and names come back in adapter
	 * order.
	 */
	private static List<String> names(ListActivity activity, boolean english) {
		ListView list = list(activity);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View cell = list.getAdapter().getView(i, null, list);
			names.add(((TextView) cell.findViewById(english ? R.id.tvCellOrgNameEn : R.id.tvCellOrgName))
					.getText().toString());
		}
		return names;
	}

	/**
	 * All short names come first, then the long names in class order: one of each on a
	 * single-class screen, eight of each on the kind-0 screens. The fax-only rows never appear.
	 */
	private static List<String> expectedNames(Screen screen) {
		List<String> names = new ArrayList<>();
		for (int kind : CLASSES) {
			if (screen.kind == 0 || screen.kind == kind) {
				names.add(screen.english ? "Bay" : "باب");
			}
		}
		for (int kind : CLASSES) {
			if (screen.kind == 0 || screen.kind == kind) {
				names.add((screen.english ? "north office " : "مكتب الشمال ") + kind);
			}
		}
		return names;
	}

	/**
	 * The count is read right after setText, so the watcher's filtering must take effect within
	 * that call.
	 */
	private static int matches(ListActivity activity, String query) {
		EditText search = (EditText) activity.findViewById(
				activity instanceof SearchAll || activity instanceof SearchAllEn ? R.id.txtSearchAll : R.id.txtSearch);
		search.setText(query);
		return activity.getListAdapter().getCount();
	}

	@Test
	public void eachListShowsItsClassDecodedSortedByNameThroughItsAdapter() throws Exception {
		for (Screen screen : SCREENS) {
			ListActivity activity = open(screen.type);
			ListAdapter adapter = activity.getListAdapter();
			String name = screen.type.getSimpleName();
			assertEquals(name, screen.english ? OrgCellAdapter.class : CellAdapter.class, adapter.getClass());
			assertEquals(name, expectedNames(screen), names(activity, screen.english));

			int kind = screen.kind == 0 ? 1 : screen.kind;
			// On kind-0 screens the long rows come last in class order, so the class-1 row sits at
			// count minus 8, for example position 8 of 16. On a single-class screen the long row
			// is the last one.
			View cell = adapter.getView(adapter.getCount() - (screen.kind == 0 ? CLASSES.length : 1), null,
					list(activity));
			String suffix = screen.english ? "En" : "";
			assertEquals(name, screen.english ? "Street " + kind : "شارع " + kind, text(cell, "tvCellOrgAddress" + suffix));
			assertEquals(name, "5551" + kind, text(cell, "tvCellOrgPhone" + suffix));
			assertEquals(name, "5559" + kind, text(cell, "tvCellOrgFax" + suffix));
			assertEquals(name, "http://north" + kind + ".example.org", text(cell, "tvCellOrgUrl" + suffix));
			assertEquals(name, "north" + kind + "@example.org", text(cell, "tvCellOrgEmail" + suffix));
		}
	}

	private static String text(View cell, String id) throws Exception {
		// Looks the view id up by field name on R.id, so the En suffix can be appended; an unknown
		// name throws NoSuchFieldException.
		int resId = R.id.class.getField(id).getInt(null);
		return ((TextView) cell.findViewById(resId)).getText().toString();
	}

	@Test
	public void searchFiltersEachListAndClearingBringsItBack() {
		for (Screen screen : SCREENS) {
			ListActivity activity = open(screen.type);
			int all = activity.getListAdapter().getCount();
			// Only the long-named rows hold the query, one per class shown.
			int perClass = screen.kind == 0 ? CLASSES.length : 1;
			assertEquals(screen.type.getSimpleName(), perClass, matches(activity, screen.english ? "north" : "الشمال"));
			assertEquals(screen.type.getSimpleName(), screen.english ? OrgCellAdapter.class : CellAdapter.class,
					activity.getListAdapter().getClass());
			// An empty query must bring back the count taken when the screen opened.
			assertEquals(screen.type.getSimpleName(), all, matches(activity, ""));
		}
	}

	@Test
	public void searchRulesFollowEachWatcher() {
		for (Screen screen : SCREENS) {
			ListActivity activity = open(screen.type);
			String name = screen.type.getSimpleName();
			int perClass = screen.kind == 0 ? CLASSES.length : 1;
			// Upper case finds the lower-case URL only where the watcher upper-cases both sides.
			assertEquals(name + " case", screen.ignoresCase ? perClass : 0, matches(activity, "NORTH"));
			// A query longer than the name still finds the row by its phone.
			assertEquals(name + " long query", screen.nameOnly ? 0 : perClass, matches(activity, "70000000"));
			// Only the name is searched in the Arabic associations.
			int kind = screen.kind == 0 ? 1 : screen.kind;
			// Each class has its own phone, for example 55513 for class 3, and no fax shares that
			// number, so exactly one row matches even on the kind-0 screens.
			assertEquals(name + " fields", screen.nameOnly ? 0 : 1, matches(activity, "5551" + kind));
		}
	}
}
