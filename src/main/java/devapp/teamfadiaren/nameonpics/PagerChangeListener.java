/*
 * Keeps the owner's delete and share buttons bound to the pager's current page. Every scroll
 * callback replaces both click listeners with new ones that carry that scroll's position. The
 * select and state callbacks do nothing.
 */
package devapp.teamfadiaren.nameonpics;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

class PagerChangeListener implements ViewPager.OnPageChangeListener {
	final Milarex_ShareImageActivity owner;

	PagerChangeListener(Milarex_ShareImageActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onPageSelected(int position) {
	}

	// rebinds the delete and share buttons to the page being scrolled
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		ImageView deleteImageview = (ImageView) this.owner.findViewById(R.id.deleteImageview);
		// ViewPager reports the leftmost visible page here, so halfway through a drag from page 2
		// to page 3 both buttons still act on page 2.
		deleteImageview.setOnClickListener(new DeleteImageListener(this, position));

		ImageView shareImageview = (ImageView) this.owner.findViewById(R.id.viewpagerbackimageView11);
		shareImageview.setOnClickListener(new ShareImageListener(this, position));
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
