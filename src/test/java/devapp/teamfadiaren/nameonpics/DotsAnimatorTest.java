/*
 * Checks how the dot bar steps by sampling which dot is lit after each 300 ms of main-looper time.
 */
package devapp.teamfadiaren.nameonpics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DotsAnimatorTest {

	private static String steps(int dots, int count) {
		DotsProgressBar bar = new DotsProgressBar(RuntimeEnvironment.getApplication());
		bar.setDotsCount(dots);
		StringBuilder seen = new StringBuilder();
		// Runs the messages already due, so the first reading follows the bar's setup.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < count; i++) {
			seen.append(bar.activeIndex);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		}
		return seen.toString();
	}

	@Test
	public void theLitDotGoesBackAndForthEvery300Ms() {
		// Four dots bounce from 0 to 3 and back without repeating the end dots, so ten readings
		// give 0123210123.
		assertEquals("0123210123", steps(4, 10));
	}

	@Test
	public void aSingleDotStaysLit() {
		assertEquals("0000", steps(1, 4));
	}
}
