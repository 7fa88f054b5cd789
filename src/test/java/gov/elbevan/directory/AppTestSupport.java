package gov.elbevan.directory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** What the tests share: rows in the stored form, starting screens and waiting for them. */
final class AppTestSupport {
	static final String SERVICE_URL = "gov.elbevan.directory.serviceUrl";

	private AppTestSupport() {
	}

	/** A name in the form the directory stores: a prefix, reversed Base64 of UTF-8, a suffix. */
	static String encode(String name) {
		String base64 = Base64.getEncoder().encodeToString(name.getBytes(StandardCharsets.UTF_8));
		return "x7Q" + new StringBuilder(base64).reverse() + "k2Zp";
	}

	/** Inserts a row through OrgDatabase.insertOrg, the names encoded as stored. */
	static void insert(String id, int kind, String name, String nameEn, String address,
			String addressEn, String phone, String fax, String url, String email) {
		Organization org = new Organization();
		org.setCode(id);
		org.setKind(String.valueOf(kind));
		org.setName(encode(name));
		org.setNameEn(encode(nameEn));
		org.setAddress(address);
		org.setAddressEn(addressEn);
		org.setPhone(phone);
		org.setFax(fax);
		org.setUrl(url);
		org.setEmail(email);
		org.setNotes("");
		OrgDatabase db = new OrgDatabase(RuntimeEnvironment.getApplication());
		db.insertOrg(org);
		db.close();
	}

	/** Points SoapClient at a loopback port that nothing listens on. */
	static void serviceDown() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			System.setProperty(SERVICE_URL, "http://127.0.0.1:" + socket.getLocalPort() + "/ws");
		}
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static <T extends Activity> T open(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/** The activity that the last click started; asserts that there is one. */
	static Intent started(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		return intent;
	}

	/** Runs the main looper until the condition holds, in real time, for at most the given time. */
	static <T> T await(long millis, Supplier<T> condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + millis;
		T value;
		while ((value = condition.get()) == null || Boolean.FALSE.equals(value)) {
			if (System.currentTimeMillis() > deadline) {
				return value;
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		return value;
	}

	/** Waits for the AsyncTasks started so far, then runs what they handed to the main looper. */
	static void awaitTasks() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue("background work did not finish", done.await(30, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ListView list(Activity activity) {
		return (ListView) activity.findViewById(android.R.id.list);
	}
}
