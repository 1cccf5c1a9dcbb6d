/*
 * Sets the static SessionState.sortField to "Name" before opening the greetings grid, so the value
 * is in place when the grid starts.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.view.View;

import milarex.apps.common.SessionState;

class OpenGreetingsListener implements View.OnClickListener {
    final Milarex_StartActivity activity;
    OpenGreetingsListener(Milarex_StartActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        SessionState.sortField =  "Name";
        activity.startActivity(new Intent(activity,Milarex_GreetingsGridAcivity.class));
    }
}
