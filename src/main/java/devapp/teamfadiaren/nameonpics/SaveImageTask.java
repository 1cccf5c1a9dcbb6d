/*
 * Writes the shared edited bitmap as a timestamped JPEG into a folder named after the app on
 * external storage, then asks the media scanner to index it. On success the final-photo activity
 * gets hasChanged set, and also filePath on KitKat and later; then the creations screen opens with
 * a toast. On an IOException an error toast is shown instead. The bitmap is read from a static
 * field of the photo activity, so it must be set before this task runs.
 */
package devapp.teamfadiaren.nameonpics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class SaveImageTask extends AsyncTask {
    final Milarex_FinalGreetingPhoto activity;

    SaveImageTask(Milarex_FinalGreetingPhoto activity) {
        this.activity = activity;
    }

    @SuppressLint("SimpleDateFormat")
    protected Boolean saveImage(Void... params) {
        // The name has one-second resolution, so two saves within the same second get the same
        // name and the later file overwrites the earlier one.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());
        File cardsFolder = new File(Environment.getExternalStorageDirectory() + "/" + activity.getResources().getString(R.string.app_name));
        // The result of mkdirs is not checked; if the folder is still missing, opening the stream
        // below throws and the task returns false.
        if (!cardsFolder.exists()) {
            cardsFolder.mkdirs();
        }
        try {
            // Quality 100 gives the largest JPEG.
            FileOutputStream out = new FileOutputStream(new File(cardsFolder, "Image" + timeStamp + ".jpg"));
            Milarex_GreetingPhotoActivity.sharedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            activity.hasChanged = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Android 4.4 and above has restriction on broadcasting message to all,
                // rather we will have to scan it
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File f = new File(cardsFolder, "Image" + timeStamp + ".jpg");
                // filePath is set only in this branch; on older versions it keeps its earlier
                // value.
                activity.filePath = Environment.getExternalStorageDirectory() + "/" + activity.getResources().getString(R.string.app_name) + "/Image" + timeStamp + ".jpg";
                Uri contentUri = Uri.fromFile(f);
                mediaScanIntent.setData(contentUri);
                activity.sendBroadcast(mediaScanIntent);
            } else {
                // Before KitKat, a MEDIA_MOUNTED broadcast carrying the new file's Uri is sent
                // instead of a single-file scan.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                        Uri.fromFile(new File(cardsFolder, "Image" + timeStamp + ".jpg"))));
            }
            return true;
        } catch (IOException ex) {
            // Only a missing or unwritable file, or a failed write, gives false; other failures are
            // thrown out of the task.
            return false;
        }

    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveImage((Void[])params);
    }

    protected void showResult(Boolean result) {
        if (result) {
            Intent shareIntent = new Intent(activity, Milarex_MyCreation.class);
            Toast.makeText(activity.getApplicationContext(), "Image Saved.", Toast.LENGTH_LONG).show();
            activity.startActivity(shareIntent);
        } else {
            Toast.makeText(activity, "Error. did not found sdcard to save image", Toast.LENGTH_LONG).show();
        }
        // Called from onPostExecute; the AsyncTask method it forwards to does nothing.
        super.onPostExecute(result);
    }
    @Override
    protected void onPostExecute(Object result) {
        showResult((Boolean)result);
    }
}
