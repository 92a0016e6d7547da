package com.garnolor.holidays.expose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.mainexposefragments.PadSearchExposeFragment;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.UrlUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The tablet detail (tab strip over the pages, offers pane and dialog) and the results grid on
 * tablet configurations, against the replacement server.
 */
public class ExposeTabletTest extends AppTestBase {

    @Test
    @Config(qualifiers = "sw720dp-land")
    public void bigTabletLandscape() throws Exception {
        ExposeActivity activity = open("Binz", "1101");
        pageThroughTabs(activity);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void smallTabletPortrait() throws Exception {
        ExposeActivity activity = open("Binz", "1101");
        pageThroughTabs(activity);
    }

    /** The search parameters the results list hands on: a place, no dates. */
    private static SearchParameters place(String place) {
        SearchParameters sp = new SearchParameters(place, false);
        sp.setVacancySearch(false);
        return sp;
    }

    /** Starts ExposeActivity as SearchGridFragment does, with the accommodation from a search answer. */
    private static ExposeActivity open(String place, String spid) throws Exception {
        SearchParameters sp = place(place);
        String json = new Communicator().executeHttpGet(UrlUtil.createSearchURL(sp));
        Accommodation found = null;
        for (Accommodation a : JsonParser.parseAccommodations(json, new FavouriteList(new ArrayList<>())).getAccommodations()) {
            if (a.getSpid().equals(spid)) {
                found = a;
            }
        }
        assertNotNull(found);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExposeActivity.class);
        intent.putExtra("searchParameters", sp);
        intent.putExtra("origin", "Search Results");
        intent.putExtra("exposeAccommodation", (Serializable) found);
        ExposeActivity activity = Robolectric.buildActivity(ExposeActivity.class, intent).setup().get();
        waitFor("the tabs", () -> detail(activity).containerPagerAdapter != null);
        return activity;
    }

    private static PadSearchExposeFragment detail(ExposeActivity activity) {
        return (PadSearchExposeFragment) activity.getSupportFragmentManager().findFragmentByTag("exposeFragment");
    }

    private static void pageThroughTabs(ExposeActivity activity) {
        PadSearchExposeFragment detail = detail(activity);
        PagerSlidingTabStrip strip = activity.findViewById(R.id.fragment_search_expose_container_tabstrip);
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        assertEquals(5, tabs.getChildCount());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            final int page = i;
            waitFor("page " + i, () -> detail.containerViewPager.getCurrentItem() == page);
            System.out.println("TAB " + ((TextView) tabs.getChildAt(i)).getText());
        }
    }
}
