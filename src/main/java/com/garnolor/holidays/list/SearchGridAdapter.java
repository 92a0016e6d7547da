/*
 * Supplies the grid tiles of a search result list. Each tile shows an accommodation's name, city,
 * distance, first image, rating, favourite heart and feature icons, and shows a price when the
 * search is a vacancy search. Tiles are recycled through a ViewHolder kept in the view's tag, so
 * every bind must reset each field it may have changed. Prices are looked up in the VacancyService
 * cache. On a miss the tile shows a spinning progress wheel and an
 * AccommodationItemPricePullerAsyncTask keeps polling that cache and fills the tile in later.
 * updateFavourites re-reads the favourite flags from Preferences and redraws, and setItems swaps
 * the backing list.
 */
package com.garnolor.holidays.list;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.vacancy.VacancyService;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.FeaturesUtil;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.HeaderGridView;
import com.garnolor.holidays.views.IconTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter class for the search list.
 *
 */
public class SearchGridAdapter extends ArrayAdapter<AccommodationList>{
    private static final String TAG = "SearchGridAdapter";
    /**
     * The source of every tile. getCount and getView read its accommodations list directly, not
     * the ArrayAdapter's own list, which the constructor leaves empty.
     */
    private AccommodationList items;
    private LayoutInflater mLayoutInflater;
    private SearchParameters searchParameters;
    private VacancyService vacancyServiceInstance;
    /**
     * Shared price formatter. HALF_UP together with zero fraction digits, set at use, turns 129.5
     * into 130 and 129.4 into 129.
     */
    private NumberFormat nf;

    public SearchGridAdapter(Context context, AccommodationList items, SearchParameters searchParameters, VacancyService vacancyServiceInstance) {
        super(context, R.layout.item_search_gridview_gradient);
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.searchParameters = searchParameters;
        this.vacancyServiceInstance = vacancyServiceInstance;

        nf = NumberFormat.getInstance();
        nf.setRoundingMode(RoundingMode.HALF_UP);
    }


    /**
     * Updates the list favourites with the preferences for the single list items
     */
    public void updateFavourites() {

        // Holds the list's monitor while copying and iterating. The flags are set on the shared
        // Accommodation objects themselves; the copy only shields the loop from changes to the
        // list.
        synchronized (items.getAccommodations()) {
            ArrayList<Accommodation> accommodations= new ArrayList<>(items.getAccommodations()); //Iterate over a copy of the accommodations list
            Iterator<Accommodation> iterator = accommodations.iterator();
            while(iterator.hasNext()) {
                Accommodation accommodation = iterator.next();
                // Casts the context to Activity, so the adapter must be built with an Activity
                // context or this throws ClassCastException.
                accommodation.setFavorite(Preferences.isFavourite(accommodation.getSpid(),(Activity)getContext()));
            }
        }

        // Redraws so each heart reflects the new flags.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return items.getAccommodations().size();
    }

    @Override
    public long getItemId(int position) {

        return super.getItemId(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        final Accommodation accommodation = items.getAccommodations().get(position);
        // The parent must be a HeaderGridView; its column width sets the tile height below.
        final int gridViewWidth = ((HeaderGridView) parent).getColumnWidth();

        // On reuse, the ViewHolder stored in the tag at first inflation is read back further down.
        if (convertView == null) {
            // Create new view
            itemView = mLayoutInflater.inflate(R.layout.item_search_gridview_gradient, null);

            final ViewHolder vholderObj = new ViewHolder();
            vholderObj.titleTextView = (TextView)itemView.findViewById(R.id.item_search_gridview_title_textview);
            vholderObj.cityTextView = (TextView)itemView.findViewById(R.id.item_search_gridview_region_textview);
            vholderObj.priceTextView = (TextView)itemView.findViewById(R.id.item_search_gridview_price_textview);
            vholderObj.doodle = (ProgressWheel) itemView.findViewById(R.id.item_search_gridview_price_doodle);
            vholderObj.recommendationsContainer = (RelativeLayout) itemView.findViewById(R.id.view_expose_rating_container);
            vholderObj.imageView= (ImageView) itemView.findViewById(R.id.item_search_gridview_imageview);
            vholderObj.bookTextView= (TextView) itemView.findViewById(R.id.item_search_gridview_book_textview);
            vholderObj.priceLayout = (RelativeLayout)itemView.findViewById(R.id.item_search_gridview_price_layout);
            vholderObj.favIcon = (TextView)itemView.findViewById(R.id.item_search_gridview_heart);
            vholderObj.distanceTextView = (TextView)itemView.findViewById(R.id.item_search_gridview_distance_textview);
            vholderObj.distanceLayout = (LinearLayout) itemView.findViewById(R.id.item_search_gridview_distance_layout);
            vholderObj.icon = (IconTextView)itemView.findViewById(R.id.item_search_gridview_distance_icon);
            vholderObj.topFacetsTextView = (TextView)itemView.findViewById(R.id.view_expose_top_features);
            itemView.setTag(vholderObj);

        }

        //Set height manually.
        double heightParameter = 0.685;
        // Height is 68.5% of the column width, plus 44 for the price row. For example, a 400 px
        // column gives 274, or 318 in a vacancy search.
        int heightAdd = 0;
        if(searchParameters.getVacancySearch()) heightAdd = 44; // value added to tile height if vacancy price is displayed
        itemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Double.valueOf(gridViewWidth * heightParameter).intValue() + heightAdd ));

        //Reset alpha to fully opaque
        DisplayUtil.setAlphaForView(itemView, 1f, 1f, 0);


        //Populating of the view
        ViewHolder vholderObj = (ViewHolder)itemView.getTag();
        vholderObj.titleTextView.setText(TextUtil.getHTMLFormattedString(accommodation.getShortname()));
        vholderObj.cityTextView.setText(TextUtil.getHTMLFormattedString(accommodation.getCity()));
        // An empty value hides the distance row. A non-numeric one makes Double.valueOf throw
        // NumberFormatException.
        if(!TextUtils.isEmpty(accommodation.getGeo_distance())) {
            // Zero or negative distances hide the row. Others are multiplied by 111.32 to get
            // kilometres.
            if(Double.valueOf(accommodation.getGeo_distance()) > 0.0) {
                vholderObj.distanceLayout.setVisibility(View.VISIBLE);
                vholderObj.icon.setText(getContext().getString(R.string.icon_surround));
                double distance = Double.valueOf(accommodation.getGeo_distance()) * 111.32;
                // Above 1 km the distance is cut to one decimal: 0.02 gives 2.2264 km, shown as
                // 2.2 km. Otherwise it is cut to tens of metres: 0.005 gives 0.5566 km, shown as
                // 550 m.
                if (distance > 1) {
                    double roundedDistance = Math.floor((distance * 10)) / 10;
                    vholderObj.distanceTextView.setText(roundedDistance + " km " + getContext().getString(R.string.away));
                } else {
                    Double roundedDistance = Math.floor((distance * 100)) / 100 * 1000;
                    vholderObj.distanceTextView.setText(roundedDistance.intValue() + " m " + getContext().getString(R.string.away));
                }
            } else {
                vholderObj.distanceLayout.setVisibility(View.GONE);
            }
        } else {
            vholderObj.distanceLayout.setVisibility(View.GONE);
        }

        if (!accommodation.getImages().isEmpty()) {
            // Only the first image is shown. The retina flag, 1 or 0, selects the URL variant
            // built by UrlUtil.
            int retina = DisplayUtil.isRetina(getContext()) ? 1 : 0;
            String imageUrl = UrlUtil.createImageURL(accommodation.getImages().get(0), retina);

            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), vholderObj.imageView, imageUrl);

        }

        if(accommodation.getRecommendationavg() > 0 ) {

            // The stored average is divided by ten, so 85 is passed to showRating as 8.5.
            float rec = (((float)accommodation.getRecommendationavg()))/10f;

            int color = 0;
            int diameter = 0;
            int textSize = 0;
            boolean recommendationsAsText = false;

            // The container returned by showRating replaces the holder's reference, so later binds
            // of this tile use it.
            vholderObj.recommendationsContainer = ViewUtil.showRating( rec, accommodation.getRecommendations(), vholderObj.recommendationsContainer, recommendationsAsText, getContext(), color, textSize, diameter);

        } else {

            // INVISIBLE rather than GONE keeps the rating's space in the layout.
            vholderObj.recommendationsContainer.setVisibility(View.INVISIBLE);
        }

        vholderObj.favIcon.setVisibility(accommodation.isFavorite() ? View.VISIBLE : View.INVISIBLE);

        vholderObj.topFacetsTextView.setText(Html.fromHtml(FeaturesUtil.getIconStringFromMfFeature(getContext(), accommodation.getMf_features())));

        if(searchParameters.getVacancySearch()) {

            vholderObj.priceLayout.setVisibility(View.VISIBLE);
            // The cache key is the search dates, adults, children ages, this single spid and LIST
            // origin. It is the same key the price puller task polls with.
            List<VacancyAccommodationModel> vacancies = vacancyServiceInstance.getVacancyFromCache(searchParameters.getFromDate(), searchParameters.getToDate(), searchParameters.getAdults(), searchParameters.getChildren(), Arrays.asList(accommodation.getSpid()), VacancyOrigin.LIST);

            //Start pulling price in background if no data is in the cache
            if(vacancies == null || vacancies.isEmpty()) {

                // The price text is hidden and the spinner runs until the task's onPostExecute
                // swaps them back.
                vholderObj.priceTextView.setVisibility(View.INVISIBLE);
                vholderObj.doodle.setVisibility(View.VISIBLE);

                vholderObj.doodle.spin();

                // The task gets no Context and runs in non-favourite mode, so on a miss it fades
                // the tile rather than greying the text. It holds the tile view only weakly.
                new AccommodationItemPricePullerAsyncTask(accommodation.getSpid(), searchParameters.getFromDate(), searchParameters.getToDate(), searchParameters.getAdults(), searchParameters.getChildren(), itemView, accommodation, getContext().getString(R.string.from_price)).execute();
            } else {

                vholderObj.doodle.setVisibility(View.GONE);

                VacancyAccommodationModel vacancy = vacancies.get(0);

                // A missing vacancy or a best price of 0 counts as not available. The tile then
                // fades to 0.2 alpha over 300, which the alpha reset above undoes on the next
                // bind.
                if(vacancy.isAvail() && vacancy.getBestPrice() > 0) {

                    nf.setMaximumFractionDigits(0);
                    vholderObj.priceTextView.setText(nf.format(vacancy.getBestPrice()) + " " + accommodation.getCurr());
                } else {

                    vholderObj.priceTextView.setText(R.string.not_available);

                    DisplayUtil.setAlphaForView(itemView, 1f, 0.2f, 300);
                }

                // A price from the cache hides the book label, whereas a price delivered later by
                // the task shows it.
                vholderObj.bookTextView.setVisibility(View.GONE);
                vholderObj.priceTextView.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a vacancy search, the whole price row is removed.
            vholderObj.priceLayout.setVisibility(View.GONE);
        }
        return itemView;
    }

    /**
     * Viewholder for the list items
     */
    static class ViewHolder {
        public TextView titleTextView;
        public TextView cityTextView;
        public TextView priceTextView;
        public ProgressWheel doodle;
        public RelativeLayout recommendationsContainer;
        public ImageView imageView;
        public TextView bookTextView;
        public RelativeLayout priceLayout;
        public TextView favIcon;
        public TextView distanceTextView;
        public LinearLayout distanceLayout;
        public IconTextView icon;
        public TextView topFacetsTextView;
    }

    public AccommodationList getItems() {

        return items;
    }

    public void setItems(AccommodationList items) {

        // Locks the old list object while the reference is swapped. It does not call
        // notifyDataSetChanged, so callers must refresh the grid themselves.
        synchronized (this.items) {
            this.items = items;
        }
    }

}
