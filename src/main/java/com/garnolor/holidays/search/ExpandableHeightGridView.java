package com.garnolor.holidays.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that measures all of its rows, so it can sit inside a scroll view.
 */
public class ExpandableHeightGridView extends GridView {

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size that fits beside the two mode bits of a measure spec.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // AT_MOST with a huge bound makes GridView measure every row, so it takes its full content
        // height and does not scroll itself.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
