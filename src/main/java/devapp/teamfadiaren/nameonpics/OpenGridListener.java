/*
 * Opens the greetings grid from the photo editor on click, building the intent from the
 * application context; the editor is not finished.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.view.View;

class OpenGridListener implements View.OnClickListener {
    final Milarex_GreetingPhotoActivity activity;

    OpenGridListener(Milarex_GreetingPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(),Milarex_GreetingsGridAcivity.class);
        activity.startActivity(i);
    }
}
