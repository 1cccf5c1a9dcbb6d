/*
 * View holder for one grid cell that caches the three child views ImageGridAdapter looks up once
 * per inflated cell.
 */
package milarex.apps.grid;

import android.widget.ImageView;
import android.widget.LinearLayout;

class ImageGridHolder {
	final ImageGridAdapter adapter;

	ImageGridHolder(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}

	LinearLayout container;
	ImageView thumbnail;
	ImageView download;
}
