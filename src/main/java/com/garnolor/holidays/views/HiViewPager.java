/*
 * Makes a pager whose swiping can be switched off. When the flag is off, it refuses touch events
 * in both the intercept and the touch handler, so touches pass on to the page's children.
 * setCurrentItem is not affected.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; setCurrentItem still works when it is off.
 */
public class HiViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public HiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit: when off, super never sees the event, so no drag starts.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
