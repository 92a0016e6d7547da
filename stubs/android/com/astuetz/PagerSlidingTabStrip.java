// Stand-in for com.astuetz.PagerSlidingTabStrip (not served here): one TextView tab per page title
// of the ViewPager's adapter in a scrollable row; a tap on a tab selects its page, and a line
// marks the tab of the current page.
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {
  private final LinearLayout row;
  private final Paint indicatorPaint = new Paint();
  private ViewPager pager;
  private ViewPager.OnPageChangeListener delegate;
  private int textSize;
  private int textColor = Color.BLACK;
  private Typeface typeface;
  private int typefaceStyle = Typeface.NORMAL;
  private boolean shouldExpand;
  private int textViewPadding;

  /**
   * Only the base view gets attrs; the library also reads its own styled attributes here, such as
   * indicator colour and shouldExpand, which this stub ignores.
   */
  public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
    setFillViewport(true);
    setHorizontalScrollBarEnabled(false);
    row = new LinearLayout(context);
    addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    indicatorPaint.setColor(Color.DKGRAY);
    textSize = (int) (14 * getResources().getDisplayMetrics().scaledDensity);
  }

  public void setViewPager(ViewPager pager) {
    if (this.pager != null) {
      this.pager.removeOnPageChangeListener(pageListener);
    }
    this.pager = pager;
    pager.addOnPageChangeListener(pageListener);
    row.removeAllViews();
    for (int i = 0; i < pager.getAdapter().getCount(); i++) {
      TextView tab = new TextView(getContext());
      tab.setText(pager.getAdapter().getPageTitle(i));
      tab.setGravity(Gravity.CENTER);
      tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      tab.setTextColor(textColor);
      tab.setTypeface(typeface, typefaceStyle);
      tab.setPadding(textViewPadding, 0, textViewPadding, 0);
      final int page = i;
      tab.setOnClickListener(v -> pager.setCurrentItem(page));
      row.addView(tab, shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
          : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
    invalidate();
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    delegate = listener;
  }

  /**
   * The size is only stored and applied by the next setViewPager; the library's setter restyles
   * the existing tabs at once.
   */
  public void setTextSize(int textSizePx) {
    textSize = textSizePx;
  }

  public void setTextColor(int color) {
    textColor = color;
  }

  public void setTypeface(Typeface typeface, int style) {
    this.typeface = typeface;
    typefaceStyle = style;
  }

  public void setShouldExpand(boolean shouldExpand) {
    this.shouldExpand = shouldExpand;
  }

  /** Left and right padding of each tab's text, in pixels. */
  public void setTextViewPadding(int padding) {
    textViewPadding = padding;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (pager != null && pager.getCurrentItem() < row.getChildCount()) {
      View tab = row.getChildAt(pager.getCurrentItem());
      float h = 3 * getResources().getDisplayMetrics().density;
      // The line sits under the current tab only; the library moves it smoothly with the page
      // scroll offset.
      canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), indicatorPaint);
    }
  }

  private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      if (delegate != null) {
        delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }
    }

    @Override
    public void onPageSelected(int position) {
      invalidate();
      if (delegate != null) {
        delegate.onPageSelected(position);
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      if (delegate != null) {
        delegate.onPageScrollStateChanged(state);
      }
    }
  };
}
