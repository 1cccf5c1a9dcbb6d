/*
 * Hosts the editor screen: onCreate loads a banner ad, finds the editor views, reads the template
 * position and dirPath from the launching intent, and then starts LoadBitmapTask with this
 * activity. saveImage renders the editor frame into a PNG on external storage and leaves the
 * bitmap in the static sharedBitmap, which Milarex_FinalGreetingPhoto displays. The static
 * instance is set in onCreate so other classes can reach the current editor.
 */
package devapp.teamfadiaren.nameonpics;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import milarex.apps.custome.Milarex_CustomTextView;
import milarex.apps.custome.Milarex_CustomZoomableImageView;
import milarex.apps.model.TextTemplate;

public class Milarex_GreetingPhotoActivity extends Activity implements
		OnClickListener {
	
	
	public static Milarex_GreetingPhotoActivity instance;
	

	/**
	 * Emptied by the static block, then set in onCreate from the dirPath extra, which is null when
	 * the grid opened a bundled asset, since the grid then passes position instead.
	 */
	static String dirPath = "";

	boolean busy = false;
	ImageView backButton, nextButton, addButton, photoImage;
	Milarex_CustomZoomableImageView zoomImage;

	TextTemplate styleHolder;
	FrameLayout editorFrame;
	FrameLayout editorLayout;
	/**
	 * Static so the final screen can read the rendered image from here; saveImage replaces it each
	 * time the PNG is written.
	 */
	public static Bitmap sharedBitmap;
	TextView titleText;
	Bitmap editedBitmap;
	Milarex_CustomTextView text1, text2;
	private File outputDir;
	File outputFile;
	String[] magazineFiles;
	String appFolderName;
	int screenHeight;
	int screenWidth;
	ProgressDialog progressDialog;
	DisplayMetrics metrics;
	ArrayList items = new ArrayList();
	FrameLayout.LayoutParams layoutParams;

	private static String appName = null;
	int position = 0;

	/**
	 * Built when the activity object is constructed, before any view exists; of these, initViews
	 * attaches only nextClickListener, to the next button.
	 */
	View.OnClickListener nextClickListener = new SaveImageClickListener(this);
	View.OnClickListener backClickListener = new GreetingPhotoBackButtonListener(
			this);
	View.OnClickListener editClickListener = new GreetingPhotoIdleListener(
			this);
	View.OnClickListener addClickListener = new GreetingPhotoNoOpListener(this);
	View.OnClickListener photoClickListener = new PhotoClickListener(this);

	static {
		Milarex_GreetingPhotoActivity.appName = "";
		Milarex_GreetingPhotoActivity.dirPath = "";
	}

	/**
	 * Writes the editor frame as a PNG under a folder named after the app and publishes it through
	 * sharedBitmap for the final screen; outputFile is null when the write fails.
	 */
	final void saveImage() {
		// The folder is the external storage root plus the app_name string; mkdirs returns false
		// for a folder that already exists, which is fine, since only its presence matters.
		String appNameFolder = getResources().getString(R.string.app_name);
		String sdcard = Environment.getExternalStorageDirectory().toString();
		File savingDir = new File(sdcard + "/" + appNameFolder);
		savingDir.mkdirs();

		// A random number from 0 to 9999 gives names such as Image-4821.png; a file already
		// holding that name is deleted first and then written anew.
		String fileName = "Image-" + new Random().nextInt(10000) + ".png";
		outputFile = new File(savingDir, fileName);
		if (outputFile.exists())
			outputFile.delete();
		try {

			// Frees the previous render's pixels before a new render is made.
			if (editedBitmap != null) {
				editedBitmap.recycle();
				editedBitmap = null;
			}

			// Enabling and rebuilding the cache makes getDrawingCache return the frame as it looks
			// now; the outer finally turns the cache off again whether the save worked or not.
			editorLayout.setDrawingCacheEnabled(true);
			editorLayout.refreshDrawableState();
			editorLayout.buildDrawingCache();

			editedBitmap = Bitmap.createBitmap(editorLayout.getWidth(),
					editorLayout.getHeight(), Bitmap.Config.RGB_565);
			editedBitmap = Bitmap.createBitmap(editorLayout.getDrawingCache());

			FileOutputStream out = new FileOutputStream(outputFile);
			try {
				// PNG is lossless, so the quality value 100 is ignored by the encoder.
				editedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				sharedBitmap = editedBitmap;
				out.flush();
			} finally {
				// Closing in finally frees the file handle even when compress or flush throws; the
				// outer catch then handles the error.
				out.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
			// No file was written: SaveProgressTask reads a null outputFile as a failed save.
			outputFile = null;
		} finally {
			editorLayout.setDrawingCacheEnabled(false);
		}
	}

	/**
	 * Adds a media store row pointing at the file's absolute path so gallery apps can list it; any
	 * exception is swallowed and leaves the file unlisted.
	 */
	final void scanMediaFile(File photo) {
		try {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		} catch (Exception e) {
		}
	}

	private void loadMagazines() {
		new LoadBitmapTask(this)
				.execute(new Void[0]);

	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.edit_title);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/Roboto_Regular_0.ttf"));

		editorFrame = (FrameLayout) findViewById(R.id.flEditor);
		photoImage = (ImageView) findViewById(R.id.ivPhotoImage);
		zoomImage = (Milarex_CustomZoomableImageView) findViewById(R.id.imageView2);
		nextButton = (ImageView) findViewById(R.id.edit_next);
		backButton = (ImageView) findViewById(R.id.edit_back);

		addButton = (ImageView) findViewById(R.id.btn_add);

		nextButton.setOnClickListener(nextClickListener);
		text1 = (Milarex_CustomTextView) findViewById(R.id.txt_ed1);
		text2 = (Milarex_CustomTextView) findViewById(R.id.txt_ed2);
		backButton.setOnClickListener(new GreetingPhotoBackListener(this));
		addButton.setOnClickListener(new OpenGridListener(this));

	}

	/**
	 * Gives the app_name folder under external storage, created if needed, or the storage root
	 * when that folder cannot be made; appFolderName must already be set, as onCreate does before
	 * calling it.
	 */
	private File getStorageDir() {
		File appFolder = (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) ? Environment
				.getExternalStorageDirectory() : Environment
				.getExternalStorageDirectory();

		if (appFolder == null) {
			appFolder = Environment.getExternalStorageDirectory();
		} else {
			appFolder = new File(appFolder, appFolderName);
			if (!appFolder.exists()) {
				if (!appFolder.mkdirs())
					appFolder = Environment.getExternalStorageDirectory();
			}
		}

		return appFolder;
	}

	@Override
	public void onBackPressed() {
		// CLEAR_TASK acts only with NEW_TASK, which is not set, so CLEAR_TOP alone applies: a start
		// screen already in the task is started again and the screens above it close.
		Intent intent = new Intent(this, Milarex_StartActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);

		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_myname_art_editor);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		editorLayout = (FrameLayout) findViewById(R.id.flEditor);
		// Ad failures are swallowed, so a missing banner never stops the editor from opening.
		try {
			AdRequest adRequest;

			adRequest = new AdRequest.Builder().build();
			
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(adRequest);
			
			
		} catch (Exception e) {

		}
		instance = this;

		metrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		appFolderName = getResources().getString(R.string.app_name);
		appName = appFolderName;

		outputDir = getStorageDir();

		initViews();

		// If the asset folder cannot be listed, magazineFiles stays null.
		try {
			magazineFiles = getApplicationContext().getAssets().list(
					"Magazine");
		} catch (IOException e) {

			e.printStackTrace();
		}

		// Falls back to 0 when the extra is missing, as when the grid passed dirPath instead.
		position = getIntent().getIntExtra("position", 0);

		dirPath = getIntent().getStringExtra("dirPath");

		// Runs after position, dirPath and the views are in place, so all of them are set when the
		// task gets this activity.
		loadMagazines();

	}

	@Override
	protected void onDestroy() {
		if (!isFinishing() && progressDialog != null
				&& progressDialog.isShowing())
			progressDialog.dismiss();

		System.gc();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		// Cleared while the activity is stopped and added back in onRestart, so the screen may
		// sleep while the editor is hidden.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
