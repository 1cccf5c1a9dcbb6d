/*
 * Shows the thumbnails from the Magazine_thumb assets folder in a grid and opens the editor for a
 * chosen one. onCreate sets up the views and a banner ad, fills items from the asset list, sets up
 * the shared ImageLoader and hands both to ImageGridAdapter. openItem turns a grid index into an
 * intent for Milarex_GreetingPhotoActivity. On destroy the loader is stopped and its memory cache
 * cleared.
 */
package devapp.teamfadiaren.nameonpics;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import milarex.apps.grid.ImageGridAdapter;
import milarex.apps.model.GridItem;

public class Milarex_GreetingsGridAcivity extends Activity {
	
	public static Milarex_GreetingsGridAcivity instance;

	ArrayList items = new ArrayList();
	int selectedIndex = 0;
	GridView gridView;
	String[] thumbFiles;
	ImageGridAdapter gridAdapter;
	ImageLoader imageLoader;
	PopupWindow popup;

	private void initImageLoader() {
		// Thumbnails go into a weak-reference memory cache, which the garbage collector may empty
		// under memory pressure, and into a disk cache; RGB_565 stores 2 bytes per pixel instead
		// of 4, and each image fades in over 400 ms.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).memoryCache(new WeakMemoryCache())
				.defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(400)).build()).build();
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);
	}

	void loadThumbnails() {
		try {
			thumbFiles = getAssets().list("Magazine_thumb");
		} catch (IOException e) {
			e.printStackTrace();
		}
		for (int i = 0; i < thumbFiles.length; i++) {
			thumbFiles[i] = "Magazine_thumb/" + thumbFiles[i];
			items.add(new GridItem("assets://" + thumbFiles[i], true));
		}
	}

	/**
	 * Only selectable items open, and every item from loadThumbnails is selectable. With 12
	 * thumbnails, indexes 0 to 11 send fromAsset and position, while any later index would send
	 * the parent folder of the item's path as dirPath.
	 */
	public void openItem(int index) {
		GridItem item = (GridItem) items.get(index);
		File selectedFile = new File(item.path);

		if (item.selectable) {
			Intent intent = new Intent(Milarex_GreetingsGridAcivity.this,
					Milarex_GreetingPhotoActivity.class);

			if (index < thumbFiles.length) {
				intent.putExtra("fromAsset", true);
				intent.putExtra("position", index);
			} else
				intent.putExtra("dirPath", selectedFile.getParentFile()
						.getAbsolutePath());

			startActivity(intent);
		}
	}

	void initViews() {
		gridView = (GridView) findViewById(R.id.PipGrid);
		((TextView) findViewById(R.id.txt_frame_title)).setTypeface(Typeface
				.createFromAsset(getAssets(), "fonts/Roboto_Regular_0.ttf"));

		findViewById(R.id.btnBack)
				.setOnClickListener(new GridBackListener(this));
		findViewById(R.id.btnClose)
				.setOnClickListener(new PopupMenuListener(this));
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(),
				Milarex_StartActivity.class));
		finish();
		System.gc();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.img_grid);

		initViews();
		
		try {
			// Load an ad into the AdMob banner view.
			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest;

			adRequest = new AdRequest.Builder().build();
			
			adView.loadAd(adRequest);

		} catch (Exception e) {

		}

		// Both calls must come before the adapter is built, since it is handed items and
		// imageLoader, which would otherwise be empty and null.
		loadThumbnails();

		instance = this;
		initImageLoader();
		gridAdapter = new ImageGridAdapter(this, items, imageLoader);
		gridView.setAdapter(gridAdapter);

	}

	@Override
	protected void onDestroy() {
		System.gc();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The check covers onCreate stopping before initImageLoader assigned the loader.
		if (imageLoader != null) {
			imageLoader.stop();
			imageLoader.clearMemoryCache();
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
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
