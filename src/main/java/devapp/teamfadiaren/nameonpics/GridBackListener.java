/*
 * Forwards a click to the greetings grid's onBackPressed, so the button acts like the system back
 * key.
 */
package devapp.teamfadiaren.nameonpics;

import android.view.View;

class GridBackListener implements View.OnClickListener {
    final Milarex_GreetingsGridAcivity activity;

    GridBackListener(Milarex_GreetingsGridAcivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
