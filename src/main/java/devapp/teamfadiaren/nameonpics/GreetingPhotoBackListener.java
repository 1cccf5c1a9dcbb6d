/*
 * Forwards a click to the photo activity's onBackPressed, so the button acts like the system back
 * key.
 */
package devapp.teamfadiaren.nameonpics;

import android.view.View;

class GreetingPhotoBackListener implements View.OnClickListener {
    final Milarex_GreetingPhotoActivity activity;

    GreetingPhotoBackListener(Milarex_GreetingPhotoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
