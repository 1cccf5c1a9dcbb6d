/*
 * Shares one saved creation through the system chooser. The index given at construction picks the
 * file from the static creation list, which is sent as a file Uri with the app name as subject.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareImageListener implements View.OnClickListener {
    final PagerChangeListener parent;
	private final int position;
    ShareImageListener(PagerChangeListener parent, int position){
        this.parent = parent;
		this.position = position;
        }
	@Override
	public void onClick(View v) {
	    String title = parent.owner.getResources().getString(R.string.app_name);
	    Intent shareIntent = new Intent(Intent.ACTION_SEND);
	    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
	    	// The file is looked up at click time, so the list must still hold this index when the
	    	// user taps.
	    	Uri imageUri = Uri.fromFile(new File(Milarex_MyCreation.creationFiles[position].toString()));
		    shareIntent.setType("image/jpg");
		    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		    parent.owner.startActivity(Intent.createChooser(shareIntent, "Share Image")); 		
}}
