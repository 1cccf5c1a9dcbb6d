package devapp.teamfadiaren.nameonpics;

import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pager adapter over a fixed list of ImageViews, one page for each entry; each view's tag is the
 * path of the image file it shows while its page exists.
 */
class ImagePagerAdapter extends PagerAdapter {
	private List views;
	ImageView currentView;
    static int currentPosition=0;
	
	public ImagePagerAdapter(List views) {
	    super();
	    this.views = views;
	}
	
	@Override
	public int getCount() {
	    return views.size();
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		currentView = (ImageView)views.get(position);
		currentView.setImageBitmap(BitmapFactory.decodeFile((String) currentView.getTag()));
        // Holds the last page that was instantiated, which can be a neighbour of the visible page.
        // It is static, so all instances share it.
        currentPosition = position;
	    container.addView(currentView);
	    return currentView;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	    container.removeView((View)views.get(position));
	    ((ImageView) views.get(position)).setImageDrawable(null);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
	    return view == object;
	}
}
