/*
 * Hosts the search results screen. It reads the search parameters and the origin flags from the
 * starting intent, passes the parameters through checkDates, and gives a new SearchWrapperFragment
 * one copy for the list and a separate cloned copy for the map. The fragment goes into the content
 * frame only when that frame is empty, so a recreated activity keeps the fragment the
 * FragmentManager restored.
 */
package com.garnolor.holidays.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.garnolor.holidays.R;
import com.garnolor.holidays.list.SearchWrapperFragment;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.views.HRSHActivity;

/**
 * This Activity contains the {@link SearchWrapperFragment} showing the search results.
 */
public class SearchResultsActivity extends HRSHActivity {


    public static final String ORIGIN_SUGGESTIONS = "Expose (Suggestions)";
    public static final String ORIGIN_SEARCH = "Search";
    public static final String ORIGIN_INSPIRATION = "Inspiration";
    private static final String TAG_FRAGMENT_SEARCH_WRAPPER = "searchWrapperFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_results);
        initViews(false);
        injectSearchWrapper();
    }

	/**
	 * <p>Extracts the needed information from the intent and uses it to inject a 
	 * {@link SearchWrapperFragment} as {@link R.id#activity_main_content_frame}.</p>
	 */
    private void injectSearchWrapper() {


		Intent intent = getIntent();

        SearchWrapperFragment searchWrapper = new SearchWrapperFragment();

		SearchParameters listSearchParams = (SearchParameters) intent.getSerializableExtra(KEY_SEARCH_PARAMETERS);
		listSearchParams = checkDates(listSearchParams);
		/* create a separate copy of the parameters for the map search */
		SearchParameters mapSearchParams = (SearchParameters) listSearchParams.clone();

		searchWrapper.setListSearchParameters(listSearchParams);
		searchWrapper.setMapSearchParameters(mapSearchParams);
        // Both boolean extras default to false when the intent omits them.
        searchWrapper.setFromInspiration(intent.getBooleanExtra(KEY_FROM_INSPIRATION, false));
        searchWrapper.setFromFavourites(intent.getBooleanExtra(KEY_FROM_FAVOURITES,false));

		FragmentManager fM = getSupportFragmentManager();
		// After a configuration change the restored fragment already occupies the frame, so
		// replacing it again would discard its state and replay the enter animation.
		if (fM.findFragmentById(R.id.activity_main_content_frame) == null) {
			fM.beginTransaction().
				setCustomAnimations(R.anim.right, R.anim.left).
				replace(R.id.activity_main_content_frame, searchWrapper, TAG_FRAGMENT_SEARCH_WRAPPER).commit();
		}
	}

}
