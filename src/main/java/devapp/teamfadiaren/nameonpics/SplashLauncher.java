/*
 * Runnable that leaves the splash screen: it starts Milarex_StartActivity, shows the screen's
 * interstitial ad if it is loaded (ignoring any exception), and then finishes the splash screen.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Intent;

class SplashLauncher implements Runnable {
	final Milarex_MainSplashScreen screen;

	SplashLauncher(Milarex_MainSplashScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		Intent intent = new Intent(this.screen, Milarex_StartActivity.class);

		screen.startActivity(intent);

		try {
			if (screen.interstitialAd.isLoaded())
				screen.interstitialAd.show();
		} catch (Exception ex) {
		}

		screen.finish();
	}
}
