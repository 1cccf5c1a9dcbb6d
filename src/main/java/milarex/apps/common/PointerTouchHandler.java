/*
 * Holds a Context through ContextBase and a TouchCallback, both fixed at construction. The start
 * and last points begin at (0,0), and nothing in this class updates them.
 */
package milarex.apps.common;

import android.content.Context;
import android.graphics.PointF;

public class PointerTouchHandler extends ContextBase {
	private static final PointF origin = new PointF();

	private PointF startPoint = new PointF();

	private PointF lastPoint = new PointF();

	private final TouchCallback callback;

	public PointerTouchHandler(Context context, TouchCallback callback) {
		super(context);

		this.callback = callback;
	}
}
