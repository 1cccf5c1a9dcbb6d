/*
 * Starts a SaveProgressTask for the photo editor on each click. On Honeycomb and later the task
 * goes to the thread-pool executor instead of the default serial one.
 */
package devapp.teamfadiaren.nameonpics;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

class SaveImageClickListener implements View.OnClickListener {
    final Milarex_GreetingPhotoActivity activity;

    SaveImageClickListener(Milarex_GreetingPhotoActivity activity){
        this.activity = activity;
    }
    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            new SaveProgressTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        else
            new SaveProgressTask(activity).execute(new String[0]);
    }
}
