/*
 * Forwards a click to the share screen's onBackPressed, so the button acts like the system back
 * key.
 */
package devapp.teamfadiaren.nameonpics;

import android.view.View;

class ShareBackListener implements View.OnClickListener {
    final Milarex_ShareImageActivity activity;

    ShareBackListener(Milarex_ShareImageActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
