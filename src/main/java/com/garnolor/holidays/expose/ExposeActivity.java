/*
 * Hosts the accommodation detail screen by placing a SearchExposeFragment in the main content
 * frame. The fragment is built from the accommodation and search parameters passed in the starting
 * Intent.
 */
package com.garnolor.holidays.expose;

import android.content.Intent;
import android.os.Bundle;

import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.mainexposefragments.SearchExposeFragment;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.views.HRSHActivity;

public class ExposeActivity extends HRSHActivity {

    public static final String ORIGIN_SEARCH = "Search Results";
    public static final String ORIGIN_SUGGESTIONS = "Expose (Suggestions)";
    public static final String ORIGIN_FAVOURITES = "Favourites";

    private static final String TAG_FRAGMENT_EXPOSE = "exposeFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expose);
        super.initViews(false);

        injectExposeFragment();
    }

    /**
     * Runs on every onCreate. After recreation, replace swaps whatever fragment is in the frame
     * for a new one built again from the Intent extras. The search parameters go through the
     * inherited checkDates before the fragment receives them.
     */
    private void injectExposeFragment() {
        Intent i = getIntent();

        Accommodation accommodation = (Accommodation) i.getSerializableExtra("exposeAccommodation");
        SearchParameters searchParameters = checkDates((SearchParameters)i.getSerializableExtra("searchParameters"));
        SearchExposeFragment fragment = SearchExposeFragment.newInstance(accommodation, searchParameters, this);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.right, R.anim.left)
                .replace(R.id.activity_main_content_frame, fragment, TAG_FRAGMENT_EXPOSE).commit();
    }
}
