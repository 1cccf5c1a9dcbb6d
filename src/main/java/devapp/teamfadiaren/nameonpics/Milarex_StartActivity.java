/*
 * Start screen. On creation it keeps the screen awake, sets up the image loader, requests a banner
 * ad and picks where the temporary photo file lives. It then wires the two buttons and starts
 * LoadImagesTask to list saved images. Results of requests 3 and 4 lead to the greetings grid,
 * with PickedImage.uri cleared or set. Back goes to the home screen, and the lifecycle methods
 * clear the screen-on flag and stop the loader as the screen goes away.
 */
package devapp.teamfadiaren.nameonpics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ActionMode;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;

import milarex.apps.common.PickedImage;

public class Milarex_StartActivity extends Activity {
    ImageView startButton;
    ImageView myCreationButton;
    Uri selectedImageUri;
    RelativeLayout editorLayout;
    /**
     * Static and public. Each onCreate sets it to temp_photo.jpg on external storage when that is
     * mounted, and otherwise in the app's private files directory.
     */
    public static File tempPhotoFile;
    ImageLoader imageLoader;
    /**
     * Filled by LoadImagesTask on a worker thread, which replaces it with a new list on each run.
     */
    ArrayList imagePaths;
    Context appContext;

    /**
     * The configuration caches images in memory through weak references and also on disk. It
     * decodes to RGB_565, which takes two bytes per pixel instead of four for ARGB_8888, and fades
     * images in over 400 ms.
     */
    private void initImageLoader() {
        Log.d("test", "init image loader");
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
        .memoryCache(new WeakMemoryCache())
        .defaultDisplayImageOptions(
                new DisplayImageOptions.Builder().cacheInMemory()
                .cacheOnDisc()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(400))
                .build())
         .build();
       imageLoader = ImageLoader.getInstance();
       // ImageLoader.getInstance returns a process-wide singleton, so this configuration applies
       // wherever that instance is used.
       imageLoader.init(config);
    }
    @Override
    public void onActionModeFinished(ActionMode mode) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Puts the screen-on flag on the window before the layout is set; onStop and onDestroy
        // clear it again, and onRestart puts it back.
        super.onCreate(savedInstanceState);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.start_bd_main);
    initImageLoader();
     // Any failure while finding the ad view or loading the ad is ignored, so the screen still
     // opens, just without a banner.
     try{
   		// Look up the AdView as a resource and load a request.
   		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
   		AdView adView = (AdView)findViewById(R.id.adView);	
   		// Start loading the ad.
   		adView.loadAd(adRequestBuilder.build());
   		} catch (Exception e) {
   		}

    /** Media External **/
	if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
	{
		tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
	}
	else
	{
		tempPhotoFile = new File(getFilesDir(),"temp_photo.jpg");
	}

    // The loading dialog in LoadImagesTask is built from this context, so it has to be set before
    // the task starts below.
    appContext = this;
    myCreationButton = (ImageView)findViewById(R.id.mycreation);
    editorLayout = (RelativeLayout) findViewById(R.id.llEditor);
    startButton = (ImageView)findViewById(R.id.start);
    startButton.setOnClickListener(new OpenGreetingsListener(this));
    myCreationButton.setOnClickListener(new OpenMyCreationListener(this));
    new LoadImagesTask(this).execute(new Void[0]);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and request codes other than 3 and 4, fall through and do
        // nothing.
        if(resultCode == Activity.RESULT_OK){
        switch (requestCode) {
        // Code 3 clears the picked image, finishes and opens the grid; code 4 stores the picked
        // image's Uri and opens the grid.
        case 3:
        	PickedImage.uri = null;
            this.finish();
            this.startActivity(new Intent(this, Milarex_GreetingsGridAcivity.class));
            break;
        case 4:
            // The Uri is kept both on this activity and in PickedImage's static field.
            selectedImageUri=data.getData();
            PickedImage.uri = selectedImageUri;

            this.startActivity(new Intent(this, Milarex_GreetingsGridAcivity.class));
          break;
        }
        }
    }
    
    @Override
    public void onBackPressed() {
        // Back starts the home screen as a new task and then finishes, instead of returning to
        // whatever opened this screen.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
        this.finish();
    }
    
    @Override
	protected void onDestroy(){
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
		// imageLoader is set in onCreate; here it is stopped and its memory cache emptied so
		// cached bitmaps can be released.
		if (imageLoader!=null){
			imageLoader.stop();
			imageLoader.clearMemoryCache();
		}
	}
	@Override
	protected void onStop(){
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}
	@Override
	protected void onRestart(){
		super.onRestart();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
