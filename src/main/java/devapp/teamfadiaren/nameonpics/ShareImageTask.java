package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Writes the captured view to one fixed file and opens a share chooser for it; each share
 * overwrites the last one.
 */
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
        // This folder is under Android/data, separate from the app-named folder that saved images
        // use.
        File cardFolder = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + activity.getResources().getString(R.string.app_name));
        if (!cardFolder.exists()) {
            cardFolder.mkdirs();
        }
        try {
            activity.captureView().compress(Bitmap.CompressFormat.JPEG, 100,
                    new FileOutputStream(new File(cardFolder, "shared_photo.jpg")));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(cardFolder,
                    "shared_photo.jpg")));
            // This call and the Toast below run from doInBackground, which is off the UI thread.
            activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));

        } catch (FileNotFoundException e) {
            Toast.makeText(activity, "Error. did not found sdcard to share image",
                    Toast.LENGTH_LONG).show();
        }
        // The task returns nothing to onPostExecute.
        return null;
    }
}
