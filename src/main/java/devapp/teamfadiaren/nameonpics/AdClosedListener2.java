package devapp.teamfadiaren.nameonpics;

import com.google.android.gms.ads.a_2;

/**
 * Ad listener callback that shows the interstitial if it is ready, then defers to the base
 * behaviour.
 */
class AdClosedListener2 extends a_2 {
	final Milarex_ShareImageActivity owner;

	AdClosedListener2(Milarex_ShareImageActivity owner) {
		this.owner = owner;
	}

	@Override
	public void a() {
		try {
			if (this.owner.interstitialAd.a())
				this.owner.interstitialAd.b();
		} catch (Exception e) {
		}
		super.a();
	}
}
