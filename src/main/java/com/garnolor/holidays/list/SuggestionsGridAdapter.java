/*
 * Supplies tiles for a horizontal list of accommodation previews, capped at
 * maxNumberOfPreviewItems and followed by one extra tile that opens the full search. getView
 * inflates or recycles a cell through ViewHolder, sizes it with the static getCellWidth and
 * getCellHeight, and binds title, city, distance, image, rating, favourite and feature icons. When
 * the search asks for vacancies, the price comes from the VacancyService cache or, on a miss, from
 * an AccommodationItemPricePullerAsyncTask that is handed the cell view. Clicks reach the
 * SuggestionsListener as either a chosen accommodation or the search itself. setItems and
 * setSearchParameters replace the state that later binds and clicks read.
 */
package com.garnolor.holidays.list;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.services.vacancy.VacancyService;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.FeaturesUtil;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.TypeFaceProvider;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.IconTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pnikosis.materialishprogress.ProgressWheel;

import it.sephiroth.android.library.widget.AbsHListView;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

public class SuggestionsGridAdapter extends ArrayAdapter<AccommodationList> {
    private static final String TAG = "SuggestionsGridAdapter";
    /**
     * Read when a tile is clicked, not when it is bound, so a listener set after the cells exist
     * still receives clicks; while it is null, clicks do nothing.
     */
    private SuggestionsListener suggestionsListener;

    private LayoutInflater mLayoutInflater;

    private int maxNumberOfPreviewItems;
    /**
     * The adapter reads accommodations from this list rather than from ArrayAdapter's own storage,
     * which the constructor never fills.
     */
    private AccommodationList items;
    /**
     * The click listeners read this field when a click happens, so setSearchParameters also
     * changes what tiles that are already bound will report.
     */
    private SearchParameters searchParameters;

    private Context context;
    private VacancyService vacancyServiceInstance;

    /**
     * Formats best prices as whole numbers rounded half up, so 123.5 becomes "124", with grouping
     * from the default locale.
     */
    private NumberFormat nf;

    public SuggestionsGridAdapter(Context context, AccommodationList objects,
                                  SearchParameters searchParameters,
                                  VacancyService vacancyServiceInstance,
                                  int maxNumberOfPreviewItems) {
        super(context, R.layout.item_search_gridview_gradient);

        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = objects;
        this.context = context;
        this.searchParameters = searchParameters;
        this.vacancyServiceInstance = vacancyServiceInstance;
        this.maxNumberOfPreviewItems = maxNumberOfPreviewItems;

        nf = NumberFormat.getInstance();
        nf.setRoundingMode(RoundingMode.HALF_UP);
        nf.setMaximumFractionDigits(0);
    }

    /**
     * With a cell width of 600 and a vacancy search, 0.685 * 600 truncates to 411, and 44 is added
     * for the price row, giving 455; without a vacancy search the result is 411.
     */
    public static int getCellHeight(int cellWidth, SearchParameters searchParameters) {
        int vacancyLayoutHeight = searchParameters.getVacancySearch() ? 44 : 0;
        return Double.valueOf(0.685 * cellWidth).intValue() + vacancyLayoutHeight;
    }

    /**
     * Tablets get a fixed 600; on a phone whose screen width is 1080, the cast truncates 0.80 *
     * 1080 to 864.
     */
    public static int getCellWidth(Context context) {
        boolean isTablet = context.getResources().getBoolean(R.bool.tablet);
        return isTablet ? 600 : (int) (0.80 * DisplayUtil.getScreenDimensions(context).x);
    }

    public void setSuggestionsListener(SuggestionsListener suggestionsListener) {
        this.suggestionsListener = suggestionsListener;
    }

    public void setSearchParameters(SearchParameters sp) {
        this.searchParameters = sp;
    }

    @Override
    public int getCount() {
        // Adds the trailing "more" tile only when at least one preview exists. With a cap of 3 and
        // 10 accommodations this gives 4, and an empty list gives 0, so no lone "more" tile
        // appears.
        final int actualCount = getRealNumberOfPreviewItems();
        return actualCount > 0 ? actualCount + 1 : 0;
    }

    private int getRealNumberOfPreviewItems() {
        // The smaller of the cap and the list size marks where the "more" tile begins, so every
        // position below it is a real accommodation.
        return Math.min(maxNumberOfPreviewItems, items.getAccommodations().size());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final ViewHolder holder;

        // A recycled view already carries its ViewHolder as its tag, so findViewById and the
        // typeface setup run only once for each inflated cell.
        if (vi == null) {
            vi = mLayoutInflater.inflate(R.layout.item_search_gridview_gradient, null);
            holder = new ViewHolder();
            holder.titleTextView = (TextView) vi.findViewById(R.id.item_search_gridview_title_textview);
            holder.cityTextView = (TextView) vi.findViewById(R.id.item_search_gridview_region_textview);
            holder.priceTextView = (TextView) vi.findViewById(R.id.item_search_gridview_price_textview);
            holder.doodle = (ProgressWheel) vi.findViewById(R.id.item_search_gridview_price_doodle);
            holder.recommendationsContainer = (RelativeLayout) vi.findViewById(R.id.view_expose_rating_container);
            holder.imageView = (ImageView) vi.findViewById(R.id.item_search_gridview_imageview);
            holder.bookTextView = (TextView) vi.findViewById(R.id.item_search_gridview_book_textview);
            holder.priceLayout = (RelativeLayout) vi.findViewById(R.id.item_search_gridview_price_layout);
            holder.favIcon = (TextView) vi.findViewById(R.id.item_search_gridview_heart);
            holder.distanceTextView = (TextView) vi.findViewById(R.id.item_search_gridview_distance_textview);
            holder.distanceLayout = (LinearLayout) vi.findViewById(R.id.item_search_gridview_distance_layout);
            holder.icon = (IconTextView) vi.findViewById(R.id.item_search_gridview_distance_icon);
            holder.dimLayout = (RelativeLayout) vi.findViewById(R.id.item_search_gridview_dim_layout);
            holder.dimText = (TextView) vi.findViewById(R.id.item_search_gridview_dim_text);
            holder.dimArrow = (TextView) vi.findViewById(R.id.item_search_gridview_dim_arrow);
            Typeface typeFace = TypeFaceProvider.getTypeFace(getContext(), "scaleglobally-roman");
            holder.dimArrow.setTypeface(typeFace);
            holder.topFacetsTextView = (TextView) vi.findViewById(R.id.view_expose_top_features);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        final Accommodation item;
        final boolean isMoreTile;
        // With a cap of 2 and two accommodations, getCount is 3, position 2 is the "more" tile,
        // and no third item exists, so it is backed by a new empty Accommodation.
        if (position < getRealNumberOfPreviewItems()) {
            item = items.getAccommodations().get(position);
            isMoreTile = false;
        } else {
            // Trailing "more" tile: reuse the next item if there is one, otherwise an empty placeholder
            item = items.getAccommodations().size() > getRealNumberOfPreviewItems() ? items.getAccommodations().get(position) : new Accommodation();
            isMoreTile = true;
        }

        int cellWidth = getCellWidth(getContext());
        vi.setLayoutParams(new AbsHListView.LayoutParams(cellWidth, getCellHeight(cellWidth, searchParameters)));

        // Each bind resets the alpha, because an earlier bind of this recycled view may have faded
        // it to 0.2 below for an unavailable price.
        DisplayUtil.setAlphaForView(vi, 1, 1, 0);
        // A new listener is set on each bind so the click captures this position's item and tile
        // kind, not those of the item the view showed before.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (suggestionsListener != null) {

                    if (isMoreTile) {
                        suggestionsListener.onSearchSelected(searchParameters);
                    } else {
                        suggestionsListener.onAccommodationSelected(item, searchParameters);
                    }

                }
            }
        });
        // The "more" tile shows only the dim overlay and returns before any binding, so none of
        // the accommodation fields below are read for it.
        if (isMoreTile) {
            holder.dimLayout.setVisibility(View.VISIBLE);
            holder.dimText.setVisibility(View.VISIBLE);
            holder.dimArrow.setVisibility(View.VISIBLE);

            dimTextViews(holder, true);
            return vi;
        } else {
            holder.dimLayout.setVisibility(View.GONE);
            holder.dimText.setVisibility(View.GONE);
            holder.dimArrow.setVisibility(View.GONE);
            // This makes every field visible first; the steps below then hide the ones that have
            // no data, so they must run after this call.
            dimTextViews(holder, false);
        }
        holder.titleTextView.setText(TextUtil.getHTMLFormattedString(item.getShortname()));
        holder.cityTextView.setText(TextUtil.getHTMLFormattedString(item.getCity()));

        // An empty or zero distance hides the row. Text that cannot be parsed makes Double.valueOf
        // throw.
        if (!TextUtils.isEmpty(item.getGeo_distance()) && Double.valueOf(item.getGeo_distance()) > 0) {
            holder.distanceLayout.setVisibility(View.VISIBLE);
            holder.icon.setText(context.getString(R.string.icon_surround));


            double dist = Double.valueOf(item.getGeo_distance()) * 111.32;

            // A geo distance of 0.05 gives 5.566, floored to one decimal as "5.5 km". A value of
            // 0.005 gives 0.5566, floored to 0.55 and shown as "550 m". A result of exactly 1
            // takes the metre branch and shows "1000 m".
            if (dist > 1) {
                dist = Math.floor(dist * 10) / 10;
                holder.distanceTextView.setText(dist + " km " + context.getString(R.string.away));

            } else {
                dist = Math.floor(dist * 100) / 100;
                dist = dist * 1000;
                holder.distanceTextView.setText((int) dist + " m " + context.getString(R.string.away));
            }
        } else {
            holder.distanceLayout.setVisibility(View.GONE);
        }

        if (!item.getImages().isEmpty()) {
            // Only the first image is loaded, at the variant chosen by the retina flag of 1 or 0.
            int retina = DisplayUtil.isRetina(context) ? 1 : 0;
            String firstImageUrl = UrlUtil.createImageURL(item.getImages().get(0), retina);
            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), holder.imageView, firstImageUrl);
        } else if (isMoreTile){
            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), holder.imageView, "drawable://2131230973");
        }

        // The average is divided by 10 before it reaches showRating. A zero average hides the
        // container but keeps its space, because it is made INVISIBLE rather than GONE.
        if (item.getRecommendationavg() > 0) {
            holder.recommendationsContainer = ViewUtil.showRating(item.getRecommendationavg() / 10f, item.getRecommendations(), holder.recommendationsContainer, false, context, 0, 0, 0);
        } else {
            holder.recommendationsContainer.setVisibility(View.INVISIBLE);
        }
        holder.favIcon.setVisibility(item.isFavorite() ? View.VISIBLE : View.INVISIBLE);

        holder.topFacetsTextView.setText(Html.fromHtml(FeaturesUtil.getIconStringFromMfFeature(getContext(), item.getMf_features())));

        // The cache is queried for this one accommodation with the same dates and party size that
        // the async task receives below, so a result the task later caches can be found on a
        // rebind.
        if (searchParameters.getVacancySearch()) {
            holder.priceLayout.setVisibility(View.VISIBLE);
            List<VacancyAccommodationModel> vacancies = vacancyServiceInstance.getVacancyFromCache(searchParameters.getFromDate(), searchParameters.getToDate(),
                    searchParameters.getAdults(), searchParameters.getChildren(), Arrays.asList(item.getSpid()), VacancyOrigin.LIST);
            if (vacancies != null && !vacancies.isEmpty()) {
                holder.doodle.setVisibility(View.GONE);
                VacancyAccommodationModel vacancy = vacancies.get(0);
                // A vacancy marked available but with a best price of zero is treated the same as
                // unavailable, and the whole tile is faded to 0.2 over 300.
                if (vacancy.isAvail() && vacancy.getBestPrice() > 0) {
                    String curr = item.getCurr();
                    holder.priceTextView.setText(nf.format(vacancy.getBestPrice()) + " " + curr);
                } else {
                    holder.priceTextView.setText(R.string.not_available);
                    DisplayUtil.setAlphaForView(vi, 1, 0.2f, 300);
                }
                holder.bookTextView.setVisibility(View.GONE);
                holder.priceTextView.setVisibility(View.VISIBLE);
            } else {
                // The price text becomes INVISIBLE rather than GONE so the price row keeps its
                // size while the spinner runs.
                holder.priceTextView.setVisibility(View.INVISIBLE);
                holder.doodle.setVisibility(View.VISIBLE);
                holder.doodle.spin();

                // The task receives the cell view and item so it can fill in the price when it
                // finishes, with the from_price text passed in for that display.
                new AccommodationItemPricePullerAsyncTask(item.getSpid(), searchParameters.getFromDate(), searchParameters.getToDate(),
                        searchParameters.getAdults(), searchParameters.getChildren(), vi, item, context.getString(R.string.from_price)).execute();
            }
        } else {
            holder.priceLayout.setVisibility(View.GONE);
        }
        return vi;
    }

    /**
     * Sets the visibility of every content field at once, hiding all of them for the "more" tile
     * and showing all of them for an accommodation; the caller then adjusts single fields.
     */
    private void dimTextViews(ViewHolder holder, boolean isMoreTile) {
        holder.priceLayout.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
        holder.bookTextView.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
        holder.cityTextView.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
        holder.doodle.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
        holder.favIcon.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
        holder.icon.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
        holder.priceTextView.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
        holder.recommendationsContainer.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
        holder.titleTextView.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
        holder.distanceLayout.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
        holder.distanceTextView.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);

        holder.topFacetsTextView.setVisibility(isMoreTile ? View.GONE : View.VISIBLE);
    }

    /**
     * Caches the child views of one inflated cell so that binding a recycled view avoids repeated
     * lookups.
     */
    static class ViewHolder {
        public TextView titleTextView;
        public TextView cityTextView;
        public TextView priceTextView;
        public TextView favIcon;
        public RelativeLayout recommendationsContainer;
        public LinearLayout distanceLayout;
        public TextView distanceTextView;
        public RelativeLayout priceLayout;
        public TextView bookTextView;
        public ImageView imageView;
        public IconTextView icon;
        public RelativeLayout dimLayout;
        public TextView dimText;
        public ProgressWheel doodle;
        public TextView topFacetsTextView;
        public TextView dimArrow;
    }

    /**
     * The new list only shows after the owner tells the adapter that its data changed; getCount
     * and getView read it from then on.
     */
    public void setItems(AccommodationList items) {
        this.items = items;
    }

    /**
     * onAccommodationSelected is called for a preview tile, and onSearchSelected for the trailing
     * "more" tile; both receive the adapter's current search parameters.
     */
    public interface SuggestionsListener {

        public void onAccommodationSelected(Accommodation suggestionObject, SearchParameters searchParameters);

        public void onSearchSelected(SearchParameters searchParameters);
    }

}
