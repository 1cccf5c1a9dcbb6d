package milarex.apps.model;

/**
 * One editor template: the number of text slots, then for each of the two slots its text, size,
 * hex colour, x, y and font asset path.
 */
public class TextTemplate {
	public int count;
	public String text1, text2;
	public int size1, size2;
	public String color1, color2;
	/**
	 * x and y are in an 820 by 1280 reference picture that the editor scales to the screen. On a
	 * 720-pixel-wide screen, x=170 gives a left margin of 720*170/820 = 149.
	 */
	public int x1, x2;
	public int y1, y2;
	public String font1, font2;

	public TextTemplate(int count, String text1, int size1, String color1, int x1, int y1, String font1,
			String text2, int size2, String color2, int x2, int y2, String font2) {
		this.count = count;
		this.text1 = text1;
		this.size1 = size1;
		this.color1 = color1;
		this.x1 = x1;
		this.y1 = y1;
		this.font1 = font1;
		this.text2 = text2;
		this.size2 = size2;
		this.color2 = color2;
		this.x2 = x2;
		this.y2 = y2;
		this.font2 = font2;
	}
}
