/*
 * Shows the user's stored favourite accommodations in a grid with a parallax header, and the
 * header's scroll offset drives the toolbar gradient and the logo fade. After recreation the list
 * comes from the view model, otherwise from Preferences, and onResume reloads it from Preferences.
 * Removals and sneak "like" toggles write back to Preferences and then push the new list to the
 * adapter. Sharing the whole list runs an AsyncTaskLoader that fetches a short URL and then opens
 * a chooser. A long press hands off to Sneak, whose static flags onTouch reads on release to open,
 * share or like the pressed item.
 */
package com.garnolor.holidays.favourite;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.garnolor.holidays.MyApplication;
import com.garnolor.holidays.R;
import com.garnolor.holidays.data.FavouriteViewModel;
import com.garnolor.holidays.expose.ExposeActivity;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.Favourite;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.services.favorites.FavouriteService;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.vacancy.VacancyService;
import com.garnolor.holidays.utils.AlertNoInternet;
import com.garnolor.holidays.utils.CallBackForAlert;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.Sneak;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.HRSHActivity;
import com.garnolor.holidays.views.HeaderGridView;
import com.garnolor.holidays.views.IconTextView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FavouriteFragment extends Fragment implements LoaderManager.LoaderCallbacks<String>, AdapterView.OnItemLongClickListener, View.OnTouchListener {

    private static final String KEY_SCROLL_POSITION = "scrollPosition";
    private static final String KEY_EDIT_MODE = "editMode";
    private static final String KEY_FAVOURITE_LIST = "favouriteList";
    /**
     * Set as the tag of the spacer header built in initParallaxHeader; onScroll compares header
     * tags against it.
     */
    private static final int HEADER_TAG = 1208;
    /**
     * Id of the share loader; shareFavourite destroys and re-creates it so each share starts a
     * fresh load.
     */
    private static final int LOADER_ID = 1256558;
    public static final String TAG = "FavouriteFragment";

    /**
     * Measured pixel height of the parallax header, set in the first global layout pass that
     * reports a nonzero height. It stays 0 until then, and serves both as the spacer height and as
     * the base of the scroll offset.
     */
    private int heightOfHeader;
    /**
     * While true, item clicks are ignored and the edit icon is tinted; it is carried across
     * recreation through the view model.
     */
    private boolean editMode;
    private FavouriteList favouriteList;
    private ImageView toolbarLogoImageView;
    private TextView noFavTextView;
    private RelativeLayout parallaxHeader;
    /**
     * Created lazily in moveHeader; it keeps the previous scroll offset so the scroll direction
     * can be derived on the next call.
     */
    private ViewUtil.GradientObject gradientObject;
    private HeaderGridView gridView;
    private FavouriteGridAdapter gridAdapter;
    protected ProgressDialog progressDialog;
    private FavouriteViewModel viewModel;

    /**
     * Replaced on every long press; onTouch only runs its cancel and release handling once one
     * exists.
     */
    private Sneak sneak;
    private ImageView sneakThumb, sneakDetail, sneakLike, sneakShare;
    /**
     * Last ACTION_DOWN position in grid coordinates, -1 before the first touch; passed to each new
     * Sneak.
     */
    private int mDownY = -1, mDownX = -1;

    public FavouriteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and outlives configuration changes;
        // onSaveInstanceState writes the list, edit mode and scroll position into it.
        viewModel = ViewModelProviders.of(this).get(FavouriteViewModel.class);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // see if we have a saved state
        if (savedInstanceState != null) {
            // A non-null bundle only signals recreation; the values themselves are read from the
            // view model, not from the bundle.
            favouriteList = viewModel.getFavouriteList();
            editMode = viewModel.isEditMode();
        } else {
            // load the data from preferences if we have no saved favouriteList
            favouriteList = Preferences.getFavouriteList(getActivity());
            editMode = false;
        }

        // if the saved state holds no usable list,
        // we fill the list with the favourites from preferences
        if (favouriteList == null || favouriteList.getFavourites() == null) {
            favouriteList = Preferences.getFavouriteList(getActivity());
        }

        VacancyService vacancyService = ((MyApplication) getActivity().getApplication()).getVacancyService();
        // Runs before any views are built, so favouriteList must already be non-null here.
        fireVacancyRequests(vacancyService);

        View rootView = inflater.inflate(R.layout.fragment_favourite, container, false);

        // The grid must exist before the parallax header, because the header's layout listener
        // uses gridView and gridAdapter.
        int gridCols = calculateColumnCount();
        initGridView(rootView, vacancyService, gridCols, savedInstanceState);

        initParallaxHeader(rootView);

        initNoFavTextView(rootView);

        initToolbarLogoImageView(rootView);

        // Needs parallaxHeader, so it must follow initParallaxHeader.
        setFavCountInHeaderImage();

        initSneakViews(rootView);

        return rootView;
    }


    /**
     * reload and refresh the favorites when the user returns to the view
     */
    @Override
    public void onResume() {
        super.onResume();

        if (gridAdapter != null) {
            // Preferences is re-read so that favourites stored or removed while this fragment was
            // in the background appear; the null check skips this when no views were built.
            favouriteList = Preferences.getFavouriteList(getActivity());
            gridAdapter.updateFavouriteList(favouriteList);
            checkUIAfterFavouritesListUpdate();
        }
    }

    private void checkUIAfterFavouritesListUpdate() {
        // With fewer than three favourites the grid is scrolled back to the top and the header
        // offset is reset to 0. This puts the toolbar gradient, the parallax shift and the logo
        // fade in their starting state.
        if (favouriteList.getFavourites().size() < 3) {
            gridView.smoothScrollToPosition(0);
            moveHeader(0);
        }
        setFavCountInHeaderImage();
        showNoFavTextView();
    }


    private void fireVacancyRequests(VacancyService vacancyService) {
        // Handles one favourite at a time, and only those whose vacancy search flag is set; each
        // lookup covers a single accommodation id.
        for (Favourite favourite : favouriteList.getFavourites()) {
            SearchParameters searchParameters = favourite.getSearchParameters();
            Accommodation accommodation = favourite.getAccommodation();

            if (searchParameters.getVacancySearch()) {
                // The cache is keyed by dates, adult and child counts, the accommodation id and
                // the DETAIL_PAGE origin, and the same key is used for the request.
                List<VacancyAccommodationModel> vacancyFromCache = vacancyService.getVacancyFromCache(searchParameters.getFromDate(), searchParameters.getToDate(),
                        searchParameters.getAdults(), searchParameters.getChildren(),
                        Arrays.asList(accommodation.getSpid()), VacancyOrigin.DETAIL_PAGE);

                // only fire request when cache for searchParameters is empty
                if (vacancyFromCache == null || vacancyFromCache.isEmpty()) {
                    vacancyService.fireVacancyRequest(searchParameters.getFromDate(), searchParameters.getToDate(),
                            searchParameters.getAdults(), searchParameters.getChildren(),
                            Arrays.asList(accommodation.getSpid()), false,
                            VacancyOrigin.DETAIL_PAGE);
                }
            }
        }
    }

    private int calculateColumnCount() {
        // Tablet landscape gives 3 columns, tablet portrait 2, and phones 1. The click and
        // long-click handlers use this count to convert grid positions into list indexes.
        boolean isTablet = getResources().getBoolean(R.bool.tablet);
        if (isTablet) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return 3;
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }


    private void initNoFavTextView(View rootView) {
        noFavTextView = (TextView) rootView.findViewById(R.id.fragment_favourite_nofav_textview);
        showNoFavTextView();
    }

    private void initToolbarLogoImageView(View rootView) {
        // Looked up in the activity rather than rootView because the toolbar belongs to the
        // activity. On phones it is hidden but still receives alpha updates from
        // makeToolbarTransparent.
        toolbarLogoImageView = (ImageView) getActivity().findViewById(R.id.toolbar_logo_imageview);

        if (!getResources().getBoolean(R.bool.tablet)) {
            toolbarLogoImageView.setVisibility(View.GONE);
        }
    }

    private void initParallaxHeader(final View rootView) {
        // parallaxHeader
        parallaxHeader = (RelativeLayout) rootView.findViewById(R.id.favourite_header);
        parallaxHeader.setVisibility(View.VISIBLE);
        // The header's height is only known after layout. The listener builds a transparent spacer
        // of that height as the grid's first header, so the first row starts below the parallax
        // header that sits over the grid.
        parallaxHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (parallaxHeader != null) {
                    // A pass with zero height still removes the listener and attaches the adapter,
                    // and the grid then has no spacer.
                    if (parallaxHeader.getHeight() != 0) {
                        heightOfHeader = parallaxHeader.getHeight();
                        LinearLayout headerContainer = new LinearLayout(getActivity());
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, heightOfHeader);
                        linearLayoutParams.setMargins(0, 0, 0, 0);
                        headerContainer.setLayoutParams(linearLayoutParams);
                        headerContainer.setBackgroundColor(0x00000000);
                        headerContainer.setTag(HEADER_TAG);

                        LinearLayout gradientContiner = new LinearLayout(getActivity());
                        LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(10f, getActivity()));
                        linearLayoutParams2.gravity = Gravity.BOTTOM;
                        linearLayoutParams2.setMargins(0, 0, 0, -5);
                        gradientContiner.setLayoutParams(linearLayoutParams2);
                        gradientContiner.setBackgroundResource(R.drawable.gradient_upside_down);
                        headerContainer.addView(gradientContiner);

                        // The spacer is only added while no adapter is attached to the grid.
                        if (gridView.getAdapter() == null) {
                            gridView.addHeaderView(headerContainer);
                        }
                    }
                }

                parallaxHeader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The adapter is attached here instead of in initGridView so that the spacer
                // header is already in place when the grid first fills.
                gridView.setAdapter(gridAdapter);
            }
        });

        // hide subtitle
        View subtitleView = parallaxHeader.findViewById(R.id.search_grid_header_subtitle);
        subtitleView.setVisibility(View.GONE);
    }

    private void initGridView(View rootView, VacancyService vacancyService, int column, Bundle savedInstanceState) {
        gridView = (HeaderGridView) rootView.findViewById(R.id.fragment_favourite_recyclerGridView);
        gridView.setNumColumns(column);
        // Gets the application context and the fragment itself, and starts with the edit mode
        // restored in onCreateView.
        gridAdapter = new FavouriteGridAdapter(getActivity().getApplicationContext(), favouriteList, vacancyService, this);
        gridAdapter.setEditMode(editMode);

        // onTouch records the press position and drives the sneak menu; it returns false, so the
        // grid still scrolls and clicks.
        gridView.setOnTouchListener(this);
        gridView.setOnItemLongClickListener(this);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {

                // clicks are ignored while edit mode is on
                if (editMode) {
                    return;
                }
                // Position 0 is the spacer header when one exists, so tapping it does nothing.
                if (pos > 0 || gridView.getHeaderViewCount() == 0) {
                    int viewsPerRow = gridView.getNumColumns();
                    int headerViewsCount = gridView.getHeaderViewCount();
                    // The header takes a whole row of positions. Example: 2 columns and 1 header
                    // means positions 0 and 1 are header, so a tap at position 4 maps to list
                    // index 4 - 1*2 = 2.
                    int correctedPos = pos - (headerViewsCount * viewsPerRow);

                    SearchParameters searchParameters = favouriteList.getFavourites().get(correctedPos).getSearchParameters();

                    // past stays are opened without a vacancy search
                    String datePattern = "dd.MM.yyyy";
                    // Uses the default locale and time zone. The parsed to-date is the start of
                    // that day, so a stay ending today already counts as past once today has
                    // begun.
                    SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
                    try {
                        Date date = sdf.parse(searchParameters.getToDate());
                        if (date.before(Calendar.getInstance().getTime())) {
                            // Changes the flag on the SearchParameters object held by the
                            // favourite before it is passed to the detail page.
                            searchParameters.setVacancySearch(false);
                        }
                    } catch (ParseException e) {
                        // A to-date that fails to parse leaves the vacancy flag unchanged and the
                        // detail page still opens.
                        e.printStackTrace();
                    }

                    openExposeActivity(favouriteList.getFavourites().get(correctedPos).getAccommodation(), searchParameters);

                }
            }
        });

        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                View child = null;

                // The first header view is the spacer whose height scales the offset; without a
                // header or a laid-out child, no offset is computed.
                ArrayList<View> headerViews = ((HeaderGridView) absListView).getHeaderViews();
                if (headerViews != null && headerViews.size() > 0) {
                    child = gridView.getHeaderViews().get(0);
                }
                View c = absListView.getChildAt(0);
                if (c == null || child == null) {
                    return;
                }

                // Scroll offset in pixels: how far the first visible child is scrolled up, plus
                // one header height for each earlier position, plus heightOfHeader. Example: first
                // position 0 with its top at -120 and a header of 300 gives 120 + 0 + 300 = 420.
                int p = -c.getTop() + absListView.getFirstVisiblePosition() * child.getHeight() + heightOfHeader;

                // subtract the header height when the spacer header is in place
                if (child.getClass() == LinearLayout.class) {
                    p -= heightOfHeader;
                } else {
                    if (child.getTag().getClass() == String.class && child.getTag().equals(HEADER_TAG)) {
                        p -= heightOfHeader;
                    }
                }
                moveHeader(p);
            }
        });

        // Restore gridview scroll position from the view model
        int gridviewSelection = 0;
        if (savedInstanceState != null) {
            // Holds the first visible grid position saved in onSaveInstanceState, which counts
            // header positions too; a fresh start uses 0.
            gridviewSelection = viewModel.getScrollPosition();
        }
        gridView.setSelection(gridviewSelection);
    }

    /**
     * initializes sneakViews
     * they are the menu popping up after long click and pop under finger
     * its a hidden menu
     *
     * @param view
     */
    private void initSneakViews(View view) {

        // These four images are handed to each new Sneak, and onTouch later hides and resets them
        // through Sneak's static fields.
        sneakThumb = (ImageView) view.findViewById(R.id.fragment_fav_sneak_thumb);
        sneakDetail = (ImageView) view.findViewById(R.id.fragment_fav_sneak_detail);
        sneakLike = (ImageView) view.findViewById(R.id.fragment_fav_sneak_like);
        sneakShare = (ImageView) view.findViewById(R.id.fragment_fav_sneak_share);

    }

    private void moveHeader(int p) {
        // The toolbar background is looked up in the activity; when it is missing, neither the
        // gradient, the parallax header nor the logo is updated.
        RelativeLayout toolbarBackground = (RelativeLayout) getActivity().findViewById(R.id.toolbar_background);
        if (toolbarBackground != null) {
            if (gradientObject == null) {
                gradientObject = new ViewUtil.GradientObject();
            }
            // The direction must be computed before position is overwritten with the new offset.
            gradientObject.downScroll = p > gradientObject.position;
            gradientObject.position = p;
            // The object ViewUtil returns replaces the stored one, so its drawable and position
            // carry over to the next scroll.
            gradientObject = ViewUtil.getBackgroundGradientForView(gradientObject, getActivity());
            toolbarBackground.setBackground(gradientObject.gradientDrawable);
            boolean isParallaxVisible = parallaxHeader.getVisibility() == View.VISIBLE;
            // The header moves at 70% of scroll speed: p = 200 shifts it up by 140. With a 300 px
            // header the last update is at p = 428 (shift 299); from p = 429 on, 7p/10 reaches 300
            // and the header stays where it is.
            if (isParallaxVisible && (p * 7 / 10 < parallaxHeader.getHeight())) {
                parallaxHeader.setTranslationY(-p * 7 / 10);
            }
            makeToolbarTransparent(p);
        }
    }

    private void makeToolbarTransparent(int p) {
        // fade the logo out while scrolling down
        if (p < 255) {
            toolbarLogoImageView.setImageAlpha(255 - p);
        } else {
            if (toolbarLogoImageView.getImageAlpha() > 0) {
                toolbarLogoImageView.setImageAlpha(0);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // make toolbar logo image fully visible
        toolbarLogoImageView.setImageAlpha(255);
        // First Clear all existing menu items
        menu.clear();

        inflater.inflate(R.menu.search_list_menu_sw720, menu);

        // edit icon
        IconTextView editButton = ViewUtil.generateActionBarIcon(getString(R.string.icon_edit), getActivity());
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                editMenuItemPressed();
            }
        });
        menu.add(0, 123, 1, getString(R.string.edit)).setActionView(editButton).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The tint follows editMode each time the menu is rebuilt; editMenuItemPressed triggers
        // that rebuild.
        if (editMode) {
            editButton.setTextColor(getResources().getColor(R.color.hrsh_red));
        }

        // share icon
        IconTextView shareButton = ViewUtil.generateActionBarIcon(getString(R.string.icon_share), getActivity());
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                shareFavourite();
            }
        });

        menu.add(0, 123, 1, getString(R.string.icon_share)).setActionView(shareButton).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    private void editMenuItemPressed() {
        // Toggles the mode, tells the adapter, rebuilds the menu so the edit icon changes colour,
        // and redraws the grid cells.
        editMode = !editMode;
        gridAdapter.setEditMode(editMode);
        getActivity().invalidateOptionsMenu();
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Share favourite with an Intent.ACTION_SEND.
     */
    private void shareFavourite() {
        if (favouriteList != null) {
            // The dialog can be cancelled by the user, but the loader keeps running;
            // hideLoadingDialog dismisses it when the result arrives.
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.loading));
            progressDialog.setCancelable(true);

            // initLoader reuses an existing loader with the same id and its old result, so
            // destroying it first forces onCreateLoader to build a new one.
            getLoaderManager().destroyLoader(LOADER_ID);
            getLoaderManager().initLoader(LOADER_ID, null, this);
        }
    }


    /**
     * index is a position in the favourites list, without header rows. The item is removed from
     * memory and from Preferences, then the adapter and header are refreshed; an index out of
     * range throws before anything changes.
     */
    public void removeFav(int index) {
        Favourite favouriteItem = favouriteList.getFavourites().get(index);
        favouriteList.getFavourites().remove(index);
        Preferences.removeFavourite(favouriteItem, getActivity());
        gridAdapter.updateFavouriteList(favouriteList);
        checkUIAfterFavouritesListUpdate();
    }

    /**
     * Update the count in the header image.
     */
    private void setFavCountInHeaderImage() {
        TextView titleTextView = (TextView) parallaxHeader.findViewById(R.id.search_grid_header_title);

        // Exactly one favourite uses the singular string; every other count, including 0, uses the
        // plural.
        if (favouriteList.getFavourites().size() == 1 && titleTextView != null) {
            titleTextView.setText(
                    1 + " " + getResources().getString(R.string.title_favourite));
        } else if (titleTextView != null) {
            titleTextView.setText(favouriteList.getFavourites().size() + " " +
                    getResources().getString(R.string.title_favourites));
        }
    }

    private void showNoFavTextView() {
        if (favouriteList.getFavourites().size() == 0) {
            noFavTextView.setVisibility(View.VISIBLE);
        } else {
            noFavTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save data to viewModel
        viewModel.setFavouriteList(favouriteList);
        viewModel.setEditMode(editMode);
        if (gridView != null) {
            // Stores an adapter position, header positions included, which is passed straight back
            // to setSelection.
            viewModel.setScrollPosition(gridView.getFirstVisiblePosition());
        }
    }


    @Override
    public Loader<String> onCreateLoader(int id, Bundle args) {
        AsyncTaskLoader<String> loader = new AsyncTaskLoader<String>(getActivity()) {
            @Override
            public String loadInBackground() {
                // Runs on a background thread and reads the favouriteList field at load time; any
                // exception leaves the result null, which onLoadFinished treats as a network
                // problem.
                String shortUrl = null;
                try {
                    shortUrl = FavouriteService.getInstance().getFavouriteShortUrl(favouriteList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return shortUrl;
            }
        };
        // AsyncTaskLoader does not start loading on its own here, so the load is forced as soon as
        // the loader is created.
        loader.forceLoad();

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<String> loader, final String s) {
        hideLoadingDialog();

        // A URL that arrives while the fragment is not resumed is dropped and no chooser appears.
        if (s != null && isResumed()) {
            Intent share = new Intent();

            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, s);
            share.setType("text/plain");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The sneak share in onTouch uses the same request code; onActivityResult clears the
            // blur for any result.
            startActivityForResult(Intent.createChooser(share, getResources().getText(R.string.share_favourites)), 2132);

            HRSHActivity hrshActivity = (HRSHActivity) getActivity();
            if (hrshActivity != null) {
                // Blurs the activity behind the chooser; the blur is removed again in
                // onActivityResult.
                hrshActivity.blurFromOutSide(false, 0);
            }
        } else if (s == null) {
            // A failed load with a non-empty list shows a network alert. Its reload callback calls
            // shareFavourite again, which shows a new dialog and restarts the loader.
            if (favouriteList != null && favouriteList.getFavourites() != null && favouriteList.getFavourites().size() > 0) {
                AlertNoInternet noInternetAlert = new AlertNoInternet();
                noInternetAlert.callback = new CallBackForAlert() {
                    @Override
                    public void callbackCall() {
                        FavouriteFragment.this.shareFavourite();
                    }
                };
                noInternetAlert.alertNetworkIssueWithReload(getActivity());
            }
        }
    }

    /**
     * This is needed for clearing the blur image afterwards
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the intent result data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any returning activity clears the blur image.
        HRSHActivity hrshActivity = (HRSHActivity) getActivity();
        if (hrshActivity != null) {
            hrshActivity.clearBlurImage();
        }
    }

    @Override
    public void onLoaderReset(Loader<String> loader) {
        hideLoadingDialog();
    }

    protected void hideLoadingDialog() {
        try {
            // The dialog is only dismissed while the fragment is resumed; otherwise it stays up,
            // and any exception from dismiss is ignored.
            if (this.isResumed()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // ACTION_DOWN reaches onTouch before the long click fires, so the stored coordinates
        // belong to this press.
        sneak = new Sneak(favouriteList, getActivity(), sneakDetail,
                sneakLike, sneakShare, sneakThumb, mDownX, mDownY);
        // The header rows are removed as for item clicks, so the index matches on tablets too.
        return sneak.onSneakItemLongClick(parent, view, position - gridView.getHeaderViewCount() * gridView.getNumColumns(), id);
    }


    /**
     * opens the accommodations detail page
     *
     * @param accommodation
     * @param stayDates
     */
    private void openExposeActivity(Accommodation accommodation, SearchParameters stayDates) {
        Intent i = new Intent(getActivity(), ExposeActivity.class);
        // The accommodation is cast to Serializable; these extra keys and the favourites origin
        // are what ExposeActivity receives.
        i.putExtra("exposeAccommodation", (Serializable) accommodation);
        i.putExtra("searchParameters", stayDates);
        i.putExtra("origin", ExposeActivity.ORIGIN_FAVOURITES);
        startActivity(i);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking drops the pointer index bits, so multi-touch events map onto the same basic
        // actions.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Every move is forwarded to Sneak's static animation, even when no long press has
                // happened yet.
                Sneak.itemAnimation((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture leaves sneak mode and hides all four sneak images without
                // acting on any of them.
                if (sneak != null) {
                    Sneak.setInSneakMode(false);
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
            case MotionEvent.ACTION_UP:
                if (sneak != null) {
                    Sneak.setInSneakMode(false);
                    // On release, the flags Sneak set while the finger moved decide the action:
                    // detail opens the detail page, share sends a web link for the single item,
                    // and like toggles the favourite. Each flag is then replaced by the result of
                    // animateBack.
                    if (Sneak.detailAnimated) {
                        openExposeActivity(Sneak.sneakAccommodation.getAccommodation(), Sneak.sneakAccommodation.getSearchParameters());
                        Sneak.detailAnimated = Sneak.animateBack(Sneak.sneakDetail, Sneak.detailBackAnimation,
                                R.drawable.sneak_detail_long, getActivity());
                    }

                    if (Sneak.shareAnimated) {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        String shareURL = UrlUtil.createWebDetailPageLink(
                                Sneak.sneakAccommodation.getAccommodation(),
                                Sneak.sneakAccommodation.getSearchParameters(),
                                Sneak.sneakAccommodation.getSearchParameters().getVacancySearch());
                        share.putExtra(Intent.EXTRA_TEXT, TextUtil.generateEmailShareText(shareURL));
                        share.putExtra(Intent.EXTRA_SUBJECT,
                                getResources().getText(R.string.share_accommodation_email_subject));
                        share.setType("text/plain");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivityForResult(Intent.createChooser(share, getResources().getText(R.string.share_title)), 2132);
                        HRSHActivity hrshActivity = (HRSHActivity) getActivity();
                        if (hrshActivity != null) {
                            hrshActivity.blurFromOutSide(false, 0);
                        }
                        Sneak.shareAnimated = Sneak.animateBack(Sneak.sneakShare, Sneak.shareBackAnimation,
                                R.drawable.sneak_share_long, getActivity());
                    }

                    // This is needed in case the user didnt like to sneak

                    Sneak.sneakLike.setImageResource(R.drawable.sneak_like_long);
                    if (Sneak.likeAnimated) {
                        Sneak.likeAnimated = Sneak.animateBack(Sneak.sneakLike, Sneak.likeBackAnimation,
                                R.drawable.sneak_like_long, getActivity());
                        // When storing reports false, the item is removed instead and the grid is
                        // reloaded from Preferences. When it reports true, the like icon shows its
                        // unselected image.
                        boolean isAdded = Preferences.storeFavourite(Sneak.sneakAccommodation, getActivity());
                        if (!isAdded) {
                            Preferences.removeFavourite(Sneak.sneakAccommodation, getActivity());
                            favouriteList = Preferences.getFavouriteList(getActivity());
                            gridAdapter.setItems(favouriteList);
                            gridAdapter.notifyDataSetChanged();
                        } else {
                            sneakLike.setImageResource(R.drawable.sneak_like_unselect_long);
                        }
                    }

                    // All four images are hidden and reset to their default drawables so the next
                    // sneak starts from a clean state.
                    Sneak.sneakDetail.setVisibility(View.GONE);
                    Sneak.sneakThumb.setVisibility(View.GONE);
                    Sneak.sneakShare.setVisibility(View.GONE);
                    Sneak.sneakLike.setVisibility(View.GONE);

                    Sneak.sneakDetail.setImageResource(R.drawable.sneak_detail_long);
                    Sneak.sneakShare.setImageResource(R.drawable.sneak_share_long);
                    // Lets the grid's parents intercept touch events again after the sneak gesture
                    // ends.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Returning false on every event lets the grid itself still scroll, click and detect long
        // presses.
        return false;
    }

}
