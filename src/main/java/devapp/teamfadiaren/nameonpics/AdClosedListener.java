package devapp.teamfadiaren.nameonpics;

import com.google.android.gms.ads.AdListener;

/**
 * When the ad closes, shows the interstitial if it has become ready, then calls the base handler.
 */
class AdClosedListener extends AdListener {
    final Milarex_FinalGreetingPhoto activity;

    AdClosedListener(Milarex_FinalGreetingPhoto activity) {
        this.activity = activity;
    }

    @Override
	public void onAdClosed() {
		try{
			// if ad become ready to show at background, show it
			if(activity.interstitialAd.isLoaded()){
				activity.interstitialAd.show();
			}
		} catch(Exception ex){};
		super.onAdClosed();
	}
}
