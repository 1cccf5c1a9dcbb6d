/*
 * Launches the app the way the home screen would, through the manifest's launcher, and times the
 * splash: it opens the start screen after five seconds, its dots stop once it is destroyed, and
 * Back cancels the pending launch.
 */
package devapp.teamfadiaren.nameonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launch, and the README's start command: the manifest's launcher, then the start screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Resolves the launcher intent for this package and checks that it names the splash before
	 * building it.
	 */
	private Milarex_MainSplashScreen launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Milarex_MainSplashScreen.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(Milarex_MainSplashScreen.class, launcher).setup().get();
	}

	@Test
	public void splashOpensTheStartScreenFiveSecondsLater() {
		Milarex_MainSplashScreen splash = launch();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertNull(shadowOf(splash).getNextStartedActivity());

		// The extra 100 ms reaches the 5000 ms mark.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Milarex_StartActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Builds the start screen from the same intent the splash sent.
		Milarex_StartActivity start = Robolectric.buildActivity(Milarex_StartActivity.class, next).setup().get();
		assertNotNull(start.findViewById(R.id.start));
		System.out.println("The splash opened " + start.getLocalClassName() + ", the start screen.");
	}

	@Test
	public void theDotsStopWhenTheSplashCloses() {
		ActivityController<Milarex_MainSplashScreen> splash = Robolectric.buildActivity(Milarex_MainSplashScreen.class).setup();
		ViewGroup screen = splash.get().findViewById(android.R.id.content);
		// The dots are the first child of the layout's root view.
		DotsProgressBar dots = (DotsProgressBar) ((ViewGroup) screen.getChildAt(0)).getChildAt(0);
		splash.pause().stop().destroy();
		int lit = dots.activeIndex;
		// 900 ms covers three 300 ms steps, so an unchanged index shows that the stepping stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		assertEquals(lit, dots.activeIndex);
	}

	@Test
	public void backOnTheSplashCancelsTheLaunch() {
		Milarex_MainSplashScreen splash = launch();
		splash.onBackPressed();
		// Six seconds passes the five-second delay, so a start that was still pending would have
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
