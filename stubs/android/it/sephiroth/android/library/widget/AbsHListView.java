// Stand-in for it.sephiroth.android.library.widget.AbsHListView (HListView library, not served
// here): a horizontal scroll view that lays out one view per adapter item in a row, and tells its
// scroll listener when a scroll has come to rest.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public abstract class AbsHListView extends HorizontalScrollView {
  private final LinearLayout row;
  private ListAdapter adapter;
  private OnScrollListener onScrollListener;
  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      fillRow();
    }

    @Override
    public void onInvalidated() {
      fillRow();
    }
  };
  private final Runnable scrollIdle = () -> {
    if (onScrollListener != null) {
      onScrollListener.onScrollStateChanged(this, OnScrollListener.SCROLL_STATE_IDLE);
    }
  };

  public AbsHListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    row = new LinearLayout(context);
    addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public void setAdapter(ListAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
    }
    fillRow();
  }

  private void fillRow() {
    row.removeAllViews();
    for (int i = 0; i < getCount(); i++) {
      row.addView(adapter.getView(i, null, row));
    }
  }

  public int getCount() {
    return adapter == null ? 0 : adapter.getCount();
  }

  public int getLastVisiblePosition() {
    int last = -1;
    for (int i = 0; i < row.getChildCount() && row.getChildAt(i).getLeft() < getScrollX() + getWidth(); i++) {
      last = i;
    }
    return last;
  }

  public void setOnScrollListener(OnScrollListener listener) {
    onScrollListener = listener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    removeCallbacks(scrollIdle);
    postDelayed(scrollIdle, 100);
  }

  public interface OnScrollListener {
    int SCROLL_STATE_IDLE = 0;

    void onScrollStateChanged(AbsHListView view, int scrollState);

    void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
  }

  public static class LayoutParams extends LinearLayout.LayoutParams {
    public LayoutParams(int width, int height) {
      super(width, height);
    }
  }
}
