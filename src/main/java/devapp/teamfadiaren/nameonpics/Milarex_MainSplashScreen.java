/*
 * Shows a splash layout, requests an interstitial ad and, after 5000 ms, runs SplashLauncher with
 * this activity. Pressing back removes the pending runnable before the normal back handling, so it
 * cannot fire after the user has left.
 */
package devapp.teamfadiaren.nameonpics;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Milarex_MainSplashScreen extends Activity {
	InterstitialAd interstitialAd;
	
	Handler handler;
	Runnable splashRunnable;

	@Override
	public void onBackPressed() {
		try {
			// The try catches the case where back is pressed before onCreate created the handler.
			handler.removeCallbacks(splashRunnable);
		} catch (Exception e) {
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.main_play_screnn);
		try {

			interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.full_id));
				AdRequest adRequest;

				adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
			
		} catch (Exception e) {

		}

		handler = new Handler();
		splashRunnable = new SplashLauncher(this);
		handler.postDelayed(splashRunnable, 5000);
	}
}
