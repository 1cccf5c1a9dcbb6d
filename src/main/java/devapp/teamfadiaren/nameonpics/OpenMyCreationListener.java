/*
 * Opens the saved-creations screen from the start screen on click; the start screen is not
 * finished, so it stays beneath.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.view.View;

class OpenMyCreationListener implements View.OnClickListener {
    final Milarex_StartActivity activity;

    OpenMyCreationListener(Milarex_StartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(),Milarex_MyCreation.class));
    }
}
