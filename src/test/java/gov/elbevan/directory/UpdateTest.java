/*
 * Runs the update that Language starts against OrgService, which serves rows that serve writes
 * into a temporary tab-separated file, then checks the toast, the stored date and the lists
 * afterwards. Each row carries a change date, a deleted flag and the organisation fields, with
 * names encoded as stored; org builds a changed row and deleted builds a removal. startLanguage
 * opens Language, waits for its background work, and when a progress dialog appeared, checks that
 * it closed with the completion toast.
 */
package gov.elbevan.directory;

import static gov.elbevan.directory.AppTestSupport.await;
import static gov.elbevan.directory.AppTestSupport.awaitTasks;
import static gov.elbevan.directory.AppTestSupport.encode;
import static gov.elbevan.directory.AppTestSupport.list;
import static gov.elbevan.directory.AppTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import soapservice.OrgService;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	/**
	 * The column order that org and deleted follow, thirteen tab-separated fields.
	 */
	private static final String HEADER = "Changed\tDeleted\tOrgID\tOrgClassID\tOrgName\tOrgNameEn\t"
			+ "OrgAddress\tOrgAddressEn\tOrgPhone\tOrgFax\tOrgURL\tOrgEmail\tOrgMain";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Path data;
	private OrgService service;

	@Before
	public void setUp() throws Exception {
		// A fresh empty file for each test. Later starts of Language see rows that serve writes
		// after the service was created.
		data = folder.newFile("orgs.tsv").toPath();
		service = new OrgService(data, 0);
		System.setProperty(AppTestSupport.SERVICE_URL, service.url());
	}

	@After
	public void tearDown() {
		service.stop();
	}

	/**
	 * Rewrites the whole file, header first, replacing whatever an earlier call served.
	 */
	private void serve(String... rows) throws Exception {
		List<String> lines = new ArrayList<>(List.of(HEADER));
		lines.addAll(List.of(rows));
		Files.write(data, lines, StandardCharsets.UTF_8);
	}

	private static String org(String changed, String id, int kind, String name, String nameEn, String phone) {
		return String.join("\t", changed, "", id, String.valueOf(kind), encode(name), encode(nameEn),
				"عنوان", "Address", phone, "", "", "", "");
	}

	private static String deleted(String changed, String id) {
		// Only the date, the deleted flag 1 and the id are filled; the ten trailing tabs keep the
		// count at thirteen columns.
		return changed + "\t1\t" + id + "\t\t\t\t\t\t\t\t\t\t";
	}

	/** Starts Language and lets the update it starts, if any, finish. */
	private Language startLanguage() throws Exception {
		// Counts are taken before opening, so only a dialog or toast from this start is seen; when
		// nothing is new no dialog shows and the checks are skipped.
		int toasts = ShadowToast.shownToastCount();
		int dialogs = ShadowDialog.getShownDialogs().size();
		Language language = open(Language.class);
		awaitTasks();
		if (ShadowDialog.getShownDialogs().size() > dialogs) {
			ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
			assertEquals("جاري التحديث", shadowOf(progress).getMessage().toString());
			// The fetch that follows the dialog runs in real time, so the toast is awaited for up
			// to 20 seconds.
			assertTrue(await(20000, () -> ShadowToast.shownToastCount() > toasts));
			assertFalse(progress.isShowing());
			assertEquals("تم التحديث", ShadowToast.getTextOfLatestToast());
		}
		return language;
	}

	private static List<String> englishNames(Class<? extends ListActivity> screen) {
		ListView list = list(open(screen));
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.tvCellOrgNameEn);
			names.add(name.getText().toString());
		}
		return names;
	}

	@Test
	public void firstStartFillsTheListsAndSavesToday() throws Exception {
		serve(org("2020-1-5", "1", 1, "بلدية الشمال", "North Town", "111"),
				org("2020-1-6", "2", 1, "بلدية الجنوب", "South Town", "222"),
				org("2020-1-6", "3", 2, "وزارة المياه", "Water Ministry", "333"));
		Language language = startLanguage();

		assertEquals(1, ShadowToast.shownToastCount());
		// A successful update saves the current date as the last update.
		assertEquals(language.getCurrentDate(), language.getLastUpdate());
		assertEquals(List.of("North Town", "South Town"), englishNames(MunicsEn.class));
		assertEquals(List.of("Water Ministry"), englishNames(MinistriesEn.class));
	}

	@Test
	public void laterStartsReplaceChangedRemoveDeletedAndSkipWhenNothingIsNew() throws Exception {
		serve(org("2020-1-5", "1", 1, "بلدية الشمال", "North Town", "111"),
				org("2020-1-6", "2", 1, "بلدية الجنوب", "South Town", "222"));
		Language language = startLanguage();
		String today = language.getCurrentDate();

		// Same rows again: nothing is newer than the saved date, so no dialog and no second toast.
		startLanguage();
		assertEquals("nothing new, no update", 1, ShadowToast.shownToastCount());

		// Rows dated today count as new on the next start: row 1 takes a new name and row 2 is
		// removed, leaving one English name.
		serve(org(today, "1", 1, "بلدية الشمال الكبرى", "Greater North Town", "111"), deleted(today, "2"));
		startLanguage();
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(List.of("Greater North Town"), englishNames(MunicsEn.class));
	}

	@Test
	public void aFetchThatFailsClosesTheDialogAndKeepsTheDate() throws Exception {
		// Background tasks are queued instead of run, so the check and the fetch can be stepped
		// one at a time with the service stopped between them.
		List<Runnable> background = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		serve(org("2020-1-5", "1", 1, "بلدية الشمال", "North Town", "111"));
		Language language = open(Language.class);
		// The first queued task is the update check; once its result is handled on the main
		// looper, the progress dialog is showing.
		background.remove(0).run();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue("the check found the change", progress.isShowing());

		service.stop();
		// The second task, the fetch, now fails; the dialog must close with no toast.
		background.remove(0).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());
		assertEquals(0, ShadowToast.shownToastCount());
		// The same value the client checks below pass, left unchanged by the failed update.
		assertEquals("2013-2-15", language.getLastUpdate());
	}

	@Test
	public void languageOpensWithoutWaitingForASlowService() throws Exception {
		// A bound socket that never answers, so a request sent to it gets no reply.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty(AppTestSupport.SERVICE_URL, "http://127.0.0.1:" + silent.getLocalPort() + "/ws");
			long start = System.currentTimeMillis();
			open(Language.class);
			// Opening must return within 5 seconds, so the request cannot run on the main thread.
			assertTrue("the screen waited for the service", System.currentTimeMillis() - start < 5000);
		}
		// Waits after the socket is closed; the check ends without an update, so no toast is
		// shown.
		awaitTasks();
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void clientAnswersNullWhenTheServiceIsDown() throws Exception {
		service.stop();
		// With the service stopped, each of the three calls returns null instead of throwing.
		assertNull(SoapClient.checkForUpdates("2013-2-15"));
		assertNull(SoapClient.fetchOrgUpdates("2013-2-15"));
		assertNull(SoapClient.fetchOrgDeleted("2013-2-15"));
	}
}
