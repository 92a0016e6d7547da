/*
 * Shows a scrolling list of inspiration pictures and opens a search when one is tapped. On resume,
 * if no small pictures are held, it either takes the last downloaded picture list from
 * CacheService or starts an AsyncTaskLoader that fetches JSON from the inspiration URL.
 * onLoadFinished parses that JSON with Gson, shuffles both lists with the stored seeds, caches the
 * result and hands the lists to InspirationRecyclerAdapter. The picture lists, the row pattern in
 * randomField and the seeds are copied into InspirationViewModel when state is saved and read back
 * in onCreate, so a recreated fragment keeps the same rows. A tapped picture is turned into
 * SearchParameters, stored in Preferences and sent to SearchResultsActivity.
 */
package com.garnolor.holidays.inspiration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garnolor.holidays.MainActivity;
import com.garnolor.holidays.R;
import com.garnolor.holidays.data.InspirationViewModel;
import com.garnolor.holidays.models.InspirationPicture;
import com.garnolor.holidays.models.InspirationPictureList;
import com.garnolor.holidays.models.SearchKeyAndValue;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.search.SearchResultsActivity;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.AlertNoInternet;
import com.garnolor.holidays.utils.CallBackForAlert;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.HRSProgressIndicator;
import com.garnolor.holidays.views.IconTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class InspirationFragment extends Fragment
        implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener,
        LoaderManager.LoaderCallbacks<String> {

    /**
     * Big and small picture lists shown by the adapter; each load or cache read replaces these
     * list objects rather than filling them, so updateRecyclerView must pass the new references
     * on.
     */
    private List<InspirationPicture> bigPictures;
    private List<InspirationPicture> smallPictures;
    /**
     * Row layout types for tablets, each 0, 1 or 2, which the adapter reads cyclically by row
     * position.
     */
    private List<Integer> randomField;

    /**
     * Seeds for shuffling the big and small lists, where zero means not set yet; the same seed
     * gives the same order for a list of the same length and order.
     */
    private long seed = 0;
    private long seed2 = 0;

    private RecyclerView recyclerView;
    private InspirationRecyclerAdapter mRecyclerAdapter;
    /**
     * Id under which the inspiration download loader is registered, destroyed and created again.
     */
    private static int LOADER_ID = 2;
    private View rootView;

    /**
     * Intent extra key under which the chosen SearchParameters reach SearchResultsActivity.
     */
    private static final String KEY_SEARCH_PARAMETERS = "searchParameters";
    private ImageView toolbarLogoImageView;
    private HRSProgressIndicator doodle;
    private InspirationViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(InspirationViewModel.class);

        // The view model only keeps what onSaveInstanceState stored, so it is read back only when
        // the fragment is being recreated and the view model is not new.
        if (savedInstanceState != null && viewModel.getSmallPictures() != null) {
            bigPictures = viewModel.getBigPictures();
            smallPictures = viewModel.getSmallPictures();
            randomField = viewModel.getRandomField();
            seed = viewModel.getSeed();
            seed2 = viewModel.getSeed2();
        } else {
            if (smallPictures == null) {
                smallPictures = new ArrayList<>();
            }
            if (bigPictures == null) {
                bigPictures = new ArrayList<>();
            }
            // Builds a fresh pattern of 100 row types, each drawn uniformly from 0, 1 and 2.
            randomField = new ArrayList<>();
            for (int i = 0; i < 100; i++) {

                Random r = new Random();
                int number = r.nextInt(3);
                randomField.add(number);

            }
            // Seeds are only set while still zero, so a new instance takes them from the clock
            // once; both come from System.nanoTime read back to back.
            if (0 == seed || 0 == seed2) {
                seed = System.nanoTime();
                seed2 = System.nanoTime();
            }
        }

        // Makes this fragment take part in the options menu, so onCreateOptionsMenu adds the
        // search action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_inspiration, container, false);

        doodle = rootView.findViewById(R.id.fragment_inspiration_progress_ind);
        // initRecyclerView looks the list up inside rootView, so rootView must be inflated first.
        initRecyclerView();

        // The logo lives in the host activity's toolbar, not in this fragment's layout, and
        // onScroll fades it.
        toolbarLogoImageView = (ImageView) getActivity().findViewById(R.id.toolbar_logo_imageview);

        return rootView;
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_inspiration_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(null);
        // Screen width in pixels is passed on so the view holders can size each row's height as a
        // fraction of it.
        Point size = DisplayUtil.getScreenDimensions(getActivity());
        // The adapter starts with the current, possibly empty, lists; data arriving later reaches
        // it through updateRecyclerView.
        mRecyclerAdapter = new InspirationRecyclerAdapter(getActivity(), bigPictures, smallPictures, randomField, size.x);
        mRecyclerAdapter.setOnInspirationSelectListener(createInspirationFragmentClickListener());
        recyclerView.setAdapter(mRecyclerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString("Id", "inspiration");

        ((MainActivity) getActivity()).enableDrawerIndicator();

        // Only an empty small list leads to fetching; otherwise the pictures already held, from
        // the view model or an earlier load, stay on screen.
        if (smallPictures.isEmpty()) {
            CacheService cache = CacheService.getInstance(getActivity());

            // A cache without an inspiration entry starts a fresh load. Destroying first makes
            // initLoader create a new loader instead of reusing a finished one.
            if (cache.get(CacheService.INSPIRATION_KEY) == null) {
                getLoaderManager().destroyLoader(LOADER_ID);
                getLoaderManager().initLoader(LOADER_ID, bundle, this);
            } else {
                // Cached lists are shown in their stored order, without a new shuffle.
                InspirationPictureList savedInspiration = (InspirationPictureList)
                        cache.get(CacheService.INSPIRATION_KEY);
                if (savedInspiration != null) {
                    smallPictures = savedInspiration.getSmallPictures();
                    bigPictures = savedInspiration.getBigPictures();
                    updateRecyclerView();
                    doodle.setVisibility(View.GONE);
                }
            }
        } else {
            doodle.setVisibility(View.GONE);
        }
    }

    @Override
    public Loader<String> onCreateLoader(int id, Bundle args) {
        @SuppressLint("StaticFieldLeak")
        AsyncTaskLoader<String> loader = new AsyncTaskLoader<String>(getActivity()) {
            @Override
            public String loadInBackground() {
                final Communicator communicator = new Communicator();
                String result;
                try {
                    result = communicator.executeHttpGet(UrlUtil.createInspirationURL());
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }

                return result;
            }
        };
        // An AsyncTaskLoader that does not override onStartLoading never starts by itself, so
        // forceLoad begins the download here.
        loader.forceLoad();
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<String> loader, String data) {
        try {
            // A null body means the download failed, which leads to the reload alert below.
            if (data != null) {
                Gson gson = new Gson();
                InspirationPictureList inspirationPictureList = gson.fromJson(data, InspirationPictureList.class);

                bigPictures = inspirationPictureList.getBigPictures();
                smallPictures = inspirationPictureList.getSmallPictures();
                // Each shuffle uses a Random built from a stored seed, so the same response and
                // seed always give the same arrangement of rows.
                Collections.shuffle(bigPictures, new Random(seed));
                Collections.shuffle(smallPictures, new Random(seed2));
                updateRecyclerView();
                doodle.setVisibility(View.GONE);

                CacheService cache = CacheService.getInstance(getActivity());
                // The parsed list is cached under INSPIRATION_KEY, so a later resume with an empty
                // list takes it instead of downloading again.
                cache.put(CacheService.INSPIRATION_KEY, inspirationPictureList);
            } else {
                AlertNoInternet alert = new AlertNoInternet();
                alert.callback = new CallBackForAlert() {
                    @Override
                    public void callbackCall() {
                        // Reload calls onResume again. It reloads only while smallPictures is
                        // still empty and the cache holds no inspiration entry.
                        onResume();
                    }
                };
                alert.alertNetworkIssueWithReload(getActivity());
            }
        } catch (Exception e) {
            // getMessage() may return null, so it is passed through String.valueOf.
            Log.e("Exception", String.valueOf(e.getMessage()));
            // Any exception while parsing or updating, such as malformed JSON, ends here; the
            // alert appears only while the fragment is resumed.
            alertNoInternet();
        }

        // Hides the progress indicator after every outcome, success or failure, as long as the
        // fragment is resumed.
        if (isResumed()) {
            doodle.setVisibility(View.GONE);
        }

        // Destroying the finished loader keeps initLoader in onResume from delivering this same
        // result again.
        getLoaderManager().destroyLoader(LOADER_ID);
    }

    /**
     * Passes the current list references to the adapter, because onLoadFinished and onResume
     * replace the lists, then redraws every row.
     */
    private void updateRecyclerView() {
        mRecyclerAdapter.setBigPictures(bigPictures);
        mRecyclerAdapter.setSmallPictures(smallPictures);
        mRecyclerAdapter.setRandomFields(randomField);
        mRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<String> loader) {
        if (isResumed()) {
            doodle.setVisibility(View.GONE);
        }
        getLoaderManager().destroyLoader(LOADER_ID);
    }

    private void alertNoInternet() {
        // Only a resumed fragment shows the dialog, so a load that ends while the fragment is in
        // the background shows nothing.
        if (isResumed()) {
            AlertNoInternet alertNoInternet = new AlertNoInternet();
            alertNoInternet.display(getActivity());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view2, int id, long l) {
        // Shows the clicked position in a short toast.
        Toast.makeText(getActivity(), "Item Clicked: " + id, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Copies the lists, the row pattern and the seeds into the view model, which outlives
        // recreation; onCreate reads them back when a saved state exists.
        viewModel.setBigPictures(bigPictures);
        viewModel.setRandomField(randomField);
        viewModel.setSeed(seed);
        viewModel.setSeed2(seed2);
        viewModel.setSmallPictures(smallPictures);
    }

    private InspirationRecyclerAdapter.OnInspirationSelectListener createInspirationFragmentClickListener() {
        return new InspirationRecyclerAdapter.OnInspirationSelectListener() {
            @Override
            public void onInspirationSelect(InspirationPicture inspirationPicture) {
                SearchParameters searchParameters = new SearchParameters();
                searchParameters.setVacancySearch(false);

                List<SearchKeyAndValue> list = inspirationPicture.getSearchKeyList();

                // Keys are compared case-insensitively: mf_locations sets the text as a location
                // rather than free text, sf_searcher sets it as free text, and any other key
                // becomes a filter.
                for (SearchKeyAndValue searchKeyAndValue : list) {
                    if (searchKeyAndValue.getKey().equalsIgnoreCase("mf_locations")) {
                        searchParameters.setFreeText(searchKeyAndValue.getValue());
                        searchParameters.setIsFreeText(false);
                    } else if (searchKeyAndValue.getKey().equalsIgnoreCase("sf_searcher")) {
                        searchParameters.setFreeText(searchKeyAndValue.getValue());
                        searchParameters.setIsFreeText(true);
                    } else {
                        // Each filter key is passed in a new map holding only that key with its
                        // single value, and the picture's title, or its subtitle when the title is
                        // empty, becomes the marketing text.
                        List<String> subList = new ArrayList<>();
                        subList.add(searchKeyAndValue.getValue());
                        HashMap<String, List> filters = new HashMap<String, List>();
                        filters.put(searchKeyAndValue.getKey(), subList);
                        searchParameters.setFilters(filters);

                        if (!TextUtils.isEmpty(inspirationPicture.getTitle())) {
                            searchParameters.setMarketingInspirationText(inspirationPicture.getTitle());
                        } else {
                            searchParameters.setMarketingInspirationText(inspirationPicture.getSubTitle());
                        }
                    }
                }

                searchParameters.setGeoSearch(false);

                // The parameters are stored as the current search and also passed in the intent,
                // together with the inspiration origin.
                Preferences.storeCurrentSearchParameters(getActivity(), searchParameters);
                Intent intent = new Intent(getActivity(), SearchResultsActivity.class);
                intent.putExtra(KEY_SEARCH_PARAMETERS, searchParameters);
                intent.putExtra("origin", SearchResultsActivity.ORIGIN_INSPIRATION);
                startActivity(intent);
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items that other menus already added, so only the inspiration menu
        // and the search icon remain.
        menu.clear();
        inflater.inflate(R.menu.inspiration_menu, menu);

        // The icon view replaces the item's default button as its action view, so this listener
        // handles the tap.
        IconTextView searchIcon = ViewUtil.generateActionBarIcon(getString(R.string.icon_search), getActivity());
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchMenuItemPressed();
            }
        });

        // Item id 100 at order 1, always shown in the action bar.
        MenuItem menuItem = menu.add(Menu.NONE, 100, 1, this.getString(R.string.search));
        menuItem.setActionView(searchIcon);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    private void searchMenuItemPressed() {
        ((MainActivity) getActivity()).showSearchPageFragment();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Only the first visible child is measured; with no children there is nothing to measure
        // and the logo is left as it is.
        View item = view.getChildAt(0);
        if (item == null)
            return;

        // Estimates scrolled pixels as if every row had the first child's height: position 0 with
        // top -100 gives 100 and alpha 155, while position 2 with height 300 and top -50 gives 650
        // and alpha 0.
        int scrollY = -item.getTop() + view.getFirstVisiblePosition() * item.getHeight();

        // Alpha falls by one per pixel over the first 255 pixels; beyond that it is set to 0 only
        // when it is not already 0.
        if (scrollY < 255) {
            toolbarLogoImageView.setImageAlpha(255 - scrollY);
        } else if (toolbarLogoImageView.getImageAlpha() > 0) {
            toolbarLogoImageView.setImageAlpha(0);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
