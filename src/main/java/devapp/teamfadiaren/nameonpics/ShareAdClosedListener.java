/*
 * When an ad closes, shows the owner's interstitial ad if it has finished loading. Any exception
 * from the check or the show is swallowed, so the super call still runs.
 */
package devapp.teamfadiaren.nameonpics;

import com.google.android.gms.ads.AdListener;

class ShareAdClosedListener extends AdListener {
	final Milarex_ShareImageActivity owner;

	ShareAdClosedListener(Milarex_ShareImageActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		try {
			if (this.owner.interstitialAd.isLoaded())
				this.owner.interstitialAd.show();
		} catch (Exception e) {
		}
		super.onAdClosed();
	}
}
