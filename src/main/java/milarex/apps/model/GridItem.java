package milarex.apps.model;

/**
 * One cell of the template grid: the image's path, and whether a tap opens it.
 */
public class GridItem {
	public String path;
	/**
	 * When this is false, openItem starts nothing for this cell.
	 */
	public boolean selectable;

	public GridItem(String path, boolean selectable) {
		this.path = path;
		this.selectable = selectable;
	}
}
