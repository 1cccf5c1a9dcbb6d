/*
 * Collects the paths of the app's saved JPEG files on external storage into the start activity's
 * imagePaths list, off the UI thread. A loading dialog is shown before the scan and dismissed
 * after it.
 */
package devapp.teamfadiaren.nameonpics;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

class LoadImagesTask extends AsyncTask {
    final Milarex_StartActivity activity;
     Cursor cursor = null;
     ProgressDialog progressDialog = null;

    LoadImagesTask(Milarex_StartActivity activity){
        this.activity = activity;
    }

    protected Boolean loadImagePaths(Void... params) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + activity.getResources().getString(R.string.app_name);
        // The list is replaced on each run, so it is empty rather than null when the folder is
        // missing.
        activity.imagePaths = new ArrayList();
        File directory = new File(path);
        if(directory.exists())
        for (String file : directory.list()) {
            File check = new File(directory.getPath()+"/"+file);
            // A plain suffix test on the name: "photo.jpg" and "xjpg" both match, while ".JPG" and
            // ".jpeg" do not.
            if(check.getName().endsWith("jpg"))
                activity.imagePaths.add(check.getPath());
        }
        return true;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadImagePaths((Void[])params);
    }

    protected void dismissProgress(Boolean result) {
        // The dialog is null when the activity was already finishing in onPreExecute, which is why
        // it is checked first.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    protected void onPostExecute(Object result) {
        dismissProgress((Boolean)result);
    }

    @Override
    protected void onPreExecute() {
        if (!activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity.appContext);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }
    }
}
