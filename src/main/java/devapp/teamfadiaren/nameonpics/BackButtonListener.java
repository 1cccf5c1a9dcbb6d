/*
 * Click handler that sends every click on its view to the owning Milarex_MyCreation activity's
 * back-press handling.
 */
package devapp.teamfadiaren.nameonpics;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
	final Milarex_MyCreation owner;

	BackButtonListener(Milarex_MyCreation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		this.owner.onBackPressed();
	}
}
