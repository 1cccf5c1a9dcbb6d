/*
 * Pages through the saved pictures one at a time in a ViewPager. onCreate requests an interstitial
 * and a banner ad, then builds one ImageView per adapter entry, tags each with a path from
 * Milarex_MyCreation.creationFiles, and gives the list to ImagePagerAdapter. The pager opens at
 * SessionState.selectedIndex, and page changes go to PagerChangeListener. The static
 * deleteMediaEntry removes a file's row from the media store.
 */
package devapp.teamfadiaren.nameonpics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import milarex.apps.common.SessionState;
import milarex.apps.grid.ImagePathAdapter;

public class Milarex_ShareImageActivity extends Activity {

	public static Milarex_ShareImageActivity instance;

	RelativeLayout rootLayout;
	ImageView pageImage;
	Matrix matrix = new Matrix();

	PointF lastPoint = new PointF();
	int mode = 6;
	float[] matrixValues = null;
	PointF startPoint = new PointF();
	float oldDist = 0f;

	String currentPath;
	List pageViews;
	ViewPager pager;

	InterstitialAd interstitialAd;

	/**
	 * Matches the DATA column against the canonical path first; when that removes no row and the
	 * absolute path differs, as it can through a symbolic link or a ".." segment, it retries with
	 * the absolute path. Exceptions are swallowed, so callers get no sign of failure.
	 */
	@SuppressLint("NewApi")
	static public void deleteMediaEntry(ContentResolver resolver, File file) {
		try {
			String filePath;

			try {
				filePath = file.getCanonicalPath();
			} catch (IOException ioe) {
				filePath = file.getAbsolutePath();
			}

			// MediaStore.Files needs API level 11, which the NewApi suppression covers.
			Uri uri = MediaStore.Files.getContentUri("external");
			String where = MediaStore.MediaColumns.DATA + "=?";
			int row = resolver.delete(uri, where, new String[] { filePath });

			if (row == 0) {
				String absPath = file.getAbsolutePath();
				if (!absPath.equals(filePath)) {
					resolver.delete(uri, where, new String[] { absPath });
				}
			}
		} catch (Exception e) {
		}
	}

	int pageIndex;

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		finish();
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.share_image);
		
		try {
			// Interstitial ad

			interstitialAd = new InterstitialAd(this);
					interstitialAd.setAdUnitId(getString(R.string.full_id));
					AdRequest adRequest;

			adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new ShareAdClosedListener(this));
		} catch (Exception e) {

		}
		
		
		// A separate try, so a failure in the interstitial setup does not stop the banner from
		// loading.
		try {

			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest;

			adRequest = new AdRequest.Builder().build();
			
			adView.loadAd(adRequest);

		} catch (Exception e) {

		}
		rootLayout = (RelativeLayout) findViewById(R.id.shre);
		instance = this;

		ImagePathAdapter creationAdapter = new ImagePathAdapter(
				Milarex_ShareImageActivity.this);
		pageViews = new ArrayList();
		// Builds one page per adapter entry and indexes Milarex_MyCreation.creationFiles in
		// parallel, so both must have the same length and order.
		for (pageIndex = 0; pageIndex < creationAdapter.getCount(); ++pageIndex) {
			pageImage = new ImageView(Milarex_ShareImageActivity.this);
			// CENTER shows the image at its own size without scaling, centred and cut off at the
			// edges if it is larger than the view.
			pageImage.setScaleType(ImageView.ScaleType.CENTER);
			pageViews.add(pageImage);
			currentPath = Milarex_MyCreation.creationFiles[pageIndex].toString();
			// ImagePagerAdapter decodes the file only while the pager holds its page, so the
			// bitmaps of all pages are never in memory together.
			pageImage.setTag(currentPath);
		}

		ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(pageViews);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		// setCurrentItem has effect only once an adapter is set, so it must follow setAdapter.
		pager.setCurrentItem(SessionState.selectedIndex);
		pager.setOnPageChangeListener(new PagerChangeListener(this));

		findViewById(R.id.backpressedd111)
				.setOnClickListener(new ShareBackListener(this));

	}
}
