/*
 * Drives the editor screen on asset templates: its two texts, their style and placement, the Next
 * save with its media-store row and handoff, a failed save, the loading dialog after a failed
 * load, and the Add and Back buttons. Each test opens the screen through open, which relies on
 * AppTest running background tasks inline.
 */
package devapp.teamfadiaren.nameonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import java.io.File;

import milarex.apps.custome.Milarex_CustomTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

public class EditorTest extends AppTest {

	/**
	 * Starts the editor on the asset template at this position, then idles so the picture load and
	 * the layout pass after it have finished.
	 */
	private Milarex_GreetingPhotoActivity open(int position) {
		Intent intent = new Intent().putExtra("fromAsset", true).putExtra("position", position);
		Milarex_GreetingPhotoActivity editor = Robolectric
				.buildActivity(Milarex_GreetingPhotoActivity.class, intent).setup().get();
		idle();
		return editor;
	}

	@Test
	public void showsTheTemplateWithItsTwoEditableTextsAndNextSavesIt() {
		Milarex_GreetingPhotoActivity editor = open(0);
		Milarex_CustomTextView his = editor.findViewById(R.id.txt_ed1);
		Milarex_CustomTextView her = editor.findViewById(R.id.txt_ed2);
		assertEquals("His Name", his.getText().toString());
		assertEquals("Her Name", her.getText().toString());
		assertEquals(Color.parseColor("#6dcff6"), her.getCurrentTextColor());
		// The template's size is in sp, so 30 becomes 30 times scaledDensity pixels.
		assertEquals(30f * editor.metrics.scaledDensity, his.getTextSize(), 0.01f);
		assertEquals("fonts/40_Pacifico_1.ttf", shadowOf(her.getTypeface()).getFontDescription().getFamilyName());
		assertNotNull(editor.photoImage.getDrawable());

		his.setText("Sam");
		// Appending to the live text shows that the field stays editable after setText.
		his.getText().append(" Lee");
		assertEquals("Sam Lee", his.getText().toString());

		editor.findViewById(R.id.edit_next).performClick();
		idle();
		File saved = editor.outputFile;
		assertEquals(creations(), saved.getParentFile());
		assertTrue(saved.getName().matches("Image-\\d+\\.png") && saved.length() > 0);
		// The saved bitmap has the height that the editor frame was laid out with.
		assertEquals(editor.editorFrame.getLayoutParams().height, BitmapFactory.decodeFile(saved.getPath()).getHeight());
		assertNotNull(Milarex_GreetingPhotoActivity.sharedBitmap);
		// Saving adds one row to the external images table, and its DATA column holds the saved
		// file's path.
		ShadowContentResolver.InsertStatement row = shadowOf(editor.getContentResolver()).getInsertStatements().get(0);
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
		assertEquals(saved.getAbsolutePath(), row.getContentValues().getAsString(MediaStore.Images.Media.DATA));
		started(editor, Milarex_FinalGreetingPhoto.class);
	}

	@Test
	public void nextReportsAnErrorAndStaysWhenThePictureCannotBeWritten() throws Exception {
		// A plain file where the save folder belongs keeps the folder from being created, so
		// writing fails.
		creations().createNewFile();
		Milarex_GreetingPhotoActivity editor = open(0);
		editor.findViewById(R.id.edit_next).performClick();
		idle();
		assertNull(editor.outputFile);
		assertEquals("Error. did not found sdcard to save image", ShadowToast.getTextOfLatestToast());
		assertTrue(shadowOf(editor.getContentResolver()).getInsertStatements().isEmpty());
		assertNull(shadowOf(editor).getNextStartedActivity());
	}

	@Test
	public void theLoadingDialogClosesWhenThePictureFailsToLoad() {
		LoadBitmapTask task = new LoadBitmapTask(open(0));
		// onPreExecute shows the dialog; applyLayout with a null picture, as after a failed load,
		// must still dismiss it.
		task.onPreExecute();
		task.applyLayout(null);
		assertFalse(task.progressDialog.isShowing());
	}

	@Test
	public void placesTheTextsFromThe820By1280Reference() {
		Milarex_GreetingPhotoActivity editor = open(5);
		DisplayMetrics metrics = editor.metrics;
		// Template 5: "His Name" at 170,250 and "Her Name" at 500,759; the 720x1280 picture fills
		// the screen.
		FrameLayout.LayoutParams his = (FrameLayout.LayoutParams) editor.text1.getLayoutParams();
		FrameLayout.LayoutParams her = (FrameLayout.LayoutParams) editor.text2.getLayoutParams();
		// Margins scale by integer division with the multiplication done first: on a
		// 410-pixel-wide screen, 410 * 170 / 820 = 85.
		assertEquals(metrics.widthPixels * 170 / 820, his.leftMargin);
		assertEquals(metrics.heightPixels * 250 / 1280, his.topMargin);
		assertEquals(metrics.widthPixels * 500 / 820, her.leftMargin);
		assertEquals(metrics.heightPixels * 759 / 1280, her.topMargin);
		assertEquals(metrics.widthPixels, editor.editorFrame.getWidth());
		assertEquals(metrics.heightPixels, editor.editorFrame.getHeight());
	}

	@Test
	public void backOpensTheStartScreenAndAddOpensTheGrid() {
		Milarex_GreetingPhotoActivity editor = open(0);
		editor.findViewById(R.id.btn_add).performClick();
		started(editor, Milarex_GreetingsGridAcivity.class);
		editor.findViewById(R.id.edit_back).performClick();
		Intent start = started(editor, Milarex_StartActivity.class);
		// The clear-task flag makes the start screen replace the back stack.
		assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
		assertTrue(editor.isFinishing());
	}
}
