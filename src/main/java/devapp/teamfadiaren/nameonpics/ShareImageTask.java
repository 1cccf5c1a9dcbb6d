/*
 * Renders the final photo view to a bitmap, writes it as shared_photo.jpg under Android/data/<app
 * name> on external storage, and opens a share chooser for it. The name is fixed, so each share
 * replaces the previous file. An IOException while writing shows an error toast instead.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ShareImageTask extends AsyncTask {
    final Milarex_FinalGreetingPhoto activity;

    ShareImageTask(Milarex_FinalGreetingPhoto activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return shareImage((Void[])params);
    }

    protected Void shareImage(Void... params) {
        // The result of mkdirs is not checked; if the folder is missing, the stream constructor
        // throws and control reaches the error toast.
        File cardFolder = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + activity.getResources().getString(R.string.app_name));
        if (!cardFolder.exists()) {
            cardFolder.mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(new File(cardFolder, "shared_photo.jpg"));
            // Quality 100 is the highest JPEG setting.
            activity.captureView().compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(cardFolder,
                    "shared_photo.jpg")));
            // This call runs from doInBackground, which is off the UI thread; the Toast below is
            // shown on the UI thread.
            activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));

        } catch (IOException e) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "Error. did not found sdcard to share image",
                    Toast.LENGTH_LONG).show());
        }
        return null;
    }
}
