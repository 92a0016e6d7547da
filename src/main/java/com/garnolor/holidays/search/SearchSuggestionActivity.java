/*
 * Lets the user pick a destination and returns it to the calling activity as SearchParameters in
 * the result intent. Each text change in the toolbar SearchView stores the query and restarts a
 * loader that fetches location suggestions over HTTP on a background thread. When the load
 * finishes, onLoadFinished rebuilds the shared suggestion list, adds the free-text and nearby
 * entries, and hands the list to the adapter. A row tap or a submitted query turns the chosen
 * entry into SearchParameters and finishes the screen. The suggestion list, the query text and the
 * loader flag are carried across recreation through the saved instance state.
 */
package com.garnolor.holidays.search;

import android.app.LoaderManager;
import android.app.SearchManager;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.SearchSuggestion;
import com.garnolor.holidays.models.SearchSuggestionList;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.UrlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Activity to handle searches, and those suggestions
 */
public class SearchSuggestionActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<String>{

    /**
     * Extra key under which the chosen SearchParameters come back in the result intent.
     */
    public static String KEY_SEARCH_SUGGESTION = "searchSuggestion";
    private static final int SUGGESTION_LOADER_ID = 1006;

    private SearchSuggestionListAdapter adapter;

    private ListView listView;

    /**
     * Set on the loader's background thread when a request starts and cleared on the main thread;
     * while it is set, another load skips its request.
     */
    private boolean isLoaderRunning;

    /**
     * Backing list for both the adapter and the row click handler; onLoadFinished replaces it and
     * passes the same object to the adapter, so click positions match the rows on screen.
     */
    private SearchSuggestionList searchSuggestionList;

    private SearchView searchView;

    /**
     * Current search text, where "-" stands for an empty field and null means nothing has been
     * typed yet.
     */
    private String query;
    /**
     * Text put back into the SearchView when the options menu is created.
     */
    private String restoredQuery;

    private static final String TAG = "SearchSuggestionActivity";

    /**
     * helper method to find all children of the given class inside a view group
     */
    public static <V extends View> Collection<V> findChildrenByClass(ViewGroup root, Class<V> clz) {
        // Walks the tree depth first, so matches come in layout order with each parent before its
        // descendants; the root itself is never checked.
        return gatherChildrenByClass(root, clz, new ArrayList<V>());
    }

    private static <V extends View> Collection<V> gatherChildrenByClass(ViewGroup viewGroup, Class<V> clazz, Collection<V> childrenFound) {

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View child = viewGroup.getChildAt(i);
            // isAssignableFrom also matches subclasses, so asking for TextView also collects the
            // SearchView's editable input field.
            if (clazz.isAssignableFrom(child.getClass())) {
                childrenFound.add((V) child);
            }
            if (child instanceof ViewGroup) {
                gatherChildrenByClass((ViewGroup) child, clazz, childrenFound);
            }
        }

        return childrenFound;
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to an empty field; the "-" placeholder used for an empty query elsewhere
            // in this class is not shown as text.
            restoredQuery = savedInstanceState.getString("query", "");
            if ("-".equals(restoredQuery)) {
                restoredQuery = "";
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_search_suggestion);

        // Phones are locked to portrait, while tablets keep any orientation.
        if (!getResources().getBoolean(R.bool.tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (savedInstanceState != null) {


            // Without a saved list the screen starts empty, without the nearby entry that a fresh
            // start adds.
            if (savedInstanceState.containsKey("searchSuggestionList")) {
                searchSuggestionList = (SearchSuggestionList) savedInstanceState.getSerializable("searchSuggestionList");
            } else {
                searchSuggestionList = new SearchSuggestionList();
                searchSuggestionList.setRsl(new ArrayList<>());

            }

            // onRestoreInstanceState, which runs after onCreate, overwrites this value with its
            // own mapping of "-" to an empty string.
            restoredQuery = savedInstanceState.getString("query");
            isLoaderRunning = savedInstanceState.getBoolean("isLoaderRunning");

        } else {

            overridePendingTransition(R.anim.right, R.anim.left);

            isLoaderRunning = false;

            /*
             * Start with only the "search in the area" entry.
             */


            searchSuggestionList = new SearchSuggestionList();
            searchSuggestionList.setRsl(new ArrayList<>());

            searchSuggestionList.getRsl().add(createSurroundingSearchItem());

            // A launch with ACTION_SEARCH starts loading at once with the "-" placeholder, which
            // is non-empty and so passes the loader's empty-query check.
            if (Intent.ACTION_SEARCH.equals(getIntent().getAction())) {
                query = "-";
                startSearch();
            }

        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        listView = (ListView) findViewById(R.id.activity_search_suggestion_list_view);

        adapter = new SearchSuggestionListAdapter(this, R.layout.item_search_suggestion, searchSuggestionList);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The position indexes searchSuggestionList directly, which matches the adapter
                // rows because both hold the same list object.
                SearchSuggestion item = searchSuggestionList.getRsl().get(position);

                SearchParameters sp = new SearchParameters();
                // The flags are checked in this order, so an entry marked both nearby and free
                // text becomes a nearby search; that includes the placeholder row shown when no
                // data arrived.
                if (item.isSearchNearBy()) {
                    sp.setGeoSearch(true);
                    sp.setFreeText(getString(R.string.search_in_the_area));
                } else if (item.isFreeText()) {
                    sp.setFreeText(query);
                    sp.setIsFreeText(true);
                    sp.setGeoSearch(false);
                } else {
                    sp.setGeoSearch(false);
                    String ln = searchSuggestionList.getRsl().get(position).getLn();

                    if (ln.contains("(")) {
                        // Drops a trailing "(...)" qualifier and the space before it. For "Rome
                        // (Italy)", lastIndexOf('(') is 5, so substring(0, 4) gives "Rome".
                        sp.setFreeText(ln.substring(0, ln.lastIndexOf('(') - 1));
                    } else {
                        sp.setFreeText(ln);
                    }
                    sp.setIsFreeText(false);
                }

                setSearchResult(sp);
            }
        });

    }

	/**
	 * Returns the parameters to the caller with RESULT_OK and closes this screen; the caller reads
	 * them under KEY_SEARCH_SUGGESTION.
	 */
	private void setSearchResult(SearchParameters sp) {
		Intent i = new Intent();
		i.putExtra(KEY_SEARCH_SUGGESTION, sp);
		setResult(RESULT_OK, i);

		finish();

	}

    @Override
    protected void onResume() {
        invalidateOptionsMenu();

        super.onResume();

        if (!TextUtils.isEmpty(query) && !"-".equals(query)) {

            //FIXME: this has no purpose.

        }

    }

    private void startSearch() {
        // initLoader would reuse a loader already registered under this id, together with its old
        // result. Destroying it first makes the next call build a fresh loader for the current
        // query.
        getLoaderManager().destroyLoader(SUGGESTION_LOADER_ID);
        // A loader destroyed before it delivered gets no onLoaderReset: its flag is cleared here.
        isLoaderRunning = false;
        getLoaderManager().initLoader(SUGGESTION_LOADER_ID, null, this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Expanding the action view each time the menu is prepared keeps the search field open
        // instead of collapsing it to an icon.
        menu.findItem(R.id.search_suggestion_search_view).expandActionView();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_suggestion, menu);

        final SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem item = menu.findItem(R.id.search_suggestion_search_view);

        searchView = (SearchView) menu.findItem(R.id.search_suggestion_search_view).getActionView();

        // Links the field to the searchable configuration declared for this activity's component.
        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);

        // Recolours every text view inside the SearchView, including its input field, to white.
        for (TextView tv : findChildrenByClass(searchView, TextView.class)) {
            tv.setTextColor(Color.WHITE);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String searchQuery) {
                SearchParameters sp;
                // A case-insensitive match against the shown suggestions turns the typed text into
                // a destination search; without a match it is sent as free text.
                SearchSuggestion ss = findQueryMatch(searchQuery);
                if (ss == null) {
                    sp = new SearchParameters(searchQuery, true);
                } else {
                    sp = new SearchParameters(ss.getLn(), false);
                }
                sp.setGeoSearch(false);
                setSearchResult(sp);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.length() == 0) {
                    query = "-";
                } else {
                    query = newText;
                }
                startSearch();
                // Returning false leaves the SearchView's own handling of the change in place.
                return false;
            }
        });

        // Setting the text fires onQueryTextChange, which stores the query and starts a search;
        // passing false only means the text is not submitted.
        searchView.setQuery(restoredQuery, false);

        item.expandActionView();
        return true;
    }


    /**
     * Compares the query, ignoring case, with each suggestion's text up to " (" and returns the
     * first hit. The hit's text is shortened in place to that part, so typing "rome" against "Rome
     * (Italy)" returns the suggestion now reading "Rome".
     */
    private SearchSuggestion findQueryMatch(String searchQuery) {

        if (searchSuggestionList == null || searchSuggestionList.getRsl() == null || searchSuggestionList.getRsl().size() == 0) {
            return null;
        }
        final List<SearchSuggestion> ss = searchSuggestionList.getRsl();

        for (SearchSuggestion s : ss) {

            String[] temp = s.getLn().split(" \\(");

            if (temp[0].equalsIgnoreCase(searchQuery)) {
                s.setLn(temp[0]);
                return s;
            }
        }


        return null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up navigation just finishes the screen, and every item, handled or not, reports true.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    public Loader<String> onCreateLoader(final int id, final Bundle args) {
        // Its loadInBackground runs on a background thread and reads query and isLoaderRunning
        // from the activity.
        AsyncTaskLoader<String> loader = new AsyncTaskLoader<String>(this) {

            String jsonResponse;

            @Override
            public String loadInBackground() {

                // Skips the request when one is already running or no query is set; jsonResponse
                // then stays null, just as it does when the request throws.
                if (!isLoaderRunning
                        && !TextUtils.isEmpty(query)) {
                    try {

                        isLoaderRunning = true;

                        Communicator client = new Communicator();
                        String url = UrlUtil.createLocationSuggestionsURL(query);

                        jsonResponse = client
                                .executeHttpGet(url);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return jsonResponse;
            }
        };

        // Starts loading right away instead of waiting for the loader manager to start it.
        loader.forceLoad();
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<String> loader, String searchDataJson) {


        // Destroying the finished loader lets the next startSearch create a new one.
        getLoaderManager().destroyLoader(SUGGESTION_LOADER_ID);

        // Null here means the request was skipped or failed, and a single nearby-flagged row with
        // fixed text is shown instead.
        if (searchDataJson != null) {
            Log.i(TAG, searchDataJson);
            searchSuggestionList = JsonParser.parseSearchSuggestions(searchDataJson);
        } else {
            Log.e(TAG, "No Suggestion Data received.");
            List<SearchSuggestion> items = new ArrayList<>();
            searchSuggestionList = new SearchSuggestionList();
            SearchSuggestion noData = new SearchSuggestion();
            noData.setSearchNearBy(true);
            noData.setLn("Nichts gefunden");
            items.add(noData);
            searchSuggestionList.setRsl(items);
        }

        List<SearchSuggestion> searchItems;

        searchItems = new ArrayList<>();


        // With no query, the nearby entry leads the list. With a query, the results come first,
        // then the free-text entry, then the nearby entry; for the query "Rom" with two results,
        // the rows are result, result, free text, nearby.
        if (TextUtils.isEmpty(query) || query.equals("-")) {

            searchItems.add(createSurroundingSearchItem());
            searchItems.addAll(searchSuggestionList.getRsl());
        } else {
            searchItems.addAll(searchSuggestionList.getRsl());
            searchItems.add(createFreetextSearchItem());
            searchItems.add(createSurroundingSearchItem());
        }

        searchSuggestionList.setRsl(searchItems);

        // From here on the adapter and the click handler share the rebuilt list.
        adapter.setItems(searchSuggestionList);
        adapter.notifyDataSetChanged();

        // Reset here, in onLoaderReset and in startSearch; a load that skipped its request also
        // clears the flag.
        isLoaderRunning = false;

    }

    private SearchSuggestion createSurroundingSearchItem() {
        SearchSuggestion searchSuggestion = new SearchSuggestion();
        searchSuggestion.setSearchNearBy(true);
        searchSuggestion.setLn(getString(R.string.search_in_the_area));
        return searchSuggestion;
    }

    private SearchSuggestion createFreetextSearchItem() {
        SearchSuggestion searchItem = new SearchSuggestion();
        searchItem.setFreeText(true);
        // The label is built from a string resource formatted with the current query.
        searchItem.setLn(getString(R.string.search_free_text, query));
        return searchItem;
    }

    private SearchSuggestion createAddressSearchItem() {
        SearchSuggestion searchItem;
        searchItem = new SearchSuggestion();
        searchItem.setFreeText(true);
        searchItem.setLn(getString(R.string.search_address, query));

        return searchItem;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        if (null != searchSuggestionList) {

            outState.putSerializable("searchSuggestionList", searchSuggestionList);
        }
        // Saves "-" or null as it stands; onCreate reads it without the empty fallback used in
        // onRestoreInstanceState.
        outState.putString("query", query);
        outState.putBoolean("isLoaderRunning", isLoaderRunning);

    }

    @Override
    public void onLoaderReset(Loader<String> loader) {
        // Clears the flag when the loader manager resets the loader.
        isLoaderRunning = false;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the exit animation as the screen leaves the foreground.
        overridePendingTransition(R.anim.back, R.anim.fragmentbackright);
    }
}
