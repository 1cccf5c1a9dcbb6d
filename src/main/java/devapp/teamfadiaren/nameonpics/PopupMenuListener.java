/*
 * Builds the grid screen's options popup and shows it under the clicked view. The popup is stored
 * in the activity's popup field so that ShareTextListener can dismiss it later. Its two rows get a
 * ShareTextListener and a RateListener.
 */
package devapp.teamfadiaren.nameonpics;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

class PopupMenuListener implements View.OnClickListener {
    final Milarex_GreetingsGridAcivity activity;

    PopupMenuListener(Milarex_GreetingsGridAcivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	activity.popup = new PopupWindow(activity);
    	// A background drawable must be set for an outside touch to close the popup.
    	activity.popup.setBackgroundDrawable(new BitmapDrawable());
        View oview = activity.getLayoutInflater().inflate(R.layout.pop_window, null);
        activity.popup.setContentView(oview);
        LinearLayout llSetting = (LinearLayout) oview.findViewById(R.id.llSetting);
        LinearLayout llRate = (LinearLayout) oview.findViewById(R.id.llRate);
        llSetting.setOnClickListener(new ShareTextListener(this));
        llRate.setOnClickListener(new RateListener(this));
        // Being focusable lets the popup take touches and the back key while it is shown.
        activity.popup.setFocusable(true);
        activity.popup.setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        activity.popup.setOutsideTouchable(true);
        // The popup is shown 20 pixels below the anchor view's bottom-left corner.
        activity.popup.showAsDropDown(v,0,20);
    }
}
