/*
 * Shows the results of an accommodation search as a scrolling grid beneath a large header, inside
 * a parent wrapper fragment that owns the result lists and the search parameters. A search starts
 * in startSearching, which sets the start index and the loading flag. A fresh loader then fetches
 * JSON in the background, and onLoadFinished parses it, replaces or appends the parent's two
 * lists, updates the adapter and clears the flag. Scrolling near the end of the list fetches the
 * next page, and the scroll offset also drives the toolbar gradient, the logo fade and the header
 * parallax. For vacancy searches a scheduled background task removes entries that the vacancy
 * cache reports as unavailable, while long presses and touch events drive the Sneak preview
 * overlay and geo searches first wait for a network location.
 */
package com.garnolor.holidays.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.garnolor.holidays.MyApplication;
import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.ExposeActivity;
import com.garnolor.holidays.list.filter.SortDialogFragment;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationList;
import com.garnolor.holidays.models.Favourite;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.vacancy.VacancyService;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.AlertNoInternet;
import com.garnolor.holidays.utils.AwesomeUtils;
import com.garnolor.holidays.utils.CallBackForAlert;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.Environment;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.Sneak;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.HRSHActivity;
import com.garnolor.holidays.views.HRSHFragment;
import com.garnolor.holidays.views.HRSProgressIndicator;
import com.garnolor.holidays.views.HeaderGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own loader callback for the search request, as the long-press and touch listener of
 * the grid for the Sneak overlay, and as the location listener for geo searches.
 */
public class SearchGridFragment extends HRSHFragment implements LoaderManager.LoaderCallbacks<String>, AdapterView.OnItemLongClickListener, View.OnTouchListener, LocationListener {

    /**
     * Request code passed to the permission request in onStart and matched in
     * onRequestPermissionsResult.
     */
    private final static int REQUEST_CODE_LOCATION = 1000;

    /**
     * Bundle key for the grid's first visible position, written in onSaveInstanceState and read
     * back in initGridView.
     */
    private static final String KEY_SCROLL_POSITION = "scrollPosition";

    /**
     * Tag set on the transparent spacer header in initListHeaderIfNecessarry; onScroll compares
     * the first header's tag against it.
     */
    private static final int HEADER_TAG = 1208;
    /**
     * Loader id for the search request; every search destroys and re-creates the loader with this
     * id.
     */
    private static final int ACCOMMODATION_LOADER = 48;
    private final static String TAG = "SearchGridFragment";
    private SearchGridAdapter adapter;
    private TextView notAvailableTextView;
    /**
     * True from the moment startSearching launches a request until onLoadFinished ends; while set,
     * no other search starts and the unavailable remover skips its pass.
     */
    private boolean isLoadingAccommodationsFromServer;
    /**
     * URL of the most recent request, written by the loader thread and shown by the network alert
     * when no response arrives.
     */
    private String searchURL;
    private HeaderGridView gridView;
    private RelativeLayout nicelookingHeader;
    private SortDialogFragment mSortDialogFragment;
    private ImageView toolbarLogoImageView;

    /**
     * Touch coordinates of the last ACTION_DOWN on the grid, handed to Sneak on a long press so
     * the overlay appears where the finger went down.
     */
    private int mDownY = -1, mDownX = -1;
    private Sneak sneak;
    private ImageView sneakThumb, sneakDetail, sneakLike, sneakShare;
    /**
     * Time of the last accepted button click, on the elapsedRealtime clock.
     */
    private long mLastClickTime = 0;
    /**
     * Debounce window in milliseconds: a click within 1000 ms of the last accepted one is ignored.
     */
    private long mPreventClickTime = 1000;
    /**
     * Keeps the gradient state between scroll callbacks, so onScroll can compare the new offset
     * with the previous one to find the scroll direction.
     */
    private ViewUtil.GradientObject gradientObject;
    /**
     * Estimated vertical scroll offset of the grid in pixels, recomputed on every onScroll call
     * and read by the logo fade.
     */
    private int scrolly = 0;
    private int mLastEventY = -1;
    private int mLastEventX = -1;
    /**
     * Height of the large header in pixels; it is the height of the spacer header and the offset
     * used in the scroll maths, and it stays 0 until the header has been measured.
     */
    private int heightOfHeader;
    private long startTime = 0;
    private long endTime = 0;
    private HRSProgressIndicator doodle;
    private TextView doodleHint;
    /**
     * Non-null only while the unavailable remover is scheduled; stopUnavailableRemover sets it
     * back to null so that startUnavailableRemover can create a new one.
     */
    private ScheduledExecutorService unavailableRemoverTaskExecutor;
    /**
     * Set once the secondary action bar has been shown from onScroll, so that setup runs only
     * once; nothing in this class sets it back to false.
     */
    private boolean listHeaderIsVisible;
    /**
     * Obtained in onStart only for geo searches that lack a geo filter; its updates are removed
     * again in onDestroy.
     */
    protected LocationManager locationManager;

    public SearchGridFragment() {
        // Required empty public constructor
    }

    public static SearchGridFragment newInstance() {
        return new SearchGridFragment();
    }

    /**
     * Limits value to [min, max]: clamp(5, 0, 3) gives min(5, 3) = 3 and then max(3, 0) = 3. If
     * min is greater than max, the result is min.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(Math.min(value, max), min);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the loading flag and seeds the header height with 200 dp until the real header
        // is measured after layout.
        if (savedInstanceState != null) {
            isLoadingAccommodationsFromServer = savedInstanceState.getBoolean("isLoadingAccommodationsFromServer");
            heightOfHeader = DisplayUtil.dpToPx(200, getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container.
        View rootView = layoutInflater.inflate(R.layout.fragment_search_grid, container, false);

        // The logo lives in the activity's toolbar, not in this fragment's layout, so it is looked
        // up through the activity.
        toolbarLogoImageView = ((ImageView) getActivity().findViewById(R.id.toolbar_logo_imageview));
        AccommodationList accommodationListWithoutUnavailable = getParentSearchWrapper().getAccommodationListWithoutUnavailable();

        sneakThumb = (ImageView) rootView.findViewById(R.id.fragment_search_grid_sneak_thumb);
        sneakDetail = (ImageView) rootView.findViewById(R.id.fragment_search_grid_sneak_detail);
        sneakLike = (ImageView) rootView.findViewById(R.id.fragment_search_grid_sneak_like);
        sneakShare = (ImageView) rootView.findViewById(R.id.fragment_search_grid_sneak_share);

        nicelookingHeader = (RelativeLayout) rootView.findViewById(R.id.search_grid_header);
        nicelookingHeader.setDrawingCacheEnabled(true);
        notAvailableTextView = (TextView) rootView.findViewById(R.id.fragment_search_grid_no_result_textview);
        doodle = (HRSProgressIndicator) rootView.findViewById(R.id.fragment_search_grid_doodle);
        doodleHint = (TextView) rootView.findViewById(R.id.fragment_search_grid_explanation);

        // The same column count is used later to turn grid positions into list indices, so the two
        // must always agree.
        int numColumns = calculateColumnCount();
        initGridView(rootView, accommodationListWithoutUnavailable, ((MyApplication) getActivity().getApplication()).getVacancyService(), numColumns, savedInstanceState);

        // The adapter is attached inside this call, after the header has been laid out, not in
        // initGridView.
        initListHeaderIfNecessarry();
        updateActionbar(false);

        setHasOptionsMenu(true);

        return rootView;
    }

    /**
     * Wires the grid's listeners and creates the adapter without attaching it; the spacer header
     * is only added while no adapter is set, so setAdapter happens later in
     * initListHeaderIfNecessarry.
     */
    private void initGridView(View baseView, AccommodationList accommodationList, VacancyService vacancyService, int numColumns, Bundle savedInstanceState) {
        gridView = (HeaderGridView) baseView.findViewById(R.id.fragment_search_gridview);
        gridView.setNumColumns(numColumns);

        adapter = new SearchGridAdapter(getActivity(), accommodationList, getParentSearchWrapper().getListSearchParameters(), vacancyService);

        gridView.setOnTouchListener(this);
        gridView.setOnItemLongClickListener(this);
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Starts the next page when the scroll state changes and the last visible position
                // is within 15 of the end of the filtered list. For example, with 40 results, last
                // visible position 26 > 25 triggers the fetch. Grid positions include header
                // cells, so the margin is slightly smaller than it looks.
                if (!isLoadingAccommodationsFromServer &&
                        absListView.getLastVisiblePosition() > getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations().size() - 15) {
                    startSearching(true, getParentSearchWrapper().getListSearchParameters());
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only the first header view is used, as the reference row height and to recognise
                // the spacer.
                View header = null;
                ArrayList<View> headers = ((HeaderGridView) view).getHeaderViews();
                if (headers != null && headers.size() > 0) {
                    header = gridView.getHeaderViews().get(0);
                }
                View c = view.getChildAt(0); //this is the first visible row

                if (c != null && header != null) {

                    // Approximates the offset as the first row's hidden part plus the rows above
                    // it, each counted at the header's height. For example, first visible position
                    // 2 with top -50 and a 600 px header gives 50 + 1200 = 1250.
                    scrolly = -c.getTop() + view.getFirstVisiblePosition() * header.getHeight();

                    Point screenDimensions = DisplayUtil.getScreenDimensions(getActivity());
                    // Within 1.2 screen heights the toolbar gradient and parallax follow the
                    // scroll; beyond that the toolbar is forced dark.
                    if (scrolly < screenDimensions.y * 1.2) {
                        // The header height is added here and subtracted again below when the
                        // first header is the spacer, so the net offset includes it only for other
                        // kinds of header.
                        scrolly += heightOfHeader;

                        // The temporary header is a LinearLayout; check its class before looking at its tag
                        if (header.getClass() == LinearLayout.class || (header.getTag().getClass() == String.class && header.getTag().equals(HEADER_TAG))) {
                            scrolly -= heightOfHeader;
                            // The logo fade is updated only in this branch, where the offset
                            // excludes the header height.
                            updateToolBarAppIconOnScroll();
                        }


                        RelativeLayout background = ((RelativeLayout) getActivity().findViewById(R.id.toolbar_background));
                        if (background != null) {
                            if (gradientObject == null) {
                                gradientObject = new ViewUtil.GradientObject();
                            }
                            // The direction is found before position is overwritten, by comparing
                            // the new offset with the previous one.
                            gradientObject.downScroll = (scrolly > gradientObject.position);

                            gradientObject.position = scrolly;

                            // The returned object is kept, since ViewUtil may hand back a
                            // different instance that carries the new drawable.
                            gradientObject = ViewUtil.getBackgroundGradientForView(gradientObject, getActivity());

                            background.setBackground(gradientObject.gradientDrawable);


                            // Parallax effect on the header
                            if (nicelookingHeader.getVisibility() == View.VISIBLE && scrolly * 7 / 10 < nicelookingHeader.getHeight()) {
                                // The header moves up at 70% of the scroll speed. For example,
                                // scrolly 300 gives translation -210. It stops once that 70%
                                // reaches the header's height, so the header never slides past its
                                // own size.
                                nicelookingHeader.setTranslationY(-scrolly * 7 / 10);
                            }
                        }

                    } else {
                        // Past 1.2 screens the logo is hidden, and the action bar is animated to
                        // black only when the activity's flag says it is not dark yet; setting the
                        // flag keeps the animation from repeating.
                        if (toolbarLogoImageView.getImageAlpha() > 0) {
                            toolbarLogoImageView.setImageAlpha(0);
                        }
                        if (getActivity() instanceof HRSHActivity) {
                            if (!((HRSHActivity) getActivity()).actionBarIsDark) {
                                ViewUtil.animateActionBarBackgroundToBlack(getActivity());
                                ViewUtil.setActionBarBoolean(getActivity(), true);
                            }
                        }
                    }

                    // Secondary actionbar becomes visible
                    if ((c instanceof RelativeLayout || (c instanceof FrameLayout && scrolly > c.getHeight() / 2)) && !listHeaderIsVisible) {

                        addTopMenu();
                        updateActionbar(false);

                        listHeaderIsVisible = true;

                        // Tells the parent not to show its expose menu while the list header is
                        // active.
                        getParentSearchWrapper().setDisplayExposeMenu(false);
                    }
                }
            }
        });


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The remover is stopped before the details screen opens; onStart restarts it for
                // vacancy searches when the fragment comes back.
                stopUnavailableRemover();
                // Position 0 is the header row whenever a header exists. Each header fills a whole
                // row, so the header cells are subtracted. For example, one header and 2 columns
                // turns tap 5 into index 3, and tap 1 into -1, which the check below rejects.
                if (position > 0 || gridView.getHeaderViewCount() == 0) {
                    position = position - (gridView.getHeaderViewCount() * gridView.getNumColumns());

                    List<Accommodation> accommodations = getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations();

                    // Rejects indices outside the filtered list, such as the empty cells of the
                    // header row.
                    if (accommodations != null && accommodations.size() > 0 && accommodations.size() > position && position > -1) {
                        Accommodation selectedAccommodation = getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations().get(position);
                        showExpose(selectedAccommodation, getParentSearchWrapper().getListSearchParameters());
                    }
                }
            }
        });

        int pos = 0;
        if(savedInstanceState != null){
            pos = savedInstanceState.getInt(KEY_SCROLL_POSITION);
        }
        // Restores the saved first visible position, or goes to the top on a fresh start.
        gridView.setSelection(pos);
    }

    /**
     * Phones get one column; tablets get 3 in landscape and 2 in portrait.
     */
    private int calculateColumnCount() {
        boolean isTablet = getResources().getBoolean(R.bool.tablet);
        if (!isTablet) {
            return 1;
        } else {
            int orientation = getResources().getConfiguration().orientation;
            return orientation == Configuration.ORIENTATION_LANDSCAPE ? 3 : 2;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands the result on to every child fragment, so a child that started an activity through
        // this fragment still receives its result.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Binds the secondary action bar buttons as soon as the view exists.
        addTopMenu();

        // The height read here can still be 0 if the header has not been measured; the global
        // layout listener in initListHeaderIfNecessarry reads it again.
        heightOfHeader = nicelookingHeader.getHeight();
        nicelookingHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the details screen with the parameters the item was found under, marked as coming from
     * search.
     */
    private void showExpose(Accommodation selectedAccommodation, SearchParameters searchParams) {
        Intent detailsActivity = new Intent(getActivity(), ExposeActivity.class);
        detailsActivity.putExtra("searchParameters", searchParams);
        detailsActivity.putExtra("origin", ExposeActivity.ORIGIN_SEARCH);
        detailsActivity.putExtra("exposeAccommodation", (Serializable) selectedAccommodation);
        startActivity(detailsActivity);
    }


    /**
     * Can run several times (from onViewCreated, onScroll and the layout listener); each run sets
     * visibility and click listeners again, so repeated calls leave the same state.
     */
    public void addTopMenu() {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        // Reads getView(), so this only works once the view has been created.
        RelativeLayout greenButton = (RelativeLayout) getView().findViewById(R.id.second_actionbar_green_button);

        getView().findViewById(R.id.second_actionbar_change_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentSearchWrapper().showDatePickerPopup(null);
            }
        });

        LinearLayout cateringLayout = (LinearLayout) getView().findViewById(R.id.second_actionbar_catering_layout);
        cateringLayout.setVisibility(View.GONE);

        //SHOW PRICES

        if (!getParentSearchWrapper().getListSearchParameters().getVacancySearch()) {
            TextView bookButton = (TextView) greenButton.findViewById(R.id.item_search_gridview_book_textview);
            TextView priceButton = (TextView) greenButton.findViewById(R.id.item_search_gridview_price_textview);
            if (bookButton != null) {
                bookButton.setVisibility(View.GONE);
            }
            if (priceButton != null) {
                priceButton.setVisibility(View.VISIBLE);
                priceButton.setText(getString(R.string.show_prices_menu));

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) priceButton.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                priceButton.setLayoutParams(params);
                priceButton.setTextAppearance(getActivity(), R.style.normalTextWhite);
            }
            greenButton.setVisibility(View.VISIBLE);
            greenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Debounce: a second tap within mPreventClickTime of the last accepted one is
                    // dropped, so only one date picker opens.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < mPreventClickTime) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    getParentSearchWrapper().showDatePickerPopup(null);
                }
            });


            // HIDE this on LIST
            getView().findViewById(R.id.second_actionbar_change_date).setVisibility(View.GONE);

            // The badge is refreshed only while the fragment is visible.
            if (isVisible()) {
                getParentSearchWrapper().updateBadgeViewSecondActionBar(getParentSearchWrapper().getListSearchParameters());
            }
        } else {
            getView().findViewById(R.id.second_actionbar_change_date).setVisibility(View.VISIBLE);

        }


        // The filter button is shown in both kinds of search and uses the same debounce as the
        // green button.
        getView().findViewById(R.id.actionbar_filter_textview).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.actionbar_filter_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < mPreventClickTime) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                getParentSearchWrapper().showFilterDialog();
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Refreshes the favourite markers each time the fragment resumes; the adapter is null
            // only before onCreateView.
            adapter.updateFavourites();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A search starts only when none is running and the parent has no filtered results;
        // otherwise the existing results are just redrawn.
        if (!isLoadingAccommodationsFromServer && (getParentSearchWrapper().getAccommodationListWithoutUnavailable() == null || getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations().isEmpty())) {
            boolean hasGeoFilter = AwesomeUtils.hasGeoFilter(getParentSearchWrapper().getListSearchParameters().getFilters());
            // A geo search that has no geo filter yet needs the device location first; the search
            // itself then starts in onLocationChanged.
            if (getParentSearchWrapper().getListSearchParameters().getGeoSearch() && !hasGeoFilter) {
                locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // When neither location permission is granted, the permission is requested through
                // the activity and the method returns early, so the badge and remover setup below
                // are skipped this time.
                if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
                    ActivityCompat.requestPermissions(getActivity(), permissions, REQUEST_CODE_LOCATION);
                    return;
                } else {
                    // Location updates are requested first, then the spinner is shown without the
                    // price-sort hint until the first fix starts the search.
                    startSurroundingSearch();
                    showLoadingDoodle(false);
                }
            } else {
                startSearching(false, getParentSearchWrapper().getListSearchParameters());
            }
        } else {
            adapter.notifyDataSetChanged();
        }

        if (isVisible()) {
            getParentSearchWrapper().updateBadgeViewSecondActionBar(getParentSearchWrapper().getListSearchParameters());
        }
        if (getParentSearchWrapper().getListSearchParameters().getVacancySearch()) {
            // The remover runs only for vacancy searches, and startUnavailableRemover ignores the
            // call while one is already scheduled.
            startUnavailableRemover();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_LOCATION: {
                // Only the first result is checked; an empty result array, as on a cancelled
                // request, counts as a denial and shows the dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startSurroundingSearch();
                } else {
                    showPermissionDeniedDialog();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the background remover while the fragment is not started; onStart schedules it
        // again.
        stopUnavailableRemover();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // Needed because this fragment stays registered for location updates until it is
            // destroyed.
            locationManager.removeUpdates(this);
        }
    }

    private void updateToolBarAppIconOnScroll(){
        // Fade the app logo while scrolling
        if(toolbarLogoImageView != null) {
            // On tablets the logo fades as the grid scrolls: alpha = 255 - scrolly, so scrolly 100
            // gives 155. On phones, or from 255 px on, the logo is hidden.
            if (scrolly < 255 && getResources().getBoolean(R.bool.tablet)) {
                int alpha = 255 - scrolly;
                toolbarLogoImageView.setImageAlpha(alpha);
            } else if (toolbarLogoImageView.getImageAlpha() > 0) {
                toolbarLogoImageView.setImageAlpha(0);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void startSurroundingSearch() {
        try {
            // Uses the network provider with no minimum time and a 10 m minimum distance, so each
            // move of 10 m or more delivers a new location and a new search.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 10, this);
        } catch (SecurityException e) {
            e.printStackTrace();

        }
    }

    /**
     * Without location a geo search cannot run, so Cancel finishes the activity and the positive
     * button opens the app settings; dismissing with back leaves the empty screen in place.
     */
    private void showPermissionDeniedDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(getString(R.string.no_location_permission_title));
        dialog.setMessage(getString(R.string.no_location_permission_message));
        dialog.setCancelable(true);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.no_location_permission_action), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        dialog.show();
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI selects this app's own details page in the system settings.
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Builds the header only while the grid has none: it fills the title, and the subtitle only
     * for vacancy searches, then waits for layout to learn the header's height before adding the
     * spacer and the adapter.
     */
    public void initListHeaderIfNecessarry() {
        updateToolBarAppIconOnScroll();

        if (gridView != null && gridView.getHeaderViewCount() == 0) {
            TextView textView = (TextView) nicelookingHeader.findViewById(R.id.search_grid_header_title);

            TextView subtitleTextView = (TextView) nicelookingHeader.findViewById(R.id.search_grid_header_subtitle);

            String title = TextUtil.generateSearchTitle(getParentSearchWrapper().getListSearchParameters(), getActivity().getApplicationContext());
            getParentSearchWrapper().setDisplayExposeMenu(false);

            if (getParentSearchWrapper().getListSearchParameters().getVacancySearch()) {
                String subtitle = TextUtil.generateVacancyTitle(getParentSearchWrapper().getListSearchParameters(), getActivity().getApplicationContext());
                subtitleTextView.setText(subtitle);
            } else {
                subtitleTextView.setVisibility(View.GONE);
            }

            textView.setText(title);

            nicelookingHeader.setVisibility(View.VISIBLE);
            // Runs after the header has been laid out and removes itself at the end, so it acts
            // exactly once even if the height is still 0.
            nicelookingHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {


                    heightOfHeader = nicelookingHeader.getHeight();

                    // With height 0 neither the spacer nor the image is added, but the adapter is
                    // still attached below.
                    if (heightOfHeader != 0) {
                        AccommodationList accommodationList = getParentSearchWrapper().getAccommodationListWithoutUnavailable();

                        if (accommodationList != null) {
                            // Phones use the narrow SEO image; tablets, or phones whose list has
                            // no narrow image, use the wide image when one exists.
                            if (!getResources().getBoolean(R.bool.tablet) && accommodationList.getSeoImg() != null) {
                                ImageView backgroundImage = (ImageView) nicelookingHeader.findViewById(R.id.search_grid_header_image);
                                DisplayUtil.displayImageWithSmallFadeIn(ImageLoader.getInstance(), backgroundImage, accommodationList.getSeoImg());
                            } else if (accommodationList.getSeoImgWide() != null) {
                                ImageView backgroundImage = (ImageView) nicelookingHeader.findViewById(R.id.search_grid_header_image);
                                DisplayUtil.displayImageWithSmallFadeIn(ImageLoader.getInstance(), backgroundImage, accommodationList.getSeoImgWide());
                            }
                        }

                        // A transparent spacer as tall as the header is added as the grid's header
                        // row, so the first results begin below the real header drawn behind the
                        // grid.
                        LinearLayout tmpLayout = new LinearLayout(getActivity());
                        LinearLayout.LayoutParams tmpParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightOfHeader);
                        tmpParams.setMargins(0, 0, 0, 0);
                        tmpLayout.setLayoutParams(tmpParams);

                        tmpLayout.setBackgroundColor(Color.TRANSPARENT);

                        tmpLayout.setTag(HEADER_TAG);


                        LinearLayout tmpLayout2 = new LinearLayout(getActivity());
                        LinearLayout.LayoutParams tmpParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(10, getActivity()));
                        tmpParams2.gravity = Gravity.BOTTOM;
                        // A 10 dp gradient strip at the spacer's bottom, with a -5 margin, softens
                        // the edge where the header meets the first row.
                        tmpParams2.setMargins(0, 0, 0, -5);
                        tmpLayout2.setLayoutParams(tmpParams2);
                        tmpLayout2.setBackgroundResource(R.drawable.gradient_upside_down);

                        tmpLayout.addView(tmpLayout2);


                        // The spacer is added only while the grid has no adapter and no header,
                        // which keeps it from being added twice.
                        if (gridView.getAdapter() == null && gridView.getHeaderViewCount() == 0) {
                            gridView.addHeaderView(tmpLayout);
                        }

                    }


                    // Attached after the header because the spacer can only be added while no
                    // adapter is set.
                    gridView.setAdapter(adapter);


                    ViewTreeObserver obs = nicelookingHeader.getViewTreeObserver();

                    addTopMenu();


                    // API 16 renamed the removal method; older releases only have the old name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        obs.removeOnGlobalLayoutListener(this);
                    } else {
                        obs.removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * Opens the sort dialog preset with the current sort. A new choice is written into the
     * parameters, resets the parent's search, is stored in preferences, and starts a fresh search
     * from index 0.
     */
    public void showSortDialog() {
        FragmentManager fm = getFragmentManager();
        mSortDialogFragment = new SortDialogFragment();
        SearchParameters searchParameters = getParentSearchWrapper().getListSearchParameters();

        mSortDialogFragment.setSelectedIndex(searchParameters.getSort());
        mSortDialogFragment.setVacancySearch(searchParameters.getVacancySearch());
        mSortDialogFragment.setListener(new SortDialogFragment.SortDialogListener() {
            @Override
            public void onSortChanged(int sort) {
                SearchParameters searchParameters = getParentSearchWrapper().getListSearchParameters();
                searchParameters.setSort(sort);
                getParentSearchWrapper().setSearchParameters(searchParameters);
                getParentSearchWrapper().resetSearch(false);

                Preferences.storeCurrentSearchParameters(getActivity(), getParentSearchWrapper().getListSearchParameters());
                startSearching(false, getParentSearchWrapper().getListSearchParameters());
            }
        });
        mSortDialogFragment.show(fm, "alert_dialog_radio");
    }


    private void startSearching(boolean fromScroll, SearchParameters searchParameters) {

        // Price-sorted searches are never paged by scrolling or by the remover's refill.
        if (fromScroll && searchParameters.isPriceSort()) {
            return;
        }

        // Only one request runs at a time. The flag is set only when a request starts.
        if (!isLoadingAccommodationsFromServer) {
            if (fromScroll) {
                AccommodationList accommodationList = getParentSearchWrapper().getAccommodationList();
                // Paging continues only while fewer results are loaded than the server's total.
                if (accommodationList.getAccommodations().size() < accommodationList.getNumFound()) {
                    isLoadingAccommodationsFromServer = true;
                    // The start index is the size of the full list, not the filtered one, so
                    // entries the remover took out are not fetched again.
                    searchParameters.setStartIndex(getParentSearchWrapper().getAccommodationList().getAccommodations().size());
                    getParentSearchWrapper().setListSearchParameters(searchParameters);
                    stopUnavailableRemover();
                    // initLoader reuses an existing loader with the same id without calling
                    // onCreateLoader again, so the old one is destroyed first to force a new
                    // request with the current parameters.
                    getLoaderManager().destroyLoader(ACCOMMODATION_LOADER);
                    getLoaderManager().initLoader(ACCOMMODATION_LOADER, null, this);
                }
            } else {
                isLoadingAccommodationsFromServer = true;
                searchParameters.setStartIndex(0);
                getParentSearchWrapper().setListSearchParameters(searchParameters);
                // The remover pauses while a request runs; onLoadFinished schedules it again for
                // vacancy searches.
                stopUnavailableRemover();
                getLoaderManager().destroyLoader(ACCOMMODATION_LOADER);
                getLoaderManager().initLoader(ACCOMMODATION_LOADER, null, this);
            }
        }
    }

    /**
     * The hint with the partner count is shown only when shouldShowHint is true (price sorts), and
     * the no-result text is hidden while loading.
     */
    private void showLoadingDoodle(boolean shouldShowHint) {
        doodle.setVisibility(View.VISIBLE);
        doodleHint.setVisibility(shouldShowHint ? View.VISIBLE : View.GONE);
        doodleHint.setText(getString(R.string.search_pricesort_hint, getString(R.string.partner_count)));
        notAvailableTextView.setVisibility(View.GONE);
    }

    private void hideLoadingDoodle() {
        doodle.setVisibility(View.GONE);
        doodleHint.setVisibility(View.GONE);
    }

    @Override
    public Loader<String> onCreateLoader(int id, Bundle args) {

        // Runs on each new loader, so the spinner appears for every search, with the hint only for
        // price sorts.
        showLoadingDoodle(getParentSearchWrapper().getListSearchParameters().isPriceSort());

        AsyncTaskLoader<String> loader = new AsyncTaskLoader<String>(getActivity()) {

            String jsonResponse;
            Environment env = Environment.getInstance();

            @Override
            public String loadInBackground() {
                Communicator communicator = new Communicator();
                String params = null;
                try {
                    params = UrlUtil.createSearchURL(getParentSearchWrapper().getListSearchParameters());
                    searchURL = params;
                    jsonResponse = communicator.executeHttpGet(params);
                } catch (Exception e) {
                    Log.e(TAG, "error with communicator " + e.getMessage());
                }

                return jsonResponse;
            }
        };

        // Starts loading at once, since this anonymous loader does not override onStartLoading.
        loader.forceLoad();
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<String> loader, String jsonResponse) {

        hideLoadingDoodle();

        // The response is used only while the activity exists and the parent is resumed; otherwise
        // it is dropped, but the flag and the loader are still cleared at the end.
        if (jsonResponse != null && getActivity() != null && getParentSearchWrapper().isResumed()) {
            // Parsed against the stored favourites, so favourite flags are set from the start.
            AccommodationList accommodationList = JsonParser.parseAccommodations(jsonResponse, Preferences.getFavouriteList(getActivity()));

            // The clone gives the filtered list its own object, so removing unavailable entries
            // leaves the full list, whose size drives the paging index, untouched.
            @SuppressWarnings("ConstantConditions") AccommodationList accommodationListCopy = (AccommodationList) accommodationList.clone();

            // A search from index 0 replaces the results; a next page is appended.
            if (getParentSearchWrapper().getListSearchParameters().getStartIndex() == 0) {
                getParentSearchWrapper().setAccommodationList(accommodationList);
                getParentSearchWrapper().setAccommodationListWithoutUnavailable(accommodationListCopy);
            } else {
                getParentSearchWrapper().addAccommodationsToListWithoutUnavailable(accommodationListCopy);
                getParentSearchWrapper().addAccommodationsToList(accommodationList);
            }

            // The no-result text follows the server's total of this response, not the size of the
            // filtered list.
            if (accommodationList.getNumFound() == 0) {
                notAvailableTextView.setVisibility(View.VISIBLE);
            } else {
                notAvailableTextView.setVisibility(View.GONE);
            }


            AccommodationList accommodationListWithoutUnavailable = getParentSearchWrapper().getAccommodationListWithoutUnavailable();

            if (getParentSearchWrapper().getListSearchParameters().getVacancySearch()) {
                SearchParameters searchParams = getParentSearchWrapper().getListSearchParameters();
                List<String> spids = getParentSearchWrapper().getSpIdsFromAccommodations(accommodationListWithoutUnavailable.getAccommodations());
                VacancyService vacancyService = ((MyApplication) getActivity().getApplication()).getVacancyService();
                // Requests vacancy data for every item in the filtered list; the remover started
                // next reads those answers from the service's cache.
                vacancyService.fireVacancyRequest(searchParams.getFromDate(), searchParams.getToDate(), searchParams.getAdults(), searchParams.getChildren(), spids, true, VacancyOrigin.LIST);
                startUnavailableRemover();
            }

            // Same image choice as in the layout listener, using the images of the latest
            // response.
            if (!getResources().getBoolean(R.bool.tablet) && accommodationList.getSeoImg() != null) {
                ImageView backgroundImage = (ImageView) nicelookingHeader.findViewById(R.id.search_grid_header_image);
                DisplayUtil.displayImageWithSmallFadeIn(ImageLoader.getInstance(), backgroundImage, accommodationList.getSeoImg());
            } else if (accommodationList.getSeoImgWide() != null) {
                ImageView backgroundImage = (ImageView) nicelookingHeader.findViewById(R.id.search_grid_header_image);
                DisplayUtil.displayImageWithSmallFadeIn(ImageLoader.getInstance(), backgroundImage, accommodationList.getSeoImgWide());
            }

            // Pick an image of the results for the stored search
            SearchParameters parameters = getParentSearchWrapper().getListSearchParameters();

            // With more than 4 results, the stored search gets the first image of the entry at an
            // index from randomInt(0, 4); otherwise it gets the first image of the first entry, if
            // there is one.
            if (accommodationListWithoutUnavailable.getAccommodations().size() > 4) {
                int randomIndex = AwesomeUtils.randomInt(0, 4);

                if (!accommodationListWithoutUnavailable.getAccommodations().get(randomIndex).getImages().isEmpty()) {
                    parameters.setImageUrl(accommodationListWithoutUnavailable.getAccommodations().get(randomIndex).getImages().get(0));
                }

            } else if (accommodationListWithoutUnavailable.getAccommodations().size() > 0 && !accommodationListWithoutUnavailable.getAccommodations().get(0).getImages().isEmpty()) {
                parameters.setImageUrl(accommodationListWithoutUnavailable.getAccommodations().get(0).getImages().get(0));
            }
            // The last search is stored only when the first result has images.
            if(accommodationListWithoutUnavailable.getAccommodations().size() > 0  && accommodationListWithoutUnavailable.getAccommodations().get(0).getImages().size() > 0) {
                Preferences.storeSearchParametersForLastSearch(getActivity(), parameters);
            }
            // The adapter is handed the filtered list and the filter dialog gets the same results.
            adapter.setItems(accommodationListWithoutUnavailable);
            adapter.notifyDataSetChanged();
            getParentSearchWrapper().updateResultsToFilterDialog(accommodationListWithoutUnavailable);

        } else if (jsonResponse == null) {

            AlertNoInternet alertNoInternet = new AlertNoInternet();

            alertNoInternet.callback = new CallBackForAlert() {
                @Override
                public void callbackCall() {
                    // Retry reruns onStart, which starts a search again only if the filtered list
                    // is still empty.
                    onStart();
                }
            };
            alertNoInternet.alertNetworkIssueWithReloadAndUrl(getActivity(), searchURL);
            Log.e(TAG, "No Accommodation Data received.");
        }

        // Cleared on every path so the next search can start, and the loader is destroyed so the
        // next search builds a new one.
        isLoadingAccommodationsFromServer = false;
        getLoaderManager().destroyLoader(ACCOMMODATION_LOADER);
    }

    @Override
    public void onLoaderReset(Loader<String> loader) {
        // The loader is discarded whenever it is reset, which matches the destroy-before-init use
        // in startSearching.
        getLoaderManager().destroyLoader(ACCOMMODATION_LOADER);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("outState", isLoadingAccommodationsFromServer);
        // Saves the first visible position so initGridView can restore the scroll.
        outState.putInt(KEY_SCROLL_POSITION, gridView.getFirstVisiblePosition());
        
        // The header height is saved only once it is known (non-zero).
        if(heightOfHeader != 0){
            outState.putSerializable("heightOfHeader", heightOfHeader);
        }
    }

    public SearchWrapperFragment getParentSearchWrapper() {
        // Requires the parent to be a SearchWrapperFragment; any other parent throws
        // ClassCastException, and a fragment with no parent gets null.
        return (SearchWrapperFragment) getParentFragment();
    }


    protected void updateActionbar(boolean shouldHide) {

        // Refreshes the secondary action bar badge and asks the activity to rebuild its options
        // menu.
        getParentSearchWrapper().updateBadgeViewSecondActionBar(getParentSearchWrapper().getListSearchParameters());

        getActivity().invalidateOptionsMenu();
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // Sneak gets every filtered result as a favourite entry paired with the current
        // parameters.
        List<Favourite> listOfFavourites = new ArrayList<>();
        for (Accommodation accommodation : getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations()) {
            listOfFavourites.add(new Favourite(accommodation, getParentSearchWrapper().getListSearchParameters()));
        }

        FavouriteList favouriteList = new FavouriteList(listOfFavourites);

        // Built with the coordinates of the last ACTION_DOWN, so the overlay is placed at the
        // press point.
        sneak = new Sneak(favouriteList, getActivity(), sneakDetail, sneakLike, sneakShare, sneakThumb, mDownX, mDownY);

        // Same header offset as in the click handler; position 0, the header row, is not handled
        // and returns false.
        if (position > 0) {
            position = position - (gridView.getHeaderViewCount() * gridView.getNumColumns());
            return sneak.onSneakItemLongClick(parent, view, position, id);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns false in every case, so the grid still handles scrolling, clicks and long
        // presses itself.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_UP: {
                Log.v("Action", "POINTER_UP");
                break;
            }

            case MotionEvent.ACTION_UP: {
                // On release the overlay action picked while dragging runs: detail opens the item,
                // share shares it, like toggles the favourite; then all overlay views are hidden.
                Sneak.setInSneakMode(false);

                if (sneak != null) {
                    Sneak.sneakLike.setImageResource(R.drawable.sneak_like_long);

                    if (Sneak.detailAnimated) {
                        stopUnavailableRemover();
                        Sneak.detailAnimated = Sneak.animateBack(Sneak.sneakDetail, Sneak.detailBackAnimation, R.drawable.sneak_detail_long, getActivity());
                        showExpose(Sneak.sneakAccommodation.getAccommodation(), Sneak.sneakAccommodation.getSearchParameters());
                        Sneak.sneakLike.setVisibility(View.GONE);
                    } else if (Sneak.shareAnimated) {
                        sharePressed(Sneak.sneakAccommodation.getAccommodation(), Sneak.sneakAccommodation.getSearchParameters());
                        Sneak.shareAnimated = Sneak.animateBack(sneakShare, Sneak.shareBackAnimation, R.drawable.sneak_share_long, getActivity());
                        Sneak.sneakLike.setVisibility(View.GONE);
                    } else if (Sneak.likeAnimated) {
                        Sneak.likeAnimated = false;
                        sneak.pressedAnimation(Sneak.sneakLike);
                        // When storeFavourite returns false the entry is removed instead, so each
                        // like toggles the favourite.
                        if (!Preferences.storeFavourite(Sneak.sneakAccommodation, getActivity())) {
                            Preferences.removeFavourite(Sneak.sneakAccommodation, getActivity());
                            int i = 0;
                            // Every result with the same id (case-insensitive) gets the new
                            // favourite flag, so duplicates stay consistent.
                            while (i < getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations().size()) {
                                Accommodation searchAccommodation = getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations().get(i);
                                if(searchAccommodation.getSpid().equalsIgnoreCase(Sneak.sneakAccommodation.getAccommodation().getSpid())){
                                searchAccommodation.setFavorite(false);
                                }
                                i += 1;
                            }
                            Toast.makeText(getActivity(), getText(R.string.favourite_removed), Toast.LENGTH_SHORT).show();
                            adapter.notifyDataSetChanged();
                        } else {
                            int i = 0;
                            while (i < getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations().size()) {
                                Accommodation searchAccommodation = getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations().get(i);
                                if(searchAccommodation.getSpid().equalsIgnoreCase(Sneak.sneakAccommodation.getAccommodation().getSpid())){
                                searchAccommodation.setFavorite(true);
                                }
                                i += 1;
                            }
                            Toast.makeText(getActivity(), getText(R.string.favourite_added), Toast.LENGTH_SHORT).show();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Sneak.sneakLike.setVisibility(View.GONE);
                    }

                    Sneak.sneakDetail.setVisibility(View.GONE);
                    Sneak.sneakThumb.setVisibility(View.GONE);
                    Sneak.sneakShare.setVisibility(View.GONE);
                    Sneak.sneakDetail.setImageResource(R.drawable.sneak_detail_long);
                    Sneak.sneakShare.setImageResource(R.drawable.sneak_share_long);
                    // Lets the parent intercept touch events again after the overlay ends.
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                // Records the press position that the next long press hands to Sneak.
                startTime = event.getEventTime();
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // Forwards each move to Sneak, which decides which overlay target the finger is
                // over.
                Sneak.itemAnimation((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_CANCEL: {
                Log.v("Action", "CANCEL");

                // A cancelled gesture ends sneak mode and clears and hides every overlay view
                // without running any action.
                Sneak.setInSneakMode(false);
                if (sneak != null) {
                    Sneak.sneakDetail.clearAnimation();
                    Sneak.sneakDetail.setVisibility(View.GONE);
                    Sneak.sneakThumb.clearAnimation();
                    Sneak.sneakThumb.setVisibility(View.GONE);
                    Sneak.sneakShare.clearAnimation();
                    Sneak.sneakShare.setVisibility(View.GONE);
                    Sneak.sneakLike.clearAnimation();
                    Sneak.sneakLike.setVisibility(View.GONE);
                }

                break;
            }
        }
        return false;
    }

    /**
     * Schedules one periodic pass (first after 3 s, then 5 s after each pass ends) that drops
     * results the vacancy cache marks unavailable; a second call is ignored while one is
     * scheduled.
     */
    private void startUnavailableRemover() {
        if (unavailableRemoverTaskExecutor == null) {
            unavailableRemoverTaskExecutor = Executors.newScheduledThreadPool(5);

            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // A pass is skipped while the parent is not resumed, while a search is
                    // loading, or when there is nothing to check.
                    if (getParentSearchWrapper().isResumed() && !isLoadingAccommodationsFromServer && getParentSearchWrapper().getAccommodationListWithoutUnavailable() != null && !getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations().isEmpty()) {
                        // Works on a copy: the adapter draws the live list, which is replaced on the
                        // UI thread below.
                        AccommodationList listWithoutUnavailable = getParentSearchWrapper().getAccommodationListWithoutUnavailable();
                        // Works on a copy because the adapter draws the live list, which is
                        // replaced on the UI thread below.
                        List<Accommodation> currentAccommodationsList = new ArrayList<>(listWithoutUnavailable.getAccommodations());
                        int currentAccommodationsCount = currentAccommodationsList.size();
                        Iterator<Accommodation> iterator = currentAccommodationsList.iterator();

                        while (iterator.hasNext()) {
                            Accommodation oneAccommodation = iterator.next();
                            List<String> singleSPId = new ArrayList<>();
                            singleSPId.add(oneAccommodation.getSpid());

                            MyApplication myApplication = (MyApplication) getActivity().getApplication();
                            SearchParameters searchParameters = getParentSearchWrapper().getListSearchParameters();
                            // Looks up each result in the vacancy cache by its single id with the
                            // current dates and guests.
                            List<VacancyAccommodationModel> currentAvailabilities = myApplication.getVacancyService().getVacancyFromCache(searchParameters.getFromDate(), searchParameters.getToDate(), searchParameters.getAdults(), searchParameters.getChildren(), singleSPId, VacancyOrigin.LIST);

                            // An entry is removed only if its first cached answer is unavailable
                            // with best price 0; entries with no cached answer yet are kept.
                            if (currentAvailabilities != null && !currentAvailabilities.isEmpty() && !currentAvailabilities.get(0).isAvail() && currentAvailabilities.get(0).getBestPrice() == 0) {
                                //Accommodation has no availability - or connection issue..
                                iterator.remove();
                            }
                        }


                        int newAccommodationCount = currentAccommodationsList.size();
                        // The UI is touched only when something was removed.
                        if (newAccommodationCount != currentAccommodationsCount) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listWithoutUnavailable.setAccommodations(currentAccommodationsList);
                                    adapter.setItems(getParentSearchWrapper().getAccommodationListWithoutUnavailable());
                                    adapter.notifyDataSetChanged();

                                    // Refills when fewer than 15 results remain and the server has
                                    // more. For example, 12 left with 40 of 60 loaded starts the
                                    // next page.
                                    if (getParentSearchWrapper().getAccommodationListWithoutUnavailable().getAccommodations().size() < 15 && getParentSearchWrapper().getAccommodationList().getNumFound() - getParentSearchWrapper().getAccommodationList().getAccommodations().size() > 0) {
                                        startSearching(true, getParentSearchWrapper().getListSearchParameters());
                                    }

                                    // Shows the no-result text once every result has been removed.
                                    if (newAccommodationCount == 0) {
                                        notAvailableTextView.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }

                    }
                }
            };

            // With a fixed delay, a slow pass pushes the next one back instead of overlapping it.
            unavailableRemoverTaskExecutor.scheduleWithFixedDelay(r, 3, 5, TimeUnit.SECONDS);
        }
    }


    private void stopUnavailableRemover() {

        if (unavailableRemoverTaskExecutor != null) {
            // shutdownNow also interrupts a running pass; clearing the field lets
            // startUnavailableRemover schedule a new one.
            unavailableRemoverTaskExecutor.shutdownNow();
            unavailableRemoverTaskExecutor = null;
        }

    }

    public HeaderGridView getGridView() {
        return gridView;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only used while resumed. Each fix replaces the "geolocation" filter with one built from
        // the coordinates and radius 50, then starts a new search from index 0, which
        // startSearching ignores while a request is running.
        if (isResumed()) {
            String geolocationFilter = UrlUtil.createGeolocationFilter(location.getLatitude(), location.getLongitude(), 50);
            HashMap<String, List> filters = getParentSearchWrapper().getListSearchParameters().getFilters();
            List<String> filterArgs = new ArrayList<>();
            filterArgs.add(geolocationFilter);

            // A search with no filters gets a new map so the location filter can be stored.
            if (filters == null) {
                filters = new HashMap<>();
            }
            filters.put("geolocation", filterArgs);

            getParentSearchWrapper().getListSearchParameters().setFilters(filters);
            startSearching(false, getParentSearchWrapper().getListSearchParameters());
        }
    }

    /**
     * Required by LocationListener; provider status changes are ignored.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Fills the given rect with the view's bounds in its parent's coordinates and returns that
     * same rect.
     */
    private RectF getOnScreenRect(RectF rect, View view) {
        rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return rect;
    }
}
