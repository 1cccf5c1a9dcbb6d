/*
 * Checks My Creation: it lists each file in the save folder, a tap records the index in
 * SessionState and opens the viewer, an older screen keeps its own count after a newer one sees
 * more files, and Back and the popup work.
 */
package devapp.teamfadiaren.nameonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import milarex.apps.common.SessionState;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyCreationTest extends AppTest {

	@Test
	public void showsEveryCreationAndATapOpensTheViewerAtIt() throws Exception {
		creation("a.jpg");
		creation("b.png");
		Milarex_MyCreation screen = Robolectric.buildActivity(Milarex_MyCreation.class).setup().get();
		idle();
		GridView grid = screen.findViewById(R.id.Image_list);
		assertEquals(2, grid.getAdapter().getCount());

		// Clicking position 1 stores 1 as the selected index, hands over to the viewer and
		// finishes this screen.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertEquals(1, SessionState.selectedIndex);
		started(screen, Milarex_ShareImageActivity.class);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aNewerScreenLeavesTheCountOfAnOlderOneAsItWas() throws Exception {
		creation("a.jpg");
		Milarex_MyCreation older = Robolectric.buildActivity(Milarex_MyCreation.class).setup().get();
		// The second file is added after the older screen was built, so only the newer screen
		// should count it.
		creation("b.jpg");
		Robolectric.buildActivity(Milarex_MyCreation.class).setup();
		assertEquals(1, older.gridView.getAdapter().getCount());
	}

	@Test
	public void backOpensTheStartScreen() {
		Milarex_MyCreation screen = Robolectric.buildActivity(Milarex_MyCreation.class).setup().get();
		screen.findViewById(R.id.creation_back).performClick();
		started(screen, Milarex_StartActivity.class);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void popupSharesTheAppAndOpensItsStorePage() {
		Milarex_MyCreation screen = Robolectric.buildActivity(Milarex_MyCreation.class).setup().get();
		clickPopupItem(screen, screen.findViewById(R.id.btnClose), R.id.llSetting);
		// Only the ending is checked, with the package name taken from the screen.
		assertTrue(chosen(screen).getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("My Name Pics. Get it here: https://play.google.com/store/apps/details?id="
						+ screen.getPackageName()));

		clickPopupItem(screen, screen.findViewById(R.id.btnClose), R.id.llRate);
		assertEquals(Uri.parse("market://details?id=" + screen.getPackageName()),
				shadowOf(screen).getNextStartedActivity().getData());
	}
}
