/*
 * ImageView subclass that adds no behaviour of its own; each constructor passes its arguments
 * unchanged to ImageView, so the view can be built in code or inflated from a layout.
 */
package milarex.apps.custome;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view under the editor's template picture.
 */
public class Milarex_CustomZoomableImageView extends ImageView {

	public Milarex_CustomZoomableImageView(Context context) {
		super(context);
	}

	public Milarex_CustomZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Milarex_CustomZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
