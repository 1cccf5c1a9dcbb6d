package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateListener implements View.OnClickListener {
    final PopupMenuListener parent;

    RateListener(PopupMenuListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Opens the app's page in the store, then closes the popup.
        parent.activity.startActivity(new Intent(Intent.ACTION_VIEW,
        		Uri.parse("market://details?id=" + parent.activity.getPackageName())));
        // If startActivity throws, as it does when no app handles market: links, this dismiss is
        // never reached.
        parent.activity.popup.dismiss();
    }
}
