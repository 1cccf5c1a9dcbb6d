package devapp.teamfadiaren.nameonpics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {

	private int viewWidth;
	private int viewHeight;
	private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float dotRadius;

	Handler handler = new Handler();
	int activeIndex = 0;
	private int dotSpacing = 7;
	int dotsCount = 6;
	int animationStep = 1;

	/**
	 * Runnable that iterates through colors of the dots to create animation
	 * effect.
	 */
	Runnable animationRunnable = new DotsAnimator(this);

	public DotsProgressBar(Context context) {
		super(context);
		init(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		dotRadius = 8;

		activePaint.setStyle(Paint.Style.FILL);
		activePaint.setColor(Color.parseColor("#015252"));

		inactivePaint.setStyle(Paint.Style.FILL);
		inactivePaint.setColor(Color.parseColor("#F0E8D0"));

		startAnimation();
	}

	public void startAnimation() {

		// Starting at -1 means no dot is highlighted until the animator first advances the index.
		activeIndex = -1;
		// Removing any pending post first keeps a restart from running two animation loops at
		// once.
		handler.removeCallbacks(animationRunnable);
		handler.post(animationRunnable);
	}

	@Override
	protected void onDetachedFromWindow() {
		// The animation ends with the view's window, so it no longer holds the view and its screen.
		handler.removeCallbacks(animationRunnable);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The first dot's x is its centre, so the start is offset by one radius; with width
		// 200, 6 dots, radius 8 and spacing 7, this gives (200-96-35)/2 + 8 = 42.5.
		float dotX = (viewWidth - dotsCount * dotRadius * 2
				- (dotsCount - 1) * dotSpacing) / 2 + dotRadius;

		float dotY = viewHeight / 2;

		for (int i = 0; i < dotsCount; i++) {

			if (i == activeIndex) {
				canvas.drawCircle(dotX, dotY, dotRadius, activePaint);
			} else {
				canvas.drawCircle(dotX, dotY, dotRadius, inactivePaint);
			}

			dotX += dotRadius * 2 + dotSpacing;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		// The height ignores the height spec, so the view is always one dot tall plus its vertical
		// padding; with radius 8 and no padding it is 16 px.
		viewHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();

		setMeasuredDimension(viewWidth, viewHeight);
	}

	/**
	 * onDraw reads the count on the next draw, and nothing here triggers a redraw.
	 */
	public void setDotsCount(int count) {
		dotsCount = count;
	}
}
