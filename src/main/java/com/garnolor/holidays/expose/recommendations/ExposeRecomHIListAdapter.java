/*
 * Binds each recommendation to a row that holds a formatted HTML text block and an optional score
 * badge. The adapter keeps its own RecommendationList and overrides getCount, so the ArrayAdapter
 * base is given no items and its internal array stays empty; getView reads rows straight from the
 * list. When more pages arrive, the fragments replace that list with setItems and call
 * notifyDataSetChanged, which makes the list view query getCount and getView again.
 */
package com.garnolor.holidays.expose.recommendations;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.Recommendation;
import com.garnolor.holidays.models.RecommendationList;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.IconTextView;

public class ExposeRecomHIListAdapter extends ArrayAdapter<RecommendationList> {

    /**
     * Helper used to avoid lookups every time the View is reused.
     */
    static class ViewHolder {

        TextView mainTextView;
        /**
         * This is the badge container; getView looks up the rating icon and number views inside it
         * on every bind.
         */
        RelativeLayout overallImageView;
    }

    // Items to be displayed in the list.
    private RecommendationList items;
    private Context context;

    public ExposeRecomHIListAdapter(Context c, int textViewResourceId, RecommendationList recommendationList) {

        // super receives no list, so the count and rows come only from items. The resource id is
        // passed on, but getView inflates its own row layout regardless.
        super(c, textViewResourceId);


        this.context = c;
        this.items = recommendationList;
    }

    @Override
    public int getCount() {
        // Counts the wrapped list directly, because the base array was never filled.
        return items.getReclist().size();
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;

        // Rows are inflated once and then recycled. The holder stored in the tag saves the
        // findViewById calls on later binds.
        if (view == null) {

            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.item_expose_recom_hi_listview, null);

            holder = new ViewHolder();
            holder.mainTextView = (TextView) view.findViewById(R.id.item_expose_recom_hi_main_textview);
            holder.overallImageView = (RelativeLayout) view.findViewById(R.id.item_recom_rating_icon_layout);

            view.setTag(holder);

        } else {
            // recycle existing view
            holder = (ViewHolder) view.getTag();
        }

        // Get the model we want to display and insert the appropriate data into the view
        Recommendation recomItem = items.getReclist().get(position);

        // build up our text. trying to be a bit dynamically here
        StringBuilder sb = new StringBuilder("");

        // username goes bold
        sb.append("<b>");
        // Example: with an empty user name, age "35" and no city, the text starts with the bold
        // anonymous label followed by " (35)<br><br>". One break ends the name line and the second
        // separates the header from the rest.
        if (TextUtils.isEmpty(recomItem.getRecUserName())) {
            sb.append(context.getString(R.string.anonymous));
        } else {
            sb.append(recomItem.getRecUserName());
        }
        sb.append("</b>");

        // age is ( ) wrapped
        if (!TextUtils.isEmpty(recomItem.getRecUserAge())) {
            sb.append(" (").append(recomItem.getRecUserAge()).append(")");
        }
        sb.append("<br>");

        // city also is optional
        if (!TextUtils.isEmpty(recomItem.getRecCity())) {
            sb.append("<b>").append(context.getString(R.string.from)).append("</b>").append(" ")
                    .append(recomItem.getRecCity())
                    .append("<br>");
        }
        sb.append("<br>");

        // only show the travel date if both month and year are set.
        if (!TextUtils.isEmpty(recomItem.getRecYear()) && !TextUtils.isEmpty(recomItem.getRecMonth())) {
            // If only the year or only the month is present, no travel date line is written.
            sb.append("<b>").append(context.getString(R.string.travel_date)).append(" ").append("</b>")
                    .append(recomItem.getRecMonth()).append("/").append(recomItem.getRecYear())
                    .append("<br>");
        }

        // guesttype... "as couple..."
        if (!TextUtils.isEmpty(recomItem.getRecGuesttype())) {
            sb.append("<b>").append(context.getString(R.string.travelling_as)).append("</b>").append(" ")
                    .append(recomItem.getRecGuesttype())
                    .append("<br>")
                    .append("<br>");
        }

        // there might be an empty item
        if (!TextUtils.isEmpty(recomItem.getRecRecommendation())) {
            sb.append(recomItem.getRecRecommendation())
                    .append("<br>")
                    .append("<br>");
        }

        // reasons for choosing the accommodation
        sb.append("<b>").append(context.getString(R.string.reason_for_accommodation)).append("</b>").append("<br>");
        if (!TextUtils.isEmpty(recomItem.getRecReasonwhy())) {
            sb.append(recomItem.getRecReasonwhy())
                    .append("<br>");
        }

        if (!TextUtils.isEmpty(recomItem.getRecReasonwhycheck())) {
            sb.append(recomItem.getRecReasonwhycheck())
                    .append("<br>");
        }


        // reason travel
        if (!TextUtils.isEmpty(recomItem.getRecReason())) {
            sb.append("<br>")
                    .append("<b>").append(context.getString(R.string.reason_for_travelling)).append("</b>")
                    .append("<br>")
                    .append(recomItem.getRecReason())
                    .append("<br>");
        }

        // The assembled markup goes through TextUtil.formatDescriptionText before Html.fromHtml
        // turns the tags into bold text and line breaks.
        holder.mainTextView.setText(Html.fromHtml(TextUtil.formatDescriptionText(sb.toString())));

        // A null or zero score hides the badge. Visibility is set on every bind because a recycled
        // row may still show the badge of an earlier item.
        if (recomItem.getRecScore() != null && recomItem.getRecScore() != 0) {

            holder.overallImageView.setVisibility(View.VISIBLE);

            // The raw score is divided by ten in floating point, so a score of 85 is shown as 8.5.
            float value = (float) recomItem.getRecScore() / 10f;

            ViewUtil.makeInnerPartOfRating(value, context,
                    context.getResources().getColor(R.color.main_color),
                    R.style.normalText,
                    (IconTextView) holder.overallImageView.findViewById(R.id.view_expose_rating_icon),
                    (TextView) holder.overallImageView.findViewById(R.id.view_expose_rating_number));
        } else {

            // INVISIBLE rather than GONE keeps the badge's space, so rows lay out the same whether
            // or not a score exists.
            holder.overallImageView.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    public RecommendationList getItems() {
        return items;
    }

    /**
     * This replaces the list only; callers must call notifyDataSetChanged before visible rows
     * change, as updateUI does.
     */
    public void setItems(RecommendationList items) {
        this.items = items;
    }
}
