package gov.elbevan.directory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import soapservice.OrgService;

/**
 * Starts the app as the phone's launcher would, with the SOAP service stand-in from stubs/ on
 * this machine: launches SplashScreen, waits for the activity it opens, brings that up, lets its
 * update run and prints what it shows. Run with: mvn -q test -Pstart
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		OrgService service = new OrgService(Paths.get("stubs/service/orgs.tsv"), 0);
		System.setProperty(AppTestSupport.SERVICE_URL, service.url());
		try {
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			Activity splash = bringUp(launch);
			Intent next = AppTestSupport.await(10000, () -> shadowOf(splash).getNextStartedActivity());
			if (next == null) {
				throw new AssertionError("the splash screen opened nothing");
			}
			Activity screen = bringUp(next);
			AppTestSupport.awaitTasks();
			Dialog dialog = ShadowDialog.getLatestDialog();
			AppTestSupport.await(20000, () -> dialog == null || !dialog.isShowing());
			print(screen.getWindow().getDecorView(), "  ");
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		} finally {
			service.stop();
		}
	}

	private static Activity bringUp(Intent intent) throws ClassNotFoundException {
		Activity activity = AppTestSupport.open(intent);
		System.out.println("screen: " + activity.getClass().getSimpleName());
		return activity;
	}

	private static void print(View view, String indent) {
		if (view instanceof TextView) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
