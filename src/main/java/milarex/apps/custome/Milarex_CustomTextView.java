package milarex.apps.custome;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The editor's text, which the user types the name into.
 */
public class Milarex_CustomTextView extends EditText {

	public Milarex_CustomTextView(Context context) {
		super(context);
	}

	public Milarex_CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Milarex_CustomTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Sets the typeface from a font file in the assets, such as "fonts/40_Pacifico_1.ttf".
	 */
	public void setTextFont(String path) {
		// Typeface.createFromAsset throws when the path names no asset, and each call builds a new
		// Typeface because nothing is cached here.
		setTypeface(Typeface.createFromAsset(getContext().getAssets(), path));
	}
}
