/*
 * Wraps the caller's adapter so that the first headers-times-columns positions belong to headers
 * and the items follow. With 2 headers and 3 columns, positions 0 to 5 are header rows, and item 0
 * sits at position 6. Each header lives in a container that is measured to the grid's full inner
 * width. The other cells of its row get invisible fillers as tall as that container. Headers must
 * be added first, because setAdapter only wraps when the header list is not empty.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * GridView with header views above the items. Headers must be added before setAdapter. Each header
 * is one full-width row that takes numColumns positions: the header itself in the first column and
 * invisible fillers of the same height in the others. Item views get this grid as their parent.
 */
public class HeaderGridView extends GridView {

    private final ArrayList<View> headerViews = new ArrayList<>();
    private final ArrayList<FrameLayout> headerContainers = new ArrayList<>();
    /**
     * Kept because getNumColumns has no positive value before the first measure; columns() falls
     * back to this value until then.
     */
    private int requestedNumColumns;

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        // setAdapter decides whether to wrap, so a header added after an unwrapped adapter was set
        // would never get a position.
        if (getAdapter() != null) {
            throw new IllegalStateException("Header views must be added before setAdapter");
        }
        FrameLayout container = new FullWidthLayout(getContext());
        container.addView(view);
        headerViews.add(view);
        headerContainers.add(container);
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    public ArrayList<View> getHeaderViews() {
        return headerViews;
    }

    @Override
    public void setNumColumns(int numColumns) {
        requestedNumColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // With a null adapter or no headers, the adapter is set unwrapped and positions map one to
        // one.
        if (adapter != null && !headerViews.isEmpty()) {
            adapter = new HeaderAdapter(adapter);
        }
        super.setAdapter(adapter);
    }

    /**
     * The measured column count, or the requested one before the first measure.
     */
    private int columns() {
        // The floor of 1 keeps the division in getView non-zero when a non-positive column count,
        // such as auto-fit, was requested before the first measure.
        return getNumColumns() > 0 ? getNumColumns() : Math.max(requestedNumColumns, 1);
    }

    /** Holds a header and measures it to the full width of the grid instead of one column. */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Uses the grid's width minus its padding; before the grid is measured this is not
            // positive, and the spec the grid passed is kept.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** Fills the rest of a header row with the header's height, so the next row starts below it. */
    private class FillerView extends View {
        private final View header;

        FillerView(Context context, View header) {
            super(context);
            this.header = header;
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes the height the header's container got at its last measure, so the header row
            // and its fillers line up and the next row starts below them.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(header.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        private int headerPositions() {
            // For example, 2 headers with 3 columns gives 6 positions.
            return headerViews.size() * columns();
        }

        @Override
        public int getCount() {
            return headerPositions() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < headerPositions() ? null : adapter.getItem(position - headerPositions());
        }

        @Override
        public long getItemId(int position) {
            return position < headerPositions() ? -1 : adapter.getItemId(position - headerPositions());
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Returning false makes the grid ask isEnabled for each position, which keeps header
            // cells from being clicked.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerPositions() && adapter.isEnabled(position - headerPositions());
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Header positions use the header/footer view type, so the list's recycler does not
            // hand header containers or fillers to the item adapter as convert views.
            return position < headerPositions() ? AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER : adapter.getItemViewType(position - headerPositions());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerPositions()) {
                return adapter.getView(position - headerPositions(), convertView, parent);
            }
            // For example, position 4 with 3 columns is header 4/3 = 1 in column 4%3 = 1, so it
            // gets a filler; column 0 gets the container itself.
            FrameLayout container = headerContainers.get(position / columns());
            return position % columns() == 0 ? container : new FillerView(getContext(), container);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers are registered on the wrapped adapter, so its data changes reach the grid,
            // and getCount then recomputes the header positions.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
