/*
 * Builds and shows a popup menu below the clicked view, with two rows wired to ShareClickListener
 * and RateClickListener. The popup is stored on the owner's popup field, which ShareClickListener
 * later uses to dismiss it. Both row listeners receive this listener and reach the activity
 * through its owner field.
 */
package devapp.teamfadiaren.nameonpics;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

class MenuOpenListener implements View.OnClickListener {
	final Milarex_MyCreation owner;

	MenuOpenListener(Milarex_MyCreation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View v) {
		// Each click creates a new PopupWindow and overwrites owner.popup, so a later dismiss acts
		// on whichever popup was built last.
		this.owner.popup = new PopupWindow(this.owner);
		this.owner.popup.setBackgroundDrawable(new BitmapDrawable());

		View layout = this.owner.getLayoutInflater().inflate(R.layout.pop_window, null);

		this.owner.popup.setContentView(layout);

		LinearLayout item1 = (LinearLayout) layout.findViewById(R.id.llSetting);
		LinearLayout item2 = (LinearLayout) layout.findViewById(R.id.llRate);

		item1.setOnClickListener(new ShareClickListener(this));
		item2.setOnClickListener(new RateClickListener(this));

		this.owner.popup.setFocusable(true);
		this.owner.popup.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.owner.popup.setOutsideTouchable(true);
		// The offsets are in pixels: the popup's left edge lines up with the anchor, and its top
		// sits 20 pixels below the anchor's bottom.
		this.owner.popup.showAsDropDown(v, 0, 20);
	}
}
