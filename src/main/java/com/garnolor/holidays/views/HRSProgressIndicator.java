/*
 * Compound view that inflates the progress layout into itself and, when built from XML, picks the
 * progress bar's indeterminate drawable from a styled attribute.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garnolor.holidays.R;

public class HRSProgressIndicator extends RelativeLayout {

	public HRSProgressIndicator(Context context) {
		super(context);
		init(context, null);
	}

	public HRSProgressIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public HRSProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * Inflation comes first so the progressBar child exists for the lookup below; integer
	 * attribute index 0 equal to 1 selects the light drawable, and any other value, including the
	 * default 0 when absent, selects the regular one. Without attributes the layout's own drawable
	 * stays.
	 */
	private void init(Context context, AttributeSet attrs) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_hrs_progress, this, true);

		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HRSProgressIndicator, 0, 0);
			try {
				int value = typedArray.getInteger(0, 0);
				ProgressBar progressBar = (ProgressBar) getRootView().findViewById(R.id.progressBar);
				if (value == 1) {
					progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.bg_progress_light));
				} else {
					progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.bg_progress));
				}
			} catch (Exception e) {

			}
		}
	}
}
