/*
 * Process-wide mutable state; GridItemClickListener writes the tapped grid position into
 * selectedIndex.
 */
package milarex.apps.common;

import java.util.ArrayList;

public class SessionState {
	public static boolean ready = false;
	public static ArrayList items = null;
	public static int selectedIndex = 0;
	public static String sortField = "name";
}
