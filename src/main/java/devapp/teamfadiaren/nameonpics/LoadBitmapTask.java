/*
 * Loads one template picture for the greeting editor in the background, then sizes the editor
 * frame and places the text views on the UI thread. onPreExecute shows a blocking dialog.
 * doInBackground reads the asset named at the activity's position and picks the matching text
 * template. onPostExecute lays out the frame, the image and one or two text lines, then dismisses
 * the dialog. The task reads and writes several activity fields, so those must be set up before
 * execute is called.
 */
package devapp.teamfadiaren.nameonpics;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

import milarex.apps.model.TextTemplate;
import milarex.apps.templates.TemplateCatalog;

class LoadBitmapTask extends AsyncTask {
    final Milarex_GreetingPhotoActivity activity;
    /**
     * Set by loadImage on the worker thread and read by applyLayout on the UI thread; it stays
     * null if the asset cannot be opened or decoded.
     */
    Bitmap image = null;
    ProgressDialog progressDialog;
    LoadBitmapTask (Milarex_GreetingPhotoActivity activity){
        this.activity = activity;
    }
    /**
     * Runs on the worker thread. On an IOException, image stays null and styleHolder keeps its
     * earlier value; the null return only fits the Void type.
     */
    protected Void loadImage(Void... params)  {
        try {
            // open byte stream from asset folder.
            InputStream stream= activity.getApplicationContext().getAssets().open("Magazine/"+activity.magazineFiles[activity.position]);
            image = BitmapFactory.decodeStream(stream);
            stream.close();
            // The new instance is not kept; only the static templates list is read afterwards,
            // indexed by the same position as the picture.
            new TemplateCatalog();
            activity.styleHolder = (TextTemplate) TemplateCatalog.templates.get(activity.position);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Runs on the UI thread. Any exception here is swallowed, including the one from a null image
     * after a failed load, and control still reaches the dismiss after the catch.
     */
    protected void applyLayout (Void voidObject){
        try{
              // The frame scales the screen size by the bitmap size over fixed reference sizes.
              // Example: screenHeight 1920 and an image 640 high give 1920*640/1280 = 960.
              int frameHeight = activity.screenHeight * image.getHeight() / 1280;
              int frameWidth = activity.screenWidth * image.getWidth() / 720;
              Log.i("Bitmap width",image.getWidth()+" "+image.getHeight());
              RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(frameWidth, frameHeight);
              activity.editorFrame.setLayoutParams(frameParams);
              activity.layoutParams = new FrameLayout.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
              activity.photoImage.setLayoutParams(activity.layoutParams);
              activity.photoImage.setScaleType(ImageView.ScaleType.FIT_XY);
              activity.photoImage.setImageBitmap(image);
              // A count of 1 means one line of text; otherwise both lines are shown, each with its
              // own font, colour, size and position.
              if (activity.styleHolder.count==1) {
                  activity.text1.setVisibility(View.VISIBLE);
                  activity.text2.setVisibility(View.GONE);
                  activity.text1.setText(activity.styleHolder.text1);
                  activity.text1.setTextFont(activity.styleHolder.font1);
                  activity.text1.setTextColor(Color.parseColor(activity.styleHolder.color1));
                  // Text size here is scaled against an 820 base width. Example: a size of 40 and
                  // frameWidth=1080 give 40*1080/820 = 52, using integer division.
                  activity.text1.setTextSize(activity.styleHolder.size1 * frameWidth / 820);
                  FrameLayout.LayoutParams text1Params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                  // Template offsets are in 820x1280 reference units and are scaled by the frame
                  // size. Example: an x of 410 and width 1080 give 540.
                  text1Params.leftMargin = frameWidth * activity.styleHolder.x1 / 820;
                  text1Params.topMargin = frameHeight * activity.styleHolder.y1 / 1280;
                  activity.text1.setLayoutParams(text1Params);
              } else {
                  activity.text1.setText(activity.styleHolder.text1);
                  activity.text1.setTextFont(activity.styleHolder.font1);
                  activity.text1.setTextColor(Color.parseColor(activity.styleHolder.color1));
                  // In the two-line case the size is used as sp straight from the template,
                  // without the frame-width scaling used for a single line.
                  activity.text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, activity.styleHolder.size1);
                  FrameLayout.LayoutParams text1Params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                  // The multiplication happens before the integer division, so small offsets keep
                  // their value. Example: x1=100 and frameWidth=1080 give 108000/820 = 131.
                  text1Params.leftMargin = activity.styleHolder.x1 * frameWidth / 820;
                  text1Params.topMargin = activity.styleHolder.y1 * frameHeight / 1280;
                  activity.text1.setLayoutParams(text1Params);
                  activity.text1.setVisibility(View.VISIBLE);

                  activity.text2.setText(activity.styleHolder.text2);
                  activity.text2.setTextFont(activity.styleHolder.font2);
                  activity.text2.setTextColor(Color.parseColor(activity.styleHolder.color2));
                  activity.text2.setTextSize(TypedValue.COMPLEX_UNIT_SP, activity.styleHolder.size2);
                  FrameLayout.LayoutParams text2Params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                  text2Params.leftMargin = frameWidth * activity.styleHolder.x2 / 820;
                  text2Params.topMargin = frameHeight * activity.styleHolder.y2 / 1280;
                  activity.text2.setLayoutParams(text2Params);
                  activity.text2.setVisibility(View.VISIBLE);
              }
        }
        catch(Exception ex){
        }
        progressDialog.dismiss();
    }
    @Override
    protected Object doInBackground(Object... params) {
        // The parameters are passed on, but loadImage never reads them.
        return loadImage((Void[])params);
    }

    @Override
    protected void onPostExecute(Object o) {
        // The result is always null, so applyLayout works only from the fields that loadImage set.
        applyLayout((Void)o);
    }

    @Override
    protected void onPreExecute() {
        // The dialog cannot be cancelled, so the user waits until applyLayout dismisses it, which
        // it does even when the layout fails.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
