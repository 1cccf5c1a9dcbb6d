// Stand-in for Google's ads SDK, which is not served here: the listener of an ad that never opens,
// so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
