/*
 * Text view that renders icon glyphs by switching to an icon typeface from TypeFaceProvider.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garnolor.holidays.utils.TypeFaceProvider;

public class IconTextView extends TextView {
	public static final String TAG = "IconTextView";

    /**
     * Unlike the other constructors this one sets no icon font; such a view gets it on its first
     * setIconText call.
     */
    public IconTextView(final Context context) {
        super(context, null);
    }

    public IconTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setIconFont(context);
    }

    public IconTextView(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setIconFont(context);
    }

    private void setIconFont(Context context) {
    	setTypeface(TypeFaceProvider.getTypeFace(context, "scaleglobally-roman"));
    }

    /**
     * Reapplies the font before setting the text, so it also works for views built with only a
     * context.
     */
    public void setIconText(String text) {
        setIconFont(getContext());
        setText(text);
    }
}
