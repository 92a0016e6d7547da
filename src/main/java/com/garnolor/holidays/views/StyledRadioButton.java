/*
 * Radio button whose three constructors apply the regular font from TypeFaceProvider.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.garnolor.holidays.utils.TypeFaceProvider;

public class StyledRadioButton extends RadioButton{
	public StyledRadioButton(final Context context) {
		super(context);
		init();
	}

	public StyledRadioButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public StyledRadioButton(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setTypeface(TypeFaceProvider.getTypeFace(getContext(), "OpenSans-Regular"));
	}

	/**
	 * init runs after super.setTextAppearance so that a typeface coming from the style does not
	 * replace the regular font.
	 */
	@Override
	public void setTextAppearance(final Context context, final int resid) {
		super.setTextAppearance(context, resid);
		init();
	}
}
