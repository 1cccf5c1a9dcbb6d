package milarex.apps.grid;

import android.widget.ImageView;

/**
 * View holder that caches the thumbnail ImageView of one ImagePathAdapter row.
 */
class ImagePathHolder {
	final ImagePathAdapter adapter;

	ImagePathHolder(ImagePathAdapter adapter) {
		this.adapter = adapter;
	}

	ImageView thumbnail;
}
