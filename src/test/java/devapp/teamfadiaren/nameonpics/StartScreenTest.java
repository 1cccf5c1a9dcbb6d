/*
 * Tests the start screen: its buttons to the grid and My Creation, the list of saved jpgs it
 * collects, Back to the home screen, and how it handles results from picking an image.
 */
package devapp.teamfadiaren.nameonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import milarex.apps.common.PickedImage;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartScreenTest extends AppTest {

	private Milarex_StartActivity open() {
		Milarex_StartActivity start = Robolectric.buildActivity(Milarex_StartActivity.class).setup().get();
		idle();
		return start;
	}

	@Test
	public void opensTheGridAndMyCreationAndCollectsTheSavedJpgs() throws Exception {
		creation("Image1.jpg");
		creation("Image-2.png");
		Milarex_StartActivity start = open();
		// Only the .jpg name is collected; the .png in the same folder is left out.
		assertEquals(Arrays.asList(new File(creations(), "Image1.jpg").getPath()), start.imagePaths);

		start.findViewById(R.id.start).performClick();
		started(start, Milarex_GreetingsGridAcivity.class);
		start.findViewById(R.id.mycreation).performClick();
		started(start, Milarex_MyCreation.class);
	}

	@Test
	public void collectsNothingWithoutTheFolder() {
		// With no folder the list is empty, not null.
		assertEquals(Collections.emptyList(), open().imagePaths);
	}

	@Test
	public void backGoesToTheHomeScreen() {
		Milarex_StartActivity start = open();
		start.onBackPressed();
		Intent home = shadowOf(start).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(start.isFinishing());
	}

	@Test
	public void aPickedImageIsStoredAndOpensTheGridButOtherResultsAreIgnored() {
		Milarex_StartActivity start = open();
		Uri picked = Uri.parse("content://media/external/images/media/7");
		// PickedImage.uri is static, so it is cleared first and each check starts from null.
		PickedImage.uri = null;

		// Request 4 with a cancelled result changes nothing and starts nothing.
		start.onActivityResult(4, Activity.RESULT_CANCELED, new Intent().setData(picked));
		assertNull(PickedImage.uri);
		assertNull(shadowOf(start).getNextStartedActivity());

		// Request 4 with RESULT_OK stores the returned uri, then opens the grid.
		start.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(picked, PickedImage.uri);
		started(start, Milarex_GreetingsGridAcivity.class);

		// Request 3 comes back with no data: it clears the picked image and opens the grid once.
		start.onActivityResult(3, Activity.RESULT_OK, null);
		assertNull(PickedImage.uri);
		started(start, Milarex_GreetingsGridAcivity.class);
		// A null here shows that the grid was started just once for request 3.
		assertNull(shadowOf(start).getNextStartedActivity());
		assertTrue(start.isFinishing());
	}
}
