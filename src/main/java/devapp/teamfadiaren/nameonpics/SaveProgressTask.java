/*
 * Runs the photo activity's saveImage on a worker thread behind a "Saving Image..." dialog. Back
 * on the UI thread it checks the activity's outputFile. If it is set, the file is scanned, a toast
 * confirms the save and the final greeting screen opens; if it is null, an error toast is shown.
 */
package devapp.teamfadiaren.nameonpics;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

class SaveProgressTask extends AsyncTask {

    final Milarex_GreetingPhotoActivity activity;
    ProgressDialog progressDialog;

    SaveProgressTask(Milarex_GreetingPhotoActivity activity){
        this.activity = activity;
    }

    protected String saveImage(String... params) {
        // saveImage works through the activity's own fields, and outputFile is the only result
        // read afterwards.
        activity.saveImage();
        return null;
    }

    protected void onSaveFinished(String result) {
        progressDialog.dismiss();
        try{
        	// No scan happens and the final screen stays closed when no output file was produced.
        	if(activity.outputFile!=null){
            activity.scanMediaFile(activity.outputFile);
            Toast.makeText(activity.getApplicationContext(), "Your Image Saved",Toast.LENGTH_LONG).show();}}
        	catch(Exception ex){}
        if(activity.outputFile==null){
            Toast.makeText(activity, "Error. did not found sdcard to save image", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(activity.getApplicationContext(),Milarex_FinalGreetingPhoto.class);
        activity.startActivity(intent);
        super.onPostExecute(result);
    };

    @Override
    protected Object doInBackground(Object... params) {
        return saveImage((String[])params);
    }

    @Override
    protected void onPostExecute(Object o) {
        onSaveFinished((String)o);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Saving Image...");
        progressDialog.show();
        super.onPreExecute();
    }
}
