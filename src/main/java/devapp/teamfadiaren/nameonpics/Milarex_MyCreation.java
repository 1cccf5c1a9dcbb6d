/*
 * Shows the pictures in the My Name Pics folder on external storage in a grid. loadCreations fills
 * paths and keeps the File array in the static creationFiles, which Milarex_ShareImageActivity
 * indexes when it builds its pages, so this screen must have loaded first. Item clicks go to
 * GridItemClickListener, and back returns to the start screen.
 */
package devapp.teamfadiaren.nameonpics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;

import milarex.apps.grid.ImagePathAdapter;

public class Milarex_MyCreation extends Activity {
	
	public static Milarex_MyCreation instance;

	Context context;

	public static ImagePathAdapter creationAdapter;
	ImageView backButton;
	GridView gridView;
	ImageLoader imageLoader;
	PopupWindow popup;
	/**
	 * Absolute paths in the same order as creationFiles, so a grid position gives the same index
	 * in both.
	 */
	ArrayList paths = new ArrayList();

	static File[] creationFiles;
	TextView titleText;

	/**
	 * Reads the creations folder; if it does not exist or cannot be listed, paths stays empty and
	 * the grid shows nothing.
	 */
	public void loadCreations() {
		File creationDir = new File(Environment.getExternalStorageDirectory(),
				"My Name Pics");
		if (!creationDir.isDirectory())
			return;
		// listFiles returns null on an I/O error; paths then stays empty as well.
		creationFiles = creationDir.listFiles();
		if (creationFiles == null)
			return;
		// listFiles promises no order, so the grid order is whatever the file system returns;
		// subfolders are listed as well.
		for (int i = 0; i < creationFiles.length; i++) {

			paths.add(creationFiles[i].getAbsolutePath());

		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(),
				Milarex_StartActivity.class);
		// setFlags replaces any existing flags; CLEAR_TASK acts only alongside NEW_TASK, so
		// CLEAR_TOP alone decides what happens to the task.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.activity_my_creation);

		try {
			// Load an ad into the AdMob banner view.
			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest;

			adRequest = new AdRequest.Builder().build();
			
			adView.loadAd(adRequest);

			

		} catch (Exception e) {

		}

		gridView = (GridView) findViewById(R.id.Image_list);

		titleText = (TextView) findViewById(R.id.creation_title);

		findViewById(R.id.btnClose)
				.setOnClickListener(new MenuOpenListener(this));
		instance = this;
		titleText.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/Roboto_Regular_0.ttf"));

		backButton = (ImageView) findViewById(R.id.creation_back);

		context = this;
		backButton.setOnClickListener(new BackButtonListener(this));

		// Runs before the adapter is created, because the adapter is given paths.
		loadCreations();

		creationAdapter = new ImagePathAdapter(Milarex_MyCreation.this, paths,
				0);
		gridView.setAdapter(creationAdapter);

		gridView.setOnItemClickListener(new GridItemClickListener(this));

	}

	@Override
	protected void onDestroy() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();

		if (imageLoader != null) {
			imageLoader.stop();
			imageLoader.clearMemoryCache();
		}
	}

	@Override
	protected void onStop() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
