/*
 * Button whose three constructors all apply the regular font from TypeFaceProvider; it does not
 * reapply it after setTextAppearance, so a later style change can replace it.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.garnolor.holidays.utils.TypeFaceProvider;

public class StyledButton extends Button {

	public StyledButton(final Context context) {
		super(context);
		init();
	}

	public StyledButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public StyledButton(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setTypeface(TypeFaceProvider.getTypeFace(getContext(), "OpenSans-Regular"));
	}
}
