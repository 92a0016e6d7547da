/*
 * Turns one TrustYouList plus an optional summary string into at most four list rows, each a
 * headline over a vertical stack of generated text views. The constructor checks once which of the
 * four sections have content and counts them. getCount reports that count, and getView maps each
 * position onto the sections in a fixed order: categories, then good-to-know, then accommodation
 * types, then the summary, skipping absent ones. Each show method sets the headline, appends one
 * styled TextView per entry to the row's LinearLayout and hands back the same row it was given.
 */
package com.garnolor.holidays.expose.recommendations;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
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

import java.util.Iterator;

/**
 * Adapter showing the available trust you sections (tops and flops, good to know,
 * about the accommodation, summary) as rows of a vertical list.
 */
public class ExposeRecomTYVerticalListAdapter extends ArrayAdapter<TrustYouList> {

    /**
     * Log tag for the per-row and per-section debug output.
     */
    private static final String TAG = ExposeRecomTYVerticalListAdapter.class.getSimpleName();


    Context context;
    TrustYouList items;
    /**
     * Number of rows, fixed in the constructor as the number of non-empty sections, so always
     * between 0 and 4.
     */
    int count;
    /**
     * Shown as plain text in the last row when it is neither null nor empty.
     */
    String summary;
    /**
     * Section flags set once in the constructor; getView derives every section's position from
     * them, so they must stay consistent with count.
     */
    boolean accTypesAvailable;
    boolean categoriesAvailable;
    boolean goodToKnowAvailable;
    boolean summaryAvailable;

    /**
     * The list is not passed to the ArrayAdapter superclass; rows are built from the fields
     * instead. items itself must not be null, because its getters are called directly, but each of
     * its lists may be null or empty to leave that section out.
     */
    public ExposeRecomTYVerticalListAdapter(Context context, int resource, TrustYouList items, String summary) {
        super(context, resource);

        this.context = context;
        this.items = items;
        this.summary = summary;
        count = 0;


        // Each present section adds one to count; the order of these checks does not matter, since
        // only the sum is kept.
        if (items.getTrustAccTypes() != null && items.getTrustAccTypes().size() > 0) {
            accTypesAvailable = true;
            count++;
        } else {
            accTypesAvailable = false;
        }

        if (items.getTrustYouCategories() != null && items.getTrustYouCategories().size() > 0) {
            categoriesAvailable = true;
            count++;
        } else {
            categoriesAvailable = false;
        }

        if (items.getTrustGoodToKnow() != null && items.getTrustGoodToKnow().size() > 0) {
            goodToKnowAvailable = true;
            count++;
        } else {
            goodToKnowAvailable = false;
        }

        // An empty summary string counts as absent, just like null.
        if (summary != null && !summary.isEmpty()) {
            summaryAvailable = true;
            count++;
        } else {
            summaryAvailable = false;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each section's position is the number of present sections ordered before it. Example:
        // categories absent, the other three present gives count 3; position 0 matches
        // good-to-know (0), position 1 matches accommodation types (0+1) and position 2 matches
        // the summary (0+1+1).
        Log.d(TAG, "List Position: " + position + " count: " + count);


        View row = convertView;
        ViewHolder holder;

        // A new row and holder are inflated only when there is no recycled view; a recycled row
        // keeps the holder stored in its tag.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.item_expose_recom_ty_listview, parent, false);

            holder = new ViewHolder();
            holder.headlineTextView = (TextView) row.findViewById(R.id.item_expose_recom_ty_headline_textview);
            holder.verticalLinearLayout = (LinearLayout) row.findViewById(R.id.item_expose_recom_ty_linlayout);

            row.setTag(holder);
        }

        // Read back from the tag in both cases, so holder is the row's own holder whichever branch
        // ran.
        holder = (ViewHolder) row.getTag();


        if (categoriesAvailable && position == 0) {
            // Clears entries left in the container by the section a recycled row showed before, so
            // the new entries do not stack under old ones.
            holder.verticalLinearLayout.removeAllViews();
            row = showTopsAndFlops(holder, row);
        }

        // Good-to-know sits at position 1 when categories are present, otherwise at 0.
        if (goodToKnowAvailable && (categoriesAvailable ? 1 : 0) == position) {
            holder.verticalLinearLayout.removeAllViews();
            row = showGoodToKnow(holder, row);
        }

        if (accTypesAvailable && ((categoriesAvailable ? 1 : 0)
                + (goodToKnowAvailable ? 1 : 0)) == position) {
            holder.verticalLinearLayout.removeAllViews();
            row = showAboutTheAccommodation(holder, row);
        }

        if (summaryAvailable && ((categoriesAvailable ? 1 : 0)
                + (goodToKnowAvailable ? 1 : 0)
                + (accTypesAvailable ? 1 : 0)) == position) {
            holder.verticalLinearLayout.removeAllViews();
            row = showSummary(holder, row);
        }

        return row;
    }

    /**
     * Overridden because the superclass was given no items; without it the list would report no
     * rows at all.
     */
    @Override
    public int getCount() {
        return count;
    }

    /**
     * Adds one text view per category, with a sentiment bubble on the left and any subcategory
     * texts joined after the category text.
     */
    private View showTopsAndFlops(ViewHolder holder, View row) {
        Log.d(TAG, "ShowTopsAndFlops");
        holder.headlineTextView.setText(R.string.tops_and_flops);

        for (TrustYouCategory tyCategory : items.getTrustYouCategories()) {
            TextView textView = new StyledTextView(context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            //handle long texts
            textView.setSingleLine(false);
            // Allows multi-line wrapping up to 200 lines so long category texts are not cut to one
            // line.
            textView.setMaxLines(200);
            textView.setHorizontallyScrolling(false);

            // 10 dp on every side, converted to pixels for the current screen density.
            int padding = DisplayUtil.dpToPx(10, context);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextAppearance(context, R.style.normalText);
            textView.setCompoundDrawablePadding(DisplayUtil.dpToPx(16, context));

            // The trailing space separates this text from any subcategory text appended after it.
            String categoryText = tyCategory.getText() + " ";

            // Sentiment must not be null; a value other than pos, neu or neg leaves the view
            // without an icon.
            if (tyCategory.getSentiment().equals("pos")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.trust_bubble_positive);
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5), (int) (drawable.getIntrinsicHeight() * 0.5));
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else if (tyCategory.getSentiment().equals("neu")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.trust_bubble_neutral);
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5), (int) (drawable.getIntrinsicHeight() * 0.5));
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else if (tyCategory.getSentiment().equals("neg")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.trust_bubble_negative);
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5), (int) (drawable.getIntrinsicHeight() * 0.5));
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            // Example: category "Rooms" with subcategories "clean" and "quiet" yields "Rooms clean
            // quiet " in a single text view.
            if (tyCategory.getSubCategories() != null && tyCategory.getSubCategories().size() > 0) {
                Iterator iterator = tyCategory.getSubCategories().iterator();
                while (iterator.hasNext()) {
                    categoryText = categoryText + ((TrustYouCategory) iterator.next()).getText() + " ";
                }
            }

            // The joined text passes through TextUtil for formatting before display.
            textView.setText(TextUtil.getFormattedTrustYouCategoryText(categoryText, getContext()));
            holder.verticalLinearLayout.addView(textView);

        }

        return row;
    }


    /**
     * Builds one text view per good-to-know entry with the same layout and sentiment icons as tops
     * and flops, but with no subcategories to append.
     */
    private View showGoodToKnow(ViewHolder holder, View row) {
        Log.d(TAG, "ShowGoodToKnow");
        holder.headlineTextView.setText(R.string.good_to_know);


        for (TrustYouGoodToKnow tyGoodToKnow : items.getTrustGoodToKnow()) {
            TextView textView = new StyledTextView(context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            //handle long texts
            textView.setSingleLine(false);
            textView.setMaxLines(200);
            textView.setHorizontallyScrolling(false);
            textView.setTextAppearance(context, R.style.normalText);

            textView.setPadding(
                    DisplayUtil.dpToPx(10, context),
                    DisplayUtil.dpToPx(10, context),
                    DisplayUtil.dpToPx(10, context),
                    DisplayUtil.dpToPx(10, context));
            textView.setCompoundDrawablePadding(DisplayUtil.dpToPx(16, context));

            String categoryText = tyGoodToKnow.getText() + " ";

            // Same rule as for categories: sentiment must be non-null, and an unrecognised value
            // shows no icon.
            if (tyGoodToKnow.getSentiment().equals("pos")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.trust_bubble_positive);
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5), (int) (drawable.getIntrinsicHeight() * 0.5));
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else if (tyGoodToKnow.getSentiment().equals("neu")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.trust_bubble_neutral);
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5), (int) (drawable.getIntrinsicHeight() * 0.5));
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else if (tyGoodToKnow.getSentiment().equals("neg")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.trust_bubble_negative);
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5), (int) (drawable.getIntrinsicHeight() * 0.5));
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            textView.setText(TextUtil.getFormattedTrustYouCategoryText(categoryText, getContext()));
            holder.verticalLinearLayout.addView(textView);

        }

        return row;
    }

    /**
     * Accommodation-type entries get no sentiment icon; only their formatted text is shown, though
     * the drawable padding is still set.
     */
    private View showAboutTheAccommodation(ViewHolder holder, View row) {
        Log.d(TAG, "ShowAboutTheAccommodation");
        holder.headlineTextView.setText(R.string.about_accommodation);


        for (TrustYouCategory tyCategory : items.getTrustAccTypes()) {
            TextView textView = new StyledTextView(context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            //handle long texts
            textView.setSingleLine(false);
            textView.setMaxLines(200);
            textView.setHorizontallyScrolling(false);
            textView.setTextAppearance(context, R.style.normalText);

            textView.setPadding(
                    DisplayUtil.dpToPx(10, context),
                    DisplayUtil.dpToPx(10, context),
                    DisplayUtil.dpToPx(10, context),
                    DisplayUtil.dpToPx(10, context));

            textView.setCompoundDrawablePadding(DisplayUtil.dpToPx(16, context));

            String categoryText = tyCategory.getText() + " ";

            textView.setText(TextUtil.getFormattedTrustYouCategoryText(categoryText, getContext()));

            holder.verticalLinearLayout.addView(textView);

        }
        return row;
    }

    /**
     * The summary is one text view holding the raw summary string, not passed through TextUtil.
     */
    private View showSummary(ViewHolder holder, View row) {
        Log.d(TAG, "ShowSummary");
        holder.headlineTextView.setText(R.string.summary);

        TextView textView = new StyledTextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        //handle long texts
        textView.setSingleLine(false);
        textView.setMaxLines(200);
        textView.setTextAppearance(context, R.style.normalText);

        textView.setHorizontallyScrolling(false);

        int padding = DisplayUtil.dpToPx(10, context);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(summary);
        holder.verticalLinearLayout.addView(textView);


        return row;
    }


    /**
     * Keeps a row's headline and container so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView headlineTextView;
        LinearLayout verticalLinearLayout;
    }
}
