/*
 * Builds the rows of a horizontal list, one row per non-empty section of the review data:
 * categories with their subcategories, good-to-know items and accommodation types, in that order.
 * The constructor records which lists are non-empty and counts them, and getView maps each
 * position to a section by skipping the missing ones. Each section builder creates one text view
 * per entry, measures it, and stacks the entries in vertical columns inside the row, opening a new
 * column and widening the row by 400dp whenever the running height reaches the list height.
 * setListViewHeight has to be called before rows are built, because both the column limit and the
 * start offsets come from that height.
 */
package com.garnolor.holidays.expose.recommendations;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.TrustYouCategory;
import com.garnolor.holidays.models.TrustYouGoodToKnow;
import com.garnolor.holidays.models.TrustYouList;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.views.StyledTextView;

import it.sephiroth.android.library.widget.AbsHListView;

/**
 * Standard ArrayAdapter to show Recommendation Details
 */
public class ExposeRecomTYHorizontalListAdapter extends ArrayAdapter<TrustYouList> {

    private static final String TAG = "ExposeRecomTYHorizontalListAdapter";

    /**
     * The three section lists; the constructor and the builders only read them.
     */
    TrustYouList items;
    /**
     * Height of the horizontal list in pixels, set through setListViewHeight; it is the column
     * limit and the base for each section's start offset. At 0, every entry, the first included,
     * reaches the limit and opens a new column.
     */
    int listViewHeight;

    /**
     * Number of rows, from 0 to 3, one for each non-empty list; it is computed only in the
     * constructor and returned by getCount.
     */
    int count;
    Context context;

    /**
     * Set once by the constructor; getView uses them to work out which section a position shows.
     */
    boolean accTypesAvailable;
    boolean tyCategoriesAvailable;
    boolean tyGoodToKnowAvailable;

    /**
     * Passes no items to ArrayAdapter, so the row count comes only from the overridden getCount; a
     * null or empty list counts as absent, but items itself must not be null.
     */
    public ExposeRecomTYHorizontalListAdapter(Context context, int textViewResourceId, TrustYouList items) {
        super(context, textViewResourceId);
        this.context = context;
        this.items = items;

        count = 0;
        if (items.getTrustAccTypes() != null && items.getTrustAccTypes().size() > 0) {
            accTypesAvailable = true;
            count++;
        } else {
            accTypesAvailable = false;
        }
        if (items.getTrustYouCategories() != null && items.getTrustYouCategories().size() > 0) {
            tyCategoriesAvailable = true;
            count++;
        } else {
            tyCategoriesAvailable = false;
        }
        if (items.getTrustGoodToKnow() != null && items.getTrustGoodToKnow().size() > 0) {
            tyGoodToKnowAvailable = true;
            count++;
        } else {
            tyGoodToKnowAvailable = false;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // New rows get a ViewHolder in their tag, and recycled rows keep theirs; each builder
        // first clears the columns left from earlier use.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.item_expose_recom_ty_listview, parent, false);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.headlineTextView = (TextView) view.findViewById(R.id.item_expose_recom_ty_headline_textview);
            viewHolder.horizontalLinearLayout = (LinearLayout) view.findViewById(R.id.item_expose_recom_ty_linlayout);

            view.setTag(viewHolder);
        }

        // Positions follow the order categories, good to know, accommodation types, with absent
        // sections skipped: with no categories and the other two present, count is 2, position 0
        // shows good to know (0 == 0) and position 1 shows accommodation types (0 + 1 == 1).
        final ViewHolder holder = (ViewHolder) view.getTag();

        // show tops and flops
        if (tyCategoriesAvailable && (position == 0)) {
            holder.horizontalLinearLayout.removeAllViews();
            view = showTopsAndFlops(holder, view);
        }

        // show good to know section
        if (tyGoodToKnowAvailable && (tyCategoriesAvailable ? 1 : 0) == position) {
            holder.horizontalLinearLayout.removeAllViews();
            view = showGoodToKnow(holder, view);
        }

        // show about the accommodation section
        if (accTypesAvailable && ((tyCategoriesAvailable ? 1 : 0) + (tyGoodToKnowAvailable ? 1 : 0)) == position) {
            holder.horizontalLinearLayout.removeAllViews();
            view = showAboutTheAccommodation(holder, view);
        }

        // The returned row carries the layout params set by its builder, 400dp wide for each
        // column it holds.
        return view;
    }


    @Override
    public int getCount() {
        return count;
    }


    /**
     * Helper method to show "Tops and Flops" TrustYou Section
     *
     * @param holder holds access to text and linearSublayout view elements
     */
    private View showTopsAndFlops(final ViewHolder holder, View view) {
        // The running height starts at the list height divided by 1.6, so only the rest of the
        // height holds entries. With 800 px it starts at 500, and the first entry that brings it
        // to 800 or more opens the next column and is placed there.
        int totalElementHeight = (int) Math.floor(listViewHeight / 1.6d);
        // The row starts one column wide and is widened each time a column is added.
        int initialRowWidth = DisplayUtil.dpToPx(400, context);

        view.setLayoutParams(new AbsHListView.LayoutParams(initialRowWidth, AbsHListView.LayoutParams.MATCH_PARENT));

        LinearLayout lL = new LinearLayout(context);
        lL.setOrientation(LinearLayout.VERTICAL);

        // The same params object is given to every column of this row.
        LinearLayout.LayoutParams listLinLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        lL.setLayoutParams(listLinLayoutParams);
        holder.horizontalLinearLayout.addView(lL);

        holder.headlineTextView.setText(R.string.tops_and_flops);

        int lLCount = 1;
        // Categories keep their list order, filling the first column top to bottom before the next
        // one.
        for (TrustYouCategory category : items.getTrustYouCategories()) {

            TextView categoryTextView = new StyledTextView(context);

            categoryTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // Up to 200 lines with no sideways scrolling, so long texts wrap instead of running
            // off the column.
            categoryTextView.setSingleLine(false);
            categoryTextView.setMaxLines(200);
            categoryTextView.setHorizontallyScrolling(false);

            categoryTextView.setPadding(DisplayUtil.dpToPx(10, this.context), DisplayUtil.dpToPx(10, this.context),
                    DisplayUtil.dpToPx(16, context), DisplayUtil.dpToPx(10, context));
            categoryTextView.setCompoundDrawablePadding(DisplayUtil.dpToPx(16, context));

            String categoryString = category.getText() + " ";
            // Only the values pos, neu and neg get an icon, and any other value leaves the entry
            // without one; a null sentiment throws NullPointerException here.
            if (category.getSentiment().equals("pos")) {
                Drawable img = context.getResources().getDrawable(R.drawable.trust_bubble_positive);
                img.setBounds(0, 0, (int) (img.getIntrinsicWidth() * 0.5), (int) (img.getIntrinsicHeight() * 0.5));
                categoryTextView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else if (category.getSentiment().equals("neu")) {
                Drawable img = context.getResources().getDrawable(R.drawable.trust_bubble_neutral);
                img.setBounds(0, 0, (int) (img.getIntrinsicWidth() * 0.5), (int) (img.getIntrinsicHeight() * 0.5));
                categoryTextView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else if (category.getSentiment().equals("neg")) {
                Drawable img = context.getResources().getDrawable(R.drawable.trust_bubble_negative);
                img.setBounds(0, 0, (int) (img.getIntrinsicWidth() * 0.5), (int) (img.getIntrinsicHeight() * 0.5));
                categoryTextView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }

            // Subcategory texts follow the category, each with a trailing space: "Room " with
            // subcategories Bed and View becomes "Room Bed View ".
            if (category.getSubCategories() != null && category.getSubCategories().size() > 0) {
                for (TrustYouCategory subCategory : category.getSubCategories()) {
                    categoryString = categoryString + subCategory.getText() + " ";
                }
            }

            categoryTextView.setText(TextUtil.getFormattedTrustYouCategoryText(categoryString, getContext()));

            // Measured with no size limits so the entry's height is known before it is attached,
            // which lets the column split happen while building.
            categoryTextView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            totalElementHeight += categoryTextView.getMeasuredHeight();

            // start a new column when the current one is full
            if (totalElementHeight >= listViewHeight) {
                // Restarts at the same start offset, and the entry that crossed the limit becomes
                // the first one in the new column.
                totalElementHeight = (int) Math.floor(listViewHeight / 1.6d);
                lLCount++;
                lL = new LinearLayout(context);
                lL.setOrientation(LinearLayout.VERTICAL);
                lL.setLayoutParams(listLinLayoutParams);
                // The width grows with the column count: three columns make the row 1200dp wide.
                int currentRowWidth = DisplayUtil.dpToPx(400.0f * lLCount, context);
                view.setLayoutParams(new AbsHListView.LayoutParams(currentRowWidth, AbsHListView.LayoutParams.MATCH_PARENT));
                holder.horizontalLinearLayout.addView(lL);
            }

            ((LinearLayout) holder.horizontalLinearLayout.getChildAt(lLCount - 1)).addView(categoryTextView);

        }
        return view;
    }

    /**
     * Helper method to show "Good to know" TrustYou Section
     *
     * @param holder holds access to text and linearSublayout view elements
     */
    private View showGoodToKnow(final ViewHolder holder, View view) {
        // Same column layout as showTopsAndFlops, but with good-to-know items and a start offset
        // of a quarter of the list height, so 800 px starts at 200.
        int initialRowWidth = DisplayUtil.dpToPx(400, context);
        view.setLayoutParams(new AbsHListView.LayoutParams(initialRowWidth, AbsHListView.LayoutParams.MATCH_PARENT));

        // Integer division already drops the fraction, so 801 / 4 gives 200 before Math.floor sees
        // it.
        int totalElementHeight = (int) Math.floor(listViewHeight / 4);

        LinearLayout lL = new LinearLayout(context);
        lL.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams listLinLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        lL.setLayoutParams(listLinLayoutParams);
        holder.horizontalLinearLayout.addView(lL);

        holder.headlineTextView.setText(R.string.good_to_know);

        int lLCount = 1;
        for (TrustYouGoodToKnow element : items.getTrustGoodToKnow()) {

            TextView categoryTextView = new StyledTextView(context);

            categoryTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            categoryTextView.setSingleLine(false);
            categoryTextView.setMaxLines(200);
            categoryTextView.setHorizontallyScrolling(false);

            categoryTextView.setPadding(DisplayUtil.dpToPx(10, this.context), DisplayUtil.dpToPx(10, this.context),
                    DisplayUtil.dpToPx(16, context), DisplayUtil.dpToPx(10, context));
            categoryTextView.setCompoundDrawablePadding(DisplayUtil.dpToPx(16, context));

            String elementString = element.getText() + " ";
            // Same icon rule as for categories, with pos, neu, neg or no icon; good-to-know items
            // have no subcategories to append.
            if (element.getSentiment().equals("pos")) {
                Drawable img = context.getResources().getDrawable(R.drawable.trust_bubble_positive);
                img.setBounds(0, 0, (int) (img.getIntrinsicWidth() * 0.5), (int) (img.getIntrinsicHeight() * 0.5));
                categoryTextView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else if (element.getSentiment().equals("neu")) {
                Drawable img = context.getResources().getDrawable(R.drawable.trust_bubble_neutral);
                img.setBounds(0, 0, (int) (img.getIntrinsicWidth() * 0.5), (int) (img.getIntrinsicHeight() * 0.5));
                categoryTextView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else if (element.getSentiment().equals("neg")) {
                Drawable img = context.getResources().getDrawable(R.drawable.trust_bubble_negative);
                img.setBounds(0, 0, (int) (img.getIntrinsicWidth() * 0.5), (int) (img.getIntrinsicHeight() * 0.5));
                categoryTextView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }

            categoryTextView.setText(TextUtil.getFormattedTrustYouCategoryText(elementString, getContext()));

            categoryTextView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            totalElementHeight += categoryTextView.getMeasuredHeight();

            // start a new column when the current one is full
            if (totalElementHeight >= listViewHeight) {
                // Restarts at the same quarter offset as the first column.
                totalElementHeight = (int) Math.floor(listViewHeight / 4);
                lLCount++;
                lL = new LinearLayout(context);
                lL.setOrientation(LinearLayout.VERTICAL);
                lL.setLayoutParams(listLinLayoutParams);
                int currentRowWidth = DisplayUtil.dpToPx(400.0f * lLCount, context);
                view.setLayoutParams(new AbsHListView.LayoutParams(currentRowWidth, AbsHListView.LayoutParams.MATCH_PARENT));
                holder.horizontalLinearLayout.addView(lL);
            }

            ((LinearLayout) holder.horizontalLinearLayout.getChildAt(lLCount - 1)).addView(categoryTextView);

        }
        return view;
    }

    /**
     * Helper method to show "About The Accommodation" TrustYou Section
     *
     * @param holder holds access to text and linearSublayout view elements
     */
    private View showAboutTheAccommodation(final ViewHolder holder, View view) {
        // Accommodation types also start at a quarter of the list height, get no sentiment icon
        // and use 10dp right padding instead of 16dp.
        int initialRowWidth = DisplayUtil.dpToPx(400, context);
        view.setLayoutParams(new AbsHListView.LayoutParams(initialRowWidth, AbsHListView.LayoutParams.MATCH_PARENT));

        int totalElementHeight = (int) Math.floor(listViewHeight / 4);

        LinearLayout lL = new LinearLayout(context);
        lL.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams listLinLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        lL.setLayoutParams(listLinLayoutParams);
        holder.horizontalLinearLayout.addView(lL);

        holder.headlineTextView.setText(R.string.about_accommodation);

        int lLCount = 1;
        for (TrustYouCategory category : items.getTrustAccTypes()) {

            TextView categoryTextView = new StyledTextView(context);

            categoryTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            categoryTextView.setSingleLine(false);
            categoryTextView.setMaxLines(200);
            categoryTextView.setHorizontallyScrolling(false);

            categoryTextView.setPadding(DisplayUtil.dpToPx(10, this.context), DisplayUtil.dpToPx(10, this.context),
                    DisplayUtil.dpToPx(10, context), DisplayUtil.dpToPx(10, context));
            categoryTextView.setCompoundDrawablePadding(DisplayUtil.dpToPx(16, context));

            String categoryString = category.getText() + " ";
            categoryTextView.setText(TextUtil.getFormattedTrustYouCategoryText(categoryString, getContext()));

            categoryTextView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            totalElementHeight += categoryTextView.getMeasuredHeight();

            // start a new column when the current one is full
            if (totalElementHeight >= listViewHeight) {
                // A new column restarts at the quarter offset and is 400dp wider, as in the other
                // two builders.
                totalElementHeight = (int) Math.floor(listViewHeight / 4);
                lLCount++;
                lL = new LinearLayout(context);
                lL.setOrientation(LinearLayout.VERTICAL);
                lL.setLayoutParams(listLinLayoutParams);
                int currentRowWidth = DisplayUtil.dpToPx(400.0f * lLCount, context);
                view.setLayoutParams(new AbsHListView.LayoutParams(currentRowWidth, AbsHListView.LayoutParams.MATCH_PARENT));
                holder.horizontalLinearLayout.addView(lL);
            }

            ((LinearLayout) holder.horizontalLinearLayout.getChildAt(lLCount - 1)).addView(categoryTextView);

        }
        return view;
    }

    /**
     * Has to be called before the list asks for rows; the fragment calls it right after
     * construction and before setAdapter.
     */
    public void setListViewHeight(int listViewHeight) {
        this.listViewHeight = listViewHeight;
    }

    /**
     * Static class to access text and linearSublayout view elements for each row
     */
    static class ViewHolder {
        /**
         * headlineTextView takes the section title; horizontalLinearLayout holds the columns and
         * is emptied before each rebuild.
         */
        TextView headlineTextView;
        LinearLayout horizontalLinearLayout;
    }

}
