// Stand-in for Google's ads SDK, which is not served here: a full-screen ad that never loads, so
// none is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	/**
	 * Always false here; the SDK gives true once loaded.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
