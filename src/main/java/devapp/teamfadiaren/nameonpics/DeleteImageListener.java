/*
 * Deletes one saved image on click. The constructor takes the file from the static creation list
 * at the given index, and the click removes it from disk and the media store, reopens the
 * creations screen and finishes the current one.
 */
package devapp.teamfadiaren.nameonpics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import java.io.File;

class DeleteImageListener implements View.OnClickListener {
	final PagerChangeListener parent;
	File imageFile;
	
	DeleteImageListener(PagerChangeListener parent, int position){
		this.parent = parent;
		imageFile = new File(Milarex_MyCreation.creationFiles[position].toString());
	}
    @SuppressLint("ShowToast") @Override
    public void onClick(View v) {
        if (imageFile.exists()) {
        	imageFile.delete();
        	Milarex_ShareImageActivity.deleteMediaEntry(parent.owner.getContentResolver(), imageFile);
        	Intent intent = new Intent(parent.owner,Milarex_MyCreation.class);
        	parent.owner.startActivity(intent);
        	parent.owner.finish();
        }
    }
}
