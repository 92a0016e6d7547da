package com.garnolor.holidays.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.MainActivity;
import com.garnolor.holidays.R;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.services.storage.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class SearchPageTest extends AppTestBase {

    private static SearchParameters results(ShadowActivity shadow) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(SearchResultsActivity.class.getName(), intent.getComponent().getClassName());
        return (SearchParameters) intent.getSerializableExtra("searchParameters");
    }

    @Test
    public void placeWithoutDatesAndLastSearchLeadToTheResults() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Preferences.storeSearchParametersForLastSearch(activity, new SearchParameters("Rügen", false));
        activity.showSearchPageFragment();
        waitFor("the search page", () -> activity.findViewById(R.id.fragment_search_box_search_text_view) != null);
        ShadowActivity shadow = shadowOf(activity);

        // The place field opens the suggestions screen; the place it answers shows in the field.
        TextView field = activity.findViewById(R.id.fragment_search_box_search_text_view);
        field.performClick();
        Intent suggestions = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SearchSuggestionActivity.class.getName(), suggestions.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEARCH, suggestions.getAction());
        shadow.receiveResult(suggestions, Activity.RESULT_OK, new Intent()
                .putExtra(SearchSuggestionActivity.KEY_SEARCH_SUGGESTION, new SearchParameters("Ostsee", false)));
        assertEquals("Ostsee", field.getText().toString());

        activity.findViewById(R.id.fragment_search_box_novacancy_label).performClick();
        activity.findViewById(R.id.fragment_search_box_search_button).performClick();
        SearchParameters search = results(shadow);
        assertEquals("Ostsee", search.getFreeText());
        assertFalse(search.getIsFreeText());
        assertFalse(search.getGeoSearch());
        assertFalse(search.getVacancySearch());
        assertEquals("Ostsee", Preferences.getCurrentSearchParameters(activity).getFreeText());

        // A tile of the last searches runs that search again.
        GridView lastSearches = activity.findViewById(R.id.fragment_last_searches_listview);
        lastSearches.getAdapter().getView(0, null, lastSearches).performClick();
        assertEquals("Rügen", results(shadow).getFreeText());
    }
}
