package devapp.teamfadiaren.nameonpics;

/**
 * Attribute arrays read by the custom views; index 0 of ActionBar is the font file's name.
 */
class Styleables {
	static final int[] ActionBar = R.styleable.ActionBar;
}
