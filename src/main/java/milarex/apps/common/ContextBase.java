/*
 * Abstract base that keeps a Context, fixed at construction, for subclasses to use.
 */
package milarex.apps.common;

import android.content.Context;

public abstract class ContextBase {
	protected final Context context;

	public ContextBase(Context context) {
		this.context = context;
	}
}
