/*
 * Text view with the regular font from TypeFaceProvider, reapplied after style changes, plus
 * shrinking of text that overflows its height.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.garnolor.holidays.utils.TypeFaceProvider;

public class StyledTextView extends TextView {
	public StyledTextView(final Context context) {
		super(context);
		init();
	}

	public StyledTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public StyledTextView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setTypeface(TypeFaceProvider.getTypeFace(getContext(), "OpenSans-Regular"));
	}

	@Override
	public void setTextAppearance(final Context context, final int resid) {
		super.setTextAppearance(context, resid);
		init();
	}

	/**
	 * getLineBounds returns the baseline y of the last line; while that lies below the view height
	 * and the size is at least 8 px, the size drops by 2 px and the method calls itself. E.g.
	 * height 100, size 20 px and last baseline 130 gives 18 px; a start of 8 px steps once to 6 px
	 * and then stops.
	 */
	public void shrinkToFit() {
		final int availableHeight = getHeight();
		final int lineCount = getLineCount();
		final Rect bounds = new Rect();
		getLineBounds(0, bounds);
		final int lastLine = getLineBounds(lineCount-1, bounds);

		// getTextSize() is in pixels, so the reduced size is set in pixels as well
		float textSize = getTextSize();

		if (lastLine > availableHeight && textSize >= 8) {
			textSize -= 2;
			setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			shrinkToFit();
		}
	}
}
