package devapp.teamfadiaren.nameonpics;

import android.support.v4.view.cw;
import android.widget.ImageView;

/**
 * Pager listener; only the scroll callback does any work.
 */
class PagerChangeListener implements cw {
	final Milarex_ShareImageActivity owner;

	PagerChangeListener(Milarex_ShareImageActivity owner) {
		this.owner = owner;
	}

	@Override
	public void a(int i) {
	}

	// rebinds the delete and back buttons to the page being scrolled
	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
		ImageView deleteImageview = (ImageView) this.owner.findViewById(R.id.deleteImageview);
		deleteImageview.setOnClickListener(new DeleteImageListener(this, position));

		ImageView shareImageview = (ImageView) this.owner.findViewById(R.id.viewpagerbackimageView11);
		shareImageview.setOnClickListener(new ShareImageListener(this, position));
	}

	@Override
	public void b(int i) {
	}
}
