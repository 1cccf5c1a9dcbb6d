package devapp.teamfadiaren.nameonpics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Shared by the screen tests: the app's tasks run at once, and the main looper is run by hand. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void runTasksInline() {
		// Each AsyncTask's work runs on the calling thread, so a click's background work has
		// finished before the click returns. A test can install its own executor after this.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Runs what is due on the main looper, the next layout pass included. */
	static void idle() {
		// Work posted with a delay longer than 100 ms stays pending and needs its own idleFor.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** The folder that saves go to and My Creation reads. */
	static File creations() {
		return new File(Environment.getExternalStorageDirectory(), "My Name Pics");
	}

	static File creation(String name) throws Exception {
		File file = new File(creations(), name);
		// The folder is made first so the file can be created when the folder does not exist yet.
		// createNewFile leaves an existing file as it is.
		file.getParentFile().mkdirs();
		file.createNewFile();
		return file;
	}

	static Intent started(Activity activity, Class<? extends Activity> expected) {
		// getNextStartedActivity consumes the intent, so successive calls check successive starts
		// in order.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The intent inside the chooser that the activity started last. */
	static Intent chosen(Activity activity) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/** Opens the popup with the menu button, clicks one item, and checks that the popup closed. */
	static void clickPopupItem(Activity activity, View menuButton, int item) {
		menuButton.performClick();
		PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
		ViewGroup row = popup.getContentView().findViewById(item);
		TextView word = (TextView) row.getChildAt(0);
		// The row is the click target, and its first child must use the Roboto font asset.
		assertEquals("fonts/Roboto_Regular_0.ttf", shadowOf(word.getTypeface()).getFontDescription().getFamilyName());
		row.performClick();
		assertEquals(false, popup.isShowing());
	}
}
