/*
 * Process-wide static slots for one Uri and a name; uri stays null until something assigns it.
 */
package milarex.apps.common;

import android.net.Uri;

public class PickedImage {
	public static Uri uri = null;
	public static String name  = "";
}
