/*
 * A TextView that, when inflated from XML, loads a typeface from assets/fonts/ using a file name
 * read from the layout attributes; one created from code keeps the default typeface.
 */
package devapp.teamfadiaren.nameonpics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class Milarex_MyTextViewStyle extends TextView {

	public Milarex_MyTextViewStyle(Context context) {
		super(context);
		applyFont(null);
	}

	public Milarex_MyTextViewStyle(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont(attrs);
	}

	public Milarex_MyTextViewStyle(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		applyFont(attrs);
	}

	private void applyFont(AttributeSet attrs) {
		if (attrs != null) {
			// The name is index 0 of the ActionBar styleable; when it is absent it is null and the
			// typeface is left as it is.
			TypedArray array = getContext().obtainStyledAttributes(attrs,
					R.styleable.ActionBar);
			String fontName = array.getString(0);
			if (fontName != null) {
				Typeface myTypeface = Typeface.createFromAsset(getContext()
						.getAssets(), "fonts/" + fontName);
				setTypeface(myTypeface);
			}
			array.recycle();
		}
	}
}
