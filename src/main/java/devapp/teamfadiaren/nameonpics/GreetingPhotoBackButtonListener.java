/*
 * Forwards a click to the photo activity's onBackPressed, so the button acts like the system back
 * key.
 */
package devapp.teamfadiaren.nameonpics;

import android.view.View;

class GreetingPhotoBackButtonListener implements View.OnClickListener {
    final Milarex_GreetingPhotoActivity activity;

    GreetingPhotoBackButtonListener(Milarex_GreetingPhotoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
