/*
 * Check box whose three constructors apply the regular font from TypeFaceProvider.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.garnolor.holidays.utils.TypeFaceProvider;

public class StyledCheckBox extends CheckBox{
	public StyledCheckBox(final Context context) {
		super(context);
		init();
	}

	public StyledCheckBox(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public StyledCheckBox(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setTypeface(TypeFaceProvider.getTypeFace(getContext(), "OpenSans-Regular"));
	}

	/**
	 * Runs init after super.setTextAppearance because the style may set its own typeface, which
	 * would otherwise replace the regular font.
	 */
	@Override
	public void setTextAppearance(final Context context, final int resid) {
		super.setTextAppearance(context, resid);
		init();
	}
}
