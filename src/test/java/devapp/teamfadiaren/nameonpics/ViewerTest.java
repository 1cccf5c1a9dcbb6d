/*
 * Tests the viewer that pages through My Creation's files: it opens at the tapped file, shares and
 * deletes the current one, keeps pictures only in the pages the pager holds, and closes on Back.
 * The last test calls deleteMediaEntry against a media store with no rows, to show when it retries
 * a delete by a second path.
 */
package devapp.teamfadiaren.nameonpics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

public class ViewerTest extends AppTest {

	/** My Creation with two pictures, and the viewer opened from a tap on the second. */
	private Milarex_ShareImageActivity openAtSecond() throws Exception {
		creation("a.jpg");
		creation("b.jpg");
		Milarex_MyCreation creations = Robolectric.buildActivity(Milarex_MyCreation.class).setup().get();
		GridView grid = creations.findViewById(R.id.Image_list);
		// A tap on the second cell; the viewer is then built from the intent My Creation started,
		// so it gets the same extras.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent viewer = started(creations, Milarex_ShareImageActivity.class);
		Milarex_ShareImageActivity screen = Robolectric.buildActivity(Milarex_ShareImageActivity.class, viewer)
				.setup().get();
		idle();
		return screen;
	}

	@Test
	public void pagesFromTheTappedCreationThenSharesAndDeletesIt() throws Exception {
		Milarex_ShareImageActivity screen = openAtSecond();
		// The static file list that My Creation filled; index 1 is the tapped picture.
		File second = Milarex_MyCreation.creationFiles[1];
		ViewPager pager = screen.findViewById(R.id.pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());

		// This view shares the current page's file through a chooser.
		screen.findViewById(R.id.viewpagerbackimageView11).performClick();
		assertEquals(Uri.fromFile(second), chosen(screen).getParcelableExtra(Intent.EXTRA_STREAM));

		screen.findViewById(R.id.deleteImageview).performClick();
		assertFalse(second.exists());
		List<ShadowContentResolver.DeleteStatement> rows = shadowOf(screen.getContentResolver()).getDeleteStatements();
		assertEquals(1, rows.size());
		// The media-store row is deleted by the file's canonical path.
		assertArrayEquals(new String[] { second.getCanonicalPath() }, rows.get(0).getSelectionArgs());
		started(screen, Milarex_MyCreation.class);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void onlyThePagesThePagerHoldsKeepTheirPicture() throws Exception {
		for (String name : new String[] { "a.jpg", "b.jpg", "c.jpg", "d.jpg" })
			try (FileOutputStream out = new FileOutputStream(creation(name))) {
				// Real 8 by 8 PNGs, so the pages have a picture to decode.
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		Milarex_ShareImageActivity screen = openAtSecond();
		List<ImageView> pages = screen.pageViews;
		// At page 1 the pager holds pages 0 to 2, so page 3 has no picture yet.
		assertNotNull(pages.get(1).getDrawable());
		assertNull(pages.get(3).getDrawable());

		screen.pager.setCurrentItem(3, false);
		idle();
		// Moving to page 3 leaves page 0 outside the held pages, so its picture is released.
		assertNull(pages.get(0).getDrawable());
		assertNotNull(pages.get(3).getDrawable());
	}

	@Test
	public void backClosesTheViewer() throws Exception {
		Milarex_ShareImageActivity screen = openAtSecond();
		screen.findViewById(R.id.backpressedd111).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void deleteMediaEntryRetriesByAbsolutePathOnlyWhenThatPathDiffers() throws Exception {
		// Every delete on the media authority now reports zero rows removed, which is what makes
		// deleteMediaEntry retry.
		ShadowContentResolver.registerProviderInternal("media", new NoRowsProvider());
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		File plain = creation("a.jpg").getCanonicalFile();
		// Goes up and back into the same folder, so its absolute path differs from its canonical
		// one.
		File roundabout = new File(creations(), "../" + creations().getName() + "/a.jpg");

		Milarex_ShareImageActivity.deleteMediaEntry(resolver, plain);
		Milarex_ShareImageActivity.deleteMediaEntry(resolver, roundabout);
		List<ShadowContentResolver.DeleteStatement> rows = shadowOf(resolver).getDeleteStatements();
		// plain deletes once, as both its paths match; roundabout deletes first by its canonical
		// path, which is plain's, then by its absolute path, which makes three rows.
		assertEquals(3, rows.size());
		assertArrayEquals(new String[] { plain.getPath() }, rows.get(1).getSelectionArgs());
		assertArrayEquals(new String[] { roundabout.getAbsolutePath() }, rows.get(2).getSelectionArgs());
	}

	/** A media store that holds no rows. */
	static class NoRowsProvider extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		/**
		 * Reports no removed row for every delete.
		 */
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}
}
