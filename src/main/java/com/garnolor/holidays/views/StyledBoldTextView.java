/*
 * Text view that keeps the bold font from TypeFaceProvider, set at construction and again after
 * each text appearance change.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garnolor.holidays.utils.TypeFaceProvider;

public class StyledBoldTextView extends TextView {

    public StyledBoldTextView(final Context context) {
        super(context);
        init();
    }

    public StyledBoldTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StyledBoldTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setTypeface(TypeFaceProvider.getTypeFace(getContext(), "OpenSans-Bold"));
    }

    /**
     * super.setTextAppearance can replace the typeface with the style's own, so the bold font is
     * applied again after it.
     */
    @Override
    public void setTextAppearance(final Context context, final int resid) {
        super.setTextAppearance(context, resid);
        init();
    }
}
