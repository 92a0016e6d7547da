package com.garnolor.holidays.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose scrolling can be switched off and that reports every scroll position change to
 * one listener.
 */
public class HiScrollView extends ScrollView {

	// true if we can scroll (not locked)
	// false if we cannot scroll (locked)
	private boolean mScrollable = true;
	private OnScrollViewListener onScrollChangedListener;

	public HiScrollView(Context context) {
		super(context);
	}

	public HiScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HiScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScrollingEnabled(boolean enabled) {
		mScrollable = enabled;
	}

	public boolean isScrollable() {
		return mScrollable;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		// The listener runs before the superclass handles the change, so it sees the new offsets
		// first.
		if (onScrollChangedListener != null) {
			onScrollChangedListener.onScrollChanged(this, x, y, oldX, oldY);
		}
		super.onScrollChanged(x, y, oldX, oldY);
	}

	public interface OnScrollViewListener {
		public void onScrollChanged(HiScrollView v, int x, int y, int oldx, int oldy);
	}

	public void setOnScrollChangedListener(OnScrollViewListener onScrollChangedListener) {
		this.onScrollChangedListener = onScrollChangedListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// if we can scroll pass the event to the superclass
				if (mScrollable) return super.onTouchEvent(ev);
				// only continue to handle the touch event if scrolling enabled
				return mScrollable; 
			default:
				return super.onTouchEvent(ev);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Don't do anything with intercepted touch events if
		// we are not scrollable
		if (!mScrollable) return false;
		else return super.onInterceptTouchEvent(ev);
	}
}
