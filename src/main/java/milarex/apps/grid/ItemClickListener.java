/*
 * Click handler for one grid cell that passes its fixed position to openItem on the adapter's
 * context. That context must be a Milarex_GreetingsGridAcivity, or the cast throws
 * ClassCastException.
 */
package milarex.apps.grid;

import android.view.View;

import devapp.teamfadiaren.nameonpics.Milarex_GreetingsGridAcivity;

class ItemClickListener implements View.OnClickListener {
	final ImageGridAdapter adapter;
	private final int position;

	ItemClickListener(ImageGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		((Milarex_GreetingsGridAcivity) adapter.context).openItem(position);
	}
}
