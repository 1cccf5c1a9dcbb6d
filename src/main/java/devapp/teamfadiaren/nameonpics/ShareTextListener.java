/*
 * Shares a plain-text message built from three string resources and the package name through a
 * chooser. It then dismisses the popup that PopupMenuListener stored on the grid activity.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.view.View;

class ShareTextListener implements View.OnClickListener {
    final PopupMenuListener parent;

    ShareTextListener(PopupMenuListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT,
        		(parent.activity.getResources().getString(R.string.massage)+parent.activity.getResources().getString(R.string.app_name)+parent.activity.getResources().getString(R.string.massage2)+parent.activity.getPackageName()));
        parent.activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
        parent.activity.popup.dismiss();
    }
}
