package com.garnolor.holidays.expose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.mainexposefragments.SearchExposeFragment;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.UrlUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;

public class ExposePhoneTest extends AppTestBase {

    /** The accommodation with this id from a search answer for its place, as the results list gets it. */
    private static Accommodation find(SearchParameters sp, String spid) throws Exception {
        String json = new Communicator().executeHttpGet(UrlUtil.createSearchURL(sp));
        for (Accommodation a : JsonParser.parseAccommodations(json, new FavouriteList(new ArrayList<>())).getAccommodations()) {
            if (a.getSpid().equals(spid)) {
                return a;
            }
        }
        throw new AssertionError("no " + spid);
    }

    private static SearchParameters place(String place, boolean dated) {
        SearchParameters sp = new SearchParameters(place, false);
        sp.setVacancySearch(dated);
        return sp;
    }

    private static ExposeActivity open(String spid, SearchParameters sp) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExposeActivity.class);
        intent.putExtra("searchParameters", sp);
        intent.putExtra("origin", "Search Results");
        intent.putExtra("exposeAccommodation", (Serializable) find(sp, spid));
        ExposeActivity activity = Robolectric.buildActivity(ExposeActivity.class, intent).setup().get();
        waitFor("the detail", () -> fragment(activity).accommodationDetail != null);
        return activity;
    }

    private static SearchExposeFragment fragment(ExposeActivity activity) {
        return (SearchExposeFragment) activity.getSupportFragmentManager().findFragmentByTag("exposeFragment");
    }

    @Test
    public void detail() throws Exception {
        ExposeActivity activity = open("1101", place("Binz", false));
        assertEquals("Ferienhaus Dünenblick", ((TextView) activity.findViewById(R.id.search_grid_header_title)).getText().toString());
    }
}
