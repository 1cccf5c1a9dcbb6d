/*
 * Covers the result screen, which shows the picture the editor handed over and offers Save, Share,
 * New and Back. Save writes a timestamped jpg into My Name Pics, asks the media scanner to index
 * it and opens My Creation. Share writes a fixed shared_photo.jpg and offers it through a chooser.
 * Both show a toast and start nothing when their folder is a plain file.
 */
package devapp.teamfadiaren.nameonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class FinalScreenTest extends AppTest {

	private final Bitmap picture = Bitmap.createBitmap(320, 308, Bitmap.Config.ARGB_8888);
	private Milarex_FinalGreetingPhoto screen;

	@Before
	public void open() {
		// The picture is passed through this static field, so it must be set before the screen is
		// built.
		Milarex_GreetingPhotoActivity.sharedBitmap = picture;
		screen = Robolectric.buildActivity(Milarex_FinalGreetingPhoto.class).setup().get();
		idle();
	}

	@Test
	public void showsTheSavedPictureAndSaveWritesItToMyCreation() {
		ImageView shown = screen.findViewById(R.id.iv_Final_image);
		assertSame(picture, ((BitmapDrawable) shown.getDrawable()).getBitmap());

		screen.findViewById(R.id.btn_save).performClick();
		idle();
		File[] saved = creations().listFiles();
		assertEquals(1, saved.length);
		// The name is Image, eight digits, then three two-digit groups split by underscores, then
		// .jpg.
		assertTrue(saved[0].getName().matches("Image\\d{8}_\\d\\d_\\d\\d_\\d\\d\\.jpg") && saved[0].length() > 0);
		assertEquals(saved[0].getPath(), screen.filePath);
		Intent scan = shadowOf(screen.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(saved[0]), scan.getData());
		started(screen, Milarex_MyCreation.class);
	}

	@Test
	public void shareWritesTheSharedPhotoAndOffersIt() {
		screen.findViewById(R.id.btn_Final_Share).performClick();
		// The shared copy sits under Android/data/My Name Pics in the storage root, beside the
		// save folder.
		File shared = new File(creations().getParentFile(), "Android/data/My Name Pics/shared_photo.jpg");
		assertTrue(shared.length() > 0);
		Intent send = chosen(screen);
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareReportsAnErrorWhenTheFileCannotBeWritten() throws Exception {
		File folder = new File(creations().getParentFile(), "Android/data/My Name Pics");
		folder.getParentFile().mkdirs();
		folder.createNewFile();
		// As on a device, the task's work runs off the main thread.
		ExecutorService background = Executors.newSingleThreadExecutor();
		ShadowPausedAsyncTask.overrideExecutor(background);
		screen.findViewById(R.id.btn_Final_Share).performClick();
		background.shutdown();
		background.awaitTermination(10, TimeUnit.SECONDS);
		idle();
		assertEquals("Error. did not found sdcard to share image", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void newOpensTheGridAndBackTheStartScreen() {
		// New opens the template grid; Back opens the start screen and finishes this one.
		screen.findViewById(R.id.btn_regenrate).performClick();
		started(screen, Milarex_GreetingsGridAcivity.class);
		screen.findViewById(R.id.btn_Final_Back).performClick();
		started(screen, Milarex_StartActivity.class);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void saveReportsAnErrorWhenTheFolderCannotBeWritten() throws Exception {
		// A plain file named like the folder makes the save fail.
		creations().createNewFile();
		screen.findViewById(R.id.btn_save).performClick();
		idle();
		assertEquals("Error. did not found sdcard to save image", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
