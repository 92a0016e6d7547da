/*
 * Measures as a normal TextView. When the text wraps to several lines, it measures again at an
 * exact width: the widest laid-out line plus the compound paddings.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that is only as wide as its widest line, also when its text wraps.
 */
public class WrapWidthTextView extends TextView {

    public WrapWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // A single line is already as wide as its text, so only wrapped text is measured a second
        // time.
        if (layout != null && layout.getLineCount() > 1) {
            float widestLine = 0;
            for (int i = 0; i < layout.getLineCount(); i++) {
                widestLine = Math.max(widestLine, layout.getLineWidth(i));
            }
            // Rounds up so a fractional width is not cut off; a widest line of 120.3 px gives 121
            // px plus the paddings.
            int width = (int) Math.ceil(widestLine) + getCompoundPaddingLeft() + getCompoundPaddingRight();
            // Only narrower widths are applied, and since the widest line still fits, the line
            // breaks should not change.
            if (width < getMeasuredWidth()) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }
    }
}
