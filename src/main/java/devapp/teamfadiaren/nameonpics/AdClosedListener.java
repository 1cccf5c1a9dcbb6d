package devapp.teamfadiaren.nameonpics;

import com.google.android.gms.ads.a_2;

/**
 * When the ad closes, shows the interstitial if it has become ready, then calls the base handler.
 */
class AdClosedListener extends a_2 {
    final Milarex_FinalGreetingPhoto activity;

    AdClosedListener(Milarex_FinalGreetingPhoto activity) {
        this.activity = activity;
    }

    @Override
	public void a() {
		try{
			// if ad become ready to show at background, show it
			if(activity.interstitialAd.a()){
				activity.interstitialAd.b();
			}
		} catch(Exception ex){};
		super.a();
	}
}
