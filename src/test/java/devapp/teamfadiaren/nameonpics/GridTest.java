/*
 * Exercises the template grid: its 40 asset thumbnails, a tap that opens the editor with the asset
 * position, the back paths to the start screen, the popup's share and rate items, and openItem for
 * items appended after the assets.
 */
package devapp.teamfadiaren.nameonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import milarex.apps.model.GridItem;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GridTest extends AppTest {

	/**
	 * JUnit builds a new test instance for each test, so each test gets a fresh grid.
	 */
	private final Milarex_GreetingsGridAcivity grid = Robolectric.buildActivity(Milarex_GreetingsGridAcivity.class)
			.setup().get();

	@Test
	public void showsEveryTemplateThumbnailAndATapOpensTheEditorOnIt() {
		GridView view = grid.findViewById(R.id.PipGrid);
		assertEquals(40, view.getAdapter().getCount());
		View cell = view.getAdapter().getView(2, null, view);
		ImageView thumb = cell.findViewById(R.id.ivpip_tiny);
		// Thumbnails load off the main flow, so the test idles until a bitmap shows or ten seconds
		// of wall-clock time pass.
		long end = System.currentTimeMillis() + 10000;
		while (!(thumb.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end)
			idle();
		// The thumbnail's 9:16 shape, not the 1:1 failure image.
		BitmapDrawable shown = (BitmapDrawable) thumb.getDrawable();
		// 16w = 9h holds for a 9:16 picture: 90 by 160 gives 1440 on both sides.
		assertEquals(16 * shown.getBitmap().getWidth(), 9 * shown.getBitmap().getHeight());

		cell.performClick();
		Intent editor = started(grid, Milarex_GreetingPhotoActivity.class);
		assertTrue(editor.getBooleanExtra("fromAsset", false));
		assertEquals(2, editor.getIntExtra("position", -1));
	}

	@Test
	public void backButtonAndBackKeyOpenTheStartScreen() {
		grid.findViewById(R.id.btnBack).performClick();
		started(grid, Milarex_StartActivity.class);
		grid.onBackPressed();
		started(grid, Milarex_StartActivity.class);
		assertTrue(grid.isFinishing());
	}

	@Test
	public void popupSharesTheAppAndOpensItsStorePage() {
		// llSetting is the share item; llRate opens the store page.
		clickPopupItem(grid, grid.findViewById(R.id.btnClose), R.id.llSetting);
		assertEquals("Put your name on a picture with My Name Pics. Get it here: "
				+ "https://play.google.com/store/apps/details?id=devapp.teamfadiaren.nameonpics",
				chosen(grid).getStringExtra(Intent.EXTRA_TEXT));

		clickPopupItem(grid, grid.findViewById(R.id.btnClose), R.id.llRate);
		Intent store = shadowOf(grid).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=devapp.teamfadiaren.nameonpics"), store.getData());
	}

	@Test
	public void openItemPassesAssetsByPositionAndOtherItemsByFolder() {
		grid.items.add(new GridItem("/sdcard/My Name Pics/a.jpg", true));
		grid.items.add(new GridItem("/sdcard/locked.jpg", false));

		// Positions 0 to 39 hold the assets, so 40 is the first added item; a selectable file
		// opens the editor with its parent folder as dirPath and no position.
		grid.openItem(40);
		Intent fromFolder = started(grid, Milarex_GreetingPhotoActivity.class);
		assertEquals(new File("/sdcard/My Name Pics").getAbsolutePath(), fromFolder.getStringExtra("dirPath"));
		assertFalse(fromFolder.hasExtra("position"));

		grid.openItem(41);
		// Item 41 is not selectable, so a tap on it starts nothing.
		assertNull(shadowOf(grid).getNextStartedActivity());
	}
}
