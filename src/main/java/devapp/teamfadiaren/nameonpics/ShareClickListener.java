/*
 * Popup menu action that opens a plain-text share chooser. The shared text joins three string
 * resources and the package name, in that order. It then dismisses the popup that MenuOpenListener
 * stored on the owner.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final MenuOpenListener parent;

	ShareClickListener(MenuOpenListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View view) {

		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_TEXT,
					parent.owner.getResources().getString(R.string.massage)
							+ parent.owner.getResources().getString(R.string.app_name)
							+ parent.owner.getResources().getString(R.string.massage2)
							+ parent.owner.getPackageName());
			parent.owner.startActivity(Intent.createChooser(i, "Share using"));
		} catch (Exception e) {

		}

		// This runs outside the try, so the popup is dismissed even when building or starting the
		// share intent throws.
		parent.owner.popup.dismiss();
	}
}
