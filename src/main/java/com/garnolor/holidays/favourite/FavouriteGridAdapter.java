/*
 * Renders saved favourites as grid cells, each pairing an accommodation with the search parameters
 * it was saved under. Count and row data come from the FavouriteList held in a field, not from
 * ArrayAdapter's own storage, so a new list reaches the grid only through updateFavouriteList,
 * which also notifies the view. Each cell shows name, city, rating, feature icons and first image.
 * Cells from a vacancy search also show a date range and a price, taken from the vacancy cache or
 * filled in later by a background task. In edit mode a remove control passes the row position to
 * the owning fragment.
 */
package com.garnolor.holidays.favourite;

import android.content.Context;
import android.text.Html;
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
import com.garnolor.holidays.list.AccommodationItemPricePullerAsyncTask;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.Favourite;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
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

import java.util.Arrays;
import java.util.List;

public class FavouriteGridAdapter extends ArrayAdapter<FavouriteList> {

    /**
     * Child views are looked up once per inflated cell and stored as the row's tag, so recycled
     * rows reuse them without calling findViewById again.
     */
    static class ViewHolder {
        public TextView titleTextView;
        public TextView cityTextView;
        public TextView priceTextView;
        public RelativeLayout recommendationsContainer;
        public ProgressWheel doodle;
        public ImageView imageView;
        public TextView bookTextView;
        public RelativeLayout bookLayout;
        public TextView vacancyTextView;
        public LinearLayout vacancyLayout;
        public IconTextView icon;
        public LinearLayout footerLinLayout;
        public IconTextView removeImageView;
        public TextView topFacetsTextView,favIcon;
    }

    /**
     * The superclass is built without objects, so rows come only from this field. getCount and
     * getView assume it and its favourites list are non-null.
     */
    private FavouriteList items;

    private LayoutInflater mLayoutInflater;
    private VacancyService vacancyServiceInstance;

    /**
     * Read in getView when a row is bound; setEditMode itself does not redraw the grid.
     */
    private boolean editMode=false;
    /**
     * Receives remove clicks; when null, the remove control does nothing.
     */
    private FavouriteFragment favouriteFragment;

    public FavouriteGridAdapter(Context context, FavouriteList items, VacancyService vacancyServiceInstance, FavouriteFragment favouriteFragment) {
        // The layout id given to the superclass is not used to build rows here, because getView
        // inflates the cell itself.
        super(context, R.layout.item_search_gridview_gradient);
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.vacancyServiceInstance = vacancyServiceInstance;
        this.favouriteFragment = favouriteFragment;
    }

    @Override
    public int getCount() {
        return items.getFavourites().size();
    }

    @Override
    public long getItemId(int position) {
        // ArrayAdapter returns the position itself as the id.
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View classicView = convertView;
        ViewHolder holder;

        // The saved search parameters decide whether this cell shows a date range and a price.
        Accommodation accommodation = items.getFavourites().get(position).getAccommodation();
        SearchParameters searchParameters = items.getFavourites().get(position).getSearchParameters();

        // The parent must be a HeaderGridView or the cast throws. Its column width sets the cell
        // height below.
        int parentViewWidth = ((HeaderGridView) parent).getColumnWidth();

        // A null convertView means a fresh cell: inflate it without a root, fill a new holder and
        // tag it. Otherwise reuse the holder already on the recycled view.
        if (classicView == null) {
            classicView = mLayoutInflater.inflate(
                    R.layout.item_search_gridview_gradient, null);
            holder = new ViewHolder();

            holder.titleTextView = (TextView) classicView
                    .findViewById(R.id.item_search_gridview_title_textview);
            holder.cityTextView = (TextView) classicView
                    .findViewById(R.id.item_search_gridview_region_textview);
            holder.priceTextView = (TextView) classicView
                    .findViewById(R.id.item_search_gridview_price_textview);
            holder.doodle = (ProgressWheel) classicView.findViewById(R.id.item_search_gridview_price_doodle);
            holder.recommendationsContainer = (RelativeLayout) classicView
                    .findViewById(R.id.view_expose_rating_container);
            holder.imageView = (ImageView) classicView
                    .findViewById(R.id.item_search_gridview_imageview);
            holder.bookTextView = (TextView) classicView
                    .findViewById(R.id.item_search_gridview_book_textview);
            holder.bookLayout = (RelativeLayout) classicView
                    .findViewById(R.id.item_search_gridview_price_layout);

            holder.vacancyTextView = (TextView) classicView.findViewById(R.id.item_search_gridview_distance_textview);
            holder.vacancyLayout = (LinearLayout) classicView.findViewById(R.id.item_search_gridview_distance_layout);
            holder.icon = (IconTextView) classicView.findViewById(R.id.item_search_gridview_distance_icon);
            holder.removeImageView = (IconTextView) classicView.findViewById(R.id.item_favourite_gridview_remove_imageview);
            holder.topFacetsTextView = (TextView) classicView.findViewById(R.id.view_expose_top_features);
            holder.favIcon= (TextView) classicView.findViewById(R.id.item_search_gridview_heart);

            classicView.setTag(holder);
        } else {
            holder = (ViewHolder) classicView.getTag();
        }


        // Set on every bind so recycled cells follow the current column width. The height is 68.5%
        // of the width, truncated: a 400px column gives 274px.
        classicView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                new Double(parentViewWidth * 0.685).intValue()));

        DisplayUtil.setAlphaForView(classicView, 1, 1, 0);

        holder.titleTextView.setText(TextUtil.getHTMLFormattedString(accommodation.getShortname()));
        holder.cityTextView.setText(TextUtil.getHTMLFormattedString(accommodation.getCity()));

        // show price only for favourites saved with a vacancy search
        if (searchParameters.getVacancySearch()) {
            holder.bookLayout.setVisibility(View.VISIBLE);
            holder.vacancyTextView.setVisibility(View.VISIBLE);
            // The date range label is built from the saved search and shown in the distance row,
            // which this cell reuses for vacancy text.
            String dateRangeStr = TextUtil.generateVacancyTitle(searchParameters, getContext());

            holder.vacancyTextView.setText(dateRangeStr);
            holder.vacancyLayout.setVisibility(View.VISIBLE);
            // Looks up a cached result for this exact date range, adult and child count, and the
            // single accommodation id; null or empty counts as a miss.
            List<VacancyAccommodationModel> vacancies = vacancyServiceInstance.getVacancyFromCache(searchParameters.getFromDate(), searchParameters.getToDate(), searchParameters.getAdults(), searchParameters.getChildren(), Arrays.asList(accommodation.getSpid()), VacancyOrigin.DETAIL_PAGE);
            if (vacancies == null || vacancies.isEmpty()) {
                AccommodationItemPricePullerAsyncTask task;
                // On a miss, a vacancy request goes through the VacancyService singleton. The
                // price is then hidden and the spinner shown until the task below fills this view.
                VacancyService.getInstance().fireVacancyRequest(searchParameters.getFromDate(), searchParameters.getToDate(), searchParameters.getAdults(), searchParameters.getChildren(), Arrays.asList(accommodation.getSpid()), false, VacancyOrigin.LIST);
                holder.priceTextView.setVisibility(View.INVISIBLE);
                holder.doodle.setVisibility(View.VISIBLE);
                // The task gets the row view, the accommodation and the "from" price label, so it
                // writes its result straight into this view rather than through the adapter.
                task = new AccommodationItemPricePullerAsyncTask(getContext(), accommodation.getSpid(), searchParameters.getFromDate(), searchParameters.getToDate(), searchParameters.getAdults(), searchParameters.getChildren(), classicView, accommodation, getContext().getString(R.string.from_price), true);
                task.execute();
            } else {
                holder.doodle.setVisibility(View.GONE);
                // Only the first cached entry is used, since the lookup was for one accommodation
                // id.
                VacancyAccommodationModel vacancy = vacancies.get(0);
                // Formats the best price in the accommodation's currency, passing the
                // not-available text to the formatter.
                String price = TextUtil.getFormattedPriceString(getContext(), vacancy.getBestPrice(), accommodation.getCurr(), false, getContext().getString(R.string.not_available), true);
                holder.priceTextView.setText(price);
                if (vacancy.getBestPrice() != 0) {
                    holder.priceTextView.setText(price);
                }
                holder.priceTextView.setVisibility(View.VISIBLE);
            }

        } else {
            // Non-vacancy favourites hide both the date row and the price block. This also clears
            // visibility left over when a recycled cell last showed a vacancy favourite.
            holder.vacancyLayout.setVisibility(View.GONE);
            holder.bookLayout.setVisibility(View.GONE);
        }

        // show recommendations
        if (accommodation.getRecommendationavg() > 0) {
            // The average is divided by 10 before display, so 87 becomes 8.7. The container
            // returned by showRating replaces the holder's reference.
            holder.recommendationsContainer = ViewUtil.showRating(
                    (float) (accommodation.getRecommendationavg())
                            / 10.0F,
                    accommodation.getRecommendations(),
                    holder.recommendationsContainer, false, getContext(),
                    0, R.style.normalTextWhiteOnGradient,
                    R.style.smallTextWhiteOnGradient);
        } else {
            // INVISIBLE rather than GONE keeps the rating's space, so the layout does not shift
            // between rated and unrated cells.
            holder.recommendationsContainer.setVisibility(View.INVISIBLE);
        }

        // set top facets field
        CharSequence facetsString = FeaturesUtil.getIconStringFromMfFeature(
                getContext(), accommodation.getMf_features());
        // The feature icon text is turned into a plain string and then parsed as HTML for display.
        holder.topFacetsTextView.setText(Html.fromHtml(facetsString
                .toString()));

        // With no images, no load request is made for this cell.
        if (!accommodation.getImages().isEmpty()) {
            String imageUrl = UrlUtil.createImageURL(accommodation.getImages().get(0), 1);
            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), holder.imageView, imageUrl);
        }

        // The position is stored on the control's tag so the click handler reads the row this cell
        // shows now, even after recycling.
        holder.removeImageView.setTag(position);

        // In edit mode a new listener is attached on each bind.
        if(editMode){
            holder.removeImageView.setVisibility(View.VISIBLE);
            holder.removeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // The index is the tag set during the latest bind and is passed straight
                        // to the fragment's removeFav.
                        int index = (Integer) view.getTag();
                        if(favouriteFragment!= null) {
                            favouriteFragment.removeFav(index);
                        }
                }
            });
        }else {
            holder.removeImageView.setVisibility(View.GONE);
        }

        return classicView;
    }


    /**
     * Swaps the data without notifying the grid; updateFavouriteList does both.
     */
    public void setItems(FavouriteList items) {
        this.items = items;
    }

    public void setEditMode(boolean editMode ) {
        this.editMode = editMode;
    }

    /**
     * Replaces the list and asks the grid to rebind the visible rows, which rereads editMode and
     * the prices.
     */
    public void updateFavouriteList(FavouriteList items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}
