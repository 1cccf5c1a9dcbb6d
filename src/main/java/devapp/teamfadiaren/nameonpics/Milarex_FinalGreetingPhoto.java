/*
 * Shows the picture the editor left in Milarex_GreetingPhotoActivity.sharedBitmap and maps four
 * buttons to actions: back to the start screen, open the grid screen, save, and share. Save and
 * share each start a task that is handed this activity. An interstitial ad is requested in
 * onCreate with AdClosedListener attached, and the static instance is set there so other classes
 * can reach this screen.
 */
package devapp.teamfadiaren.nameonpics;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Milarex_FinalGreetingPhoto extends Activity implements OnClickListener {

	public static Milarex_FinalGreetingPhoto instance;
	ImageView photoView;

	private final int requestCodeSave = 456;
	private final int requestCodeShare = 123;
	String filePath;

	InterstitialAd interstitialAd;
	boolean hasChanged;

	/**
	 * Turns the drawing cache on only long enough to copy it into a bitmap of its own, which the
	 * caller keeps after the cache is turned off again.
	 */
	public Bitmap captureView() {
		photoView.setDrawingCacheEnabled(true);
		Bitmap b = Bitmap.createBitmap(photoView.getDrawingCache());
		photoView.setDrawingCacheEnabled(false);
		return b;
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(),
				Milarex_StartActivity.class));
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_Final_Back:
			onBackPressed();
			break;
		case R.id.btn_regenrate:
			Intent newIntent = new Intent(Milarex_FinalGreetingPhoto.this,
					Milarex_GreetingsGridAcivity.class);
			startActivity(newIntent);
			break;
			case R.id.btn_save:
			new SaveImageTask(Milarex_FinalGreetingPhoto.this)
				.execute(new Void[0]);
			break;
		case R.id.btn_Final_Share:
			new ShareImageTask(Milarex_FinalGreetingPhoto.this)
					.execute(new Void[0]);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_final_greeting_photo);

		// Ad setup failures are swallowed, so the picture and buttons below are still set up.
		try {
			// Interstitial ad

			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.full_id));
			AdRequest adRequest;

			adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new AdClosedListener(this));

			
		} catch (Exception e) {

		}

		photoView = (ImageView) findViewById(R.id.iv_Final_image);
		// If no bitmap was ever stored, sharedBitmap is null and the view shows no image.
		photoView.setImageBitmap(Milarex_GreetingPhotoActivity.sharedBitmap);
		
		instance = this;

		findViewById(R.id.btn_save).setOnClickListener(this);
		findViewById(R.id.btn_Final_Share).setOnClickListener(this);
		findViewById(R.id.btn_Final_Back).setOnClickListener(this);
		findViewById(R.id.btn_regenrate).setOnClickListener(this);

	}
}
