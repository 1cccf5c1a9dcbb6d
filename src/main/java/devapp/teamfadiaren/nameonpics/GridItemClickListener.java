/*
 * Handles a grid item tap by writing the tapped position into the shared
 * SessionState.selectedIndex, then starting Milarex_ShareImageActivity and finishing the owner
 * activity.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import milarex.apps.common.SessionState;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final Milarex_MyCreation owner;

	GridItemClickListener(Milarex_MyCreation owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SessionState.selectedIndex = position;

		Intent intent = new Intent(this.owner.getApplicationContext(), Milarex_ShareImageActivity.class);

		owner.startActivity(intent);
		owner.finish();
	}
}
