package com.garnolor.holidays.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * GridView that, unless scrolling is turned on, measures itself to its full content height so it
 * can sit inside an outer scroll container.
 */
public class ScrollerGridView extends GridView {
    private boolean haveScrollbar = false;
    public ScrollerGridView(android.content.Context context,
                            android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollerGridView(android.content.Context context) {
        super(context);
    }

    public ScrollerGridView(android.content.Context context,
                            android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHaveScrollbar(boolean haveScrollbar) {
        this.haveScrollbar = haveScrollbar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calculate entire height by providing a very large height hint.
        // But do not use the highest 2 bits of this integer; those are
        // reserved for the MeasureSpec mode value (see
        // MeasureSpec.getMode(int)).
        if (!haveScrollbar) {
            // Shifting right by 2 keeps the size within the bits not used by the mode; AT_MOST
            // lets the grid take as much height as all its rows need.
            int expandSpec = View.MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
