/*
 * Click listener bound at construction to one editor screen, which it keeps in a final field.
 */
package devapp.teamfadiaren.nameonpics;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
    final Milarex_GreetingPhotoActivity activity;

    PhotoClickListener(Milarex_GreetingPhotoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
