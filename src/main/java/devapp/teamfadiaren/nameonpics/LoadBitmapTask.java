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

/**
 * Loads the template image for activity.position from assets and lays out the one or two text
 * views over it.
 */
class LoadBitmapTask extends AsyncTask {
    final Milarex_GreetingPhotoActivity activity;
    Bitmap image = null;
    ProgressDialog progressDialog;
    LoadBitmapTask (Milarex_GreetingPhotoActivity activity){
        this.activity = activity;
    }
    protected Void loadImage(Void... params)  {
        try {
            // open byte stream from asset folder.
            InputStream stream= activity.getApplicationContext().getAssets().open("Magazine/"+activity.magazineFiles[activity.position]);
            image = BitmapFactory.decodeStream(stream);
            stream.close();
            new TemplateCatalog();
            activity.styleHolder = (TextTemplate) TemplateCatalog.templates.get(activity.position);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    protected void applyLayout (Void voidObject){
        try{
              // The scale uses a 720x1280 reference screen. Example: a 1080x1920 screen and a
              // 720x1280 image give 1920*1280/1280 = 1920 high.
              int textMarginTop = activity.screenHeight * image.getHeight() / 1280;
              int textMarginLeft = activity.screenWidth * image.getWidth() / 720;
              Log.i("Bitmap width",image.getWidth()+" "+image.getHeight());
              // The editor frame gets the scaled image size, and the photo fills it with FIT_XY,
              // so the aspect ratio follows the frame.
              android.widget.RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(activity.screenWidth * image.getWidth() / 720, activity.screenHeight * image.getHeight() / 1280);
              activity.editorFrame.setLayoutParams(rllp);
              activity.layoutParams = new FrameLayout.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
              activity.photoImage.setLayoutParams(activity.layoutParams);
              activity.photoImage.setScaleType(ImageView.ScaleType.FIT_XY);
              activity.photoImage.setImageBitmap(image);
              // g == 1 means one line of text; otherwise both lines are shown, each with its own
              // font, colour, size and position.
              if (activity.styleHolder.g==1) {
                  activity.text1.setVisibility(View.VISIBLE);
                  activity.text2.setVisibility(View.GONE);
                  activity.text1.setText(activity.styleHolder.e);
                  activity.text1.setTextFont(activity.styleHolder.c);
                  activity.text1.setTextColor(Color.parseColor(activity.styleHolder.a));
                  // Text size here is scaled against an 820 base width. Example: h=40 and
                  // textMarginLeft=1080 give 40*1080/820 = 52, using integer division.
                  activity.text1.setTextSize((activity.styleHolder.h) * textMarginLeft / 820);
                  FrameLayout.LayoutParams relativeParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                  // Template offsets are in 820x1280 reference units and are scaled by the frame
                  // size. Example: j=410 and width 1080 give 540.
                  relativeParam.leftMargin = textMarginLeft * activity.styleHolder.j / 820;
                  relativeParam.topMargin = textMarginTop * activity.styleHolder.l / 1280;
                  activity.text1.setLayoutParams(relativeParam);
              } else {
                  activity.text1.setText(activity.styleHolder.e);
                  activity.text1.setTextFont(activity.styleHolder.c);
                  activity.text1.setTextColor(Color.parseColor(activity.styleHolder.a));
                  // In the two-line layout, sizes are plain sp values with no scaling.
                  activity.text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, activity.styleHolder.h);
                  FrameLayout.LayoutParams relativeParamLeft = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                  relativeParamLeft.leftMargin = activity.styleHolder.j * textMarginLeft / 820;
                  relativeParamLeft.topMargin = activity.styleHolder.l * textMarginTop / 1280;
                  activity.text1.setLayoutParams(relativeParamLeft);
                  activity.text1.setVisibility(View.VISIBLE);

                  activity.text2.setText(activity.styleHolder.f);
                  activity.text2.setTextFont(activity.styleHolder.d);
                  activity.text2.setTextColor(Color.parseColor(activity.styleHolder.b));
                  activity.text2.setTextSize(TypedValue.COMPLEX_UNIT_SP, activity.styleHolder.i);
                  FrameLayout.LayoutParams relativeParamRight = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                  relativeParamRight.leftMargin = textMarginLeft * activity.styleHolder.k / 820;
                  relativeParamRight.topMargin = textMarginTop * activity.styleHolder.m / 1280;
                  activity.text2.setLayoutParams(relativeParamRight);
                  activity.text2.setVisibility(View.VISIBLE);
              }
        }
        catch(Exception ex){
        }
        progressDialog.dismiss();
    }
    @Override
    protected Object doInBackground(Object... params) {
        return loadImage((Void[])params);
    }

    @Override
    protected void onPostExecute(Object o) {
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
