/*
 * Opens the store page for this app's package from the owning screen, then dismisses that screen's
 * popup.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Menu item that opens the app's page in the store.
 */
class RateClickListener implements View.OnClickListener {
	final MenuOpenListener parent;

	RateClickListener(MenuOpenListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View view) {

		// A failure to start the store screen is caught so that the popup still closes.
		try {
			parent.owner.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + parent.owner.getPackageName())));
		} catch (Exception e) {

		}

		parent.owner.popup.dismiss();
	}
}
