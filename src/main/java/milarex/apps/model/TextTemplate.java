package milarex.apps.model;

/**
 * One editor template: the number of text slots, then for each of the two slots its text, size,
 * hex colour, x, y and font asset path.
 */
public class TextTemplate {
	public int g;
	public String e, f;
	public int h, i;
	public String a, b;
	public int j, k;
	public int l, m;
	public String c, d;

	public TextTemplate(int count, String text1, int size1, String color1, int x1, int y1, String font1,
			String text2, int size2, String color2, int x2, int y2, String font2) {
		g = count;
		e = text1;
		h = size1;
		a = color1;
		j = x1;
		l = y1;
		c = font1;
		f = text2;
		i = size2;
		b = color2;
		k = x2;
		m = y2;
		d = font2;
	}
}
