/*
 * Robolectric tests of MainActivity: the inspiration feed's tiles, the navigation drawer, the
 * reload dialog when the server is down, and how deeper screens close older ones. startWithFeed
 * builds the activity and waits for feed rows. tapTile scrolls to each row, taps the picture of
 * the tile with the given title and returns the intent that tap started. resultsParameters checks
 * that intent and unpacks its SearchParameters. The CacheService singleton is shared across tests
 * and is emptied before each one.
 */
package com.garnolor.holidays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.holidays.expose.ExposeActivity;
import com.garnolor.holidays.favourite.FavouriteFragment;
import com.garnolor.holidays.info.InfoFragment;
import com.garnolor.holidays.inspiration.CacheService;
import com.garnolor.holidays.inspiration.InspirationFragment;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.search.SearchFragment;
import com.garnolor.holidays.search.SearchResultsActivity;
import com.garnolor.holidays.server.ReplacementServer;
import com.garnolor.holidays.utils.Environment;
import com.garnolor.holidays.views.HeaderGridView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainActivityTest extends AppTestBase {

    /**
     * Runs before every test, so no test sees feed tiles that an earlier test in the same process
     * loaded into the cache.
     */
    @Before
    public void emptyCache() {
        // The feed cache lives as long as the process, which here spans several tests.
        CacheService.getInstance(RuntimeEnvironment.getApplication()).evictAll();
    }

    /**
     * findViewById gives null when the inspiration screen is not showing, and callers then fail on
     * getAdapter().
     */
    private static RecyclerView feed(MainActivity activity) {
        return activity.findViewById(R.id.fragment_inspiration_recycler_view);
    }

    static MainActivity startWithFeed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() has run create, start and resume; the wait returns only once the adapter reports
        // at least one tile.
        waitFor("the feed", () -> feed(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Taps the picture of the feed tile with this title; returns the intent that it starts. */
    static Intent tapTile(MainActivity activity, String title) {
        RecyclerView feed = feed(activity);
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            // A RecyclerView only lays out rows near the visible area, so each position is
            // scrolled to and waited for before findViewByPosition can return its view.
            feed.scrollToPosition(i);
            // The lambda needs an effectively final copy of the loop index.
            int position = i;
            waitFor("row " + i, () -> feed.getLayoutManager().findViewByPosition(position) != null);
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the title, ignoring case,
            // so a longer title holding it would match too.
            feed.getLayoutManager().findViewByPosition(i).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            for (View text : found) {
                // Only an exact match counts, which filters out those partial matches.
                if (((TextView) text).getText().toString().equals(title)) {
                    // Each tile is a frame: its picture, then the box with title and subtitle.
                    View picture = ((ViewGroup) text.getParent().getParent()).getChildAt(0);
                    // The tap is made only once the image has its drawable set.
                    waitFor("the picture of " + title, () -> ((ImageView) picture).getDrawable() != null);
                    picture.performClick();
                    // The shadow removes the intent from its queue, so each tap returns the intent
                    // of that tap only, or null if nothing started.
                    return shadowOf(activity).getNextStartedActivity();
                }
            }
        }
        // Reached when no row of the whole adapter has a text equal to the title.
        throw new AssertionError("no tile " + title);
    }

    /**
     * Asserts the intent goes to SearchResultsActivity with origin "Inspiration" and plain,
     * non-vacancy, non-geo parameters, then returns those parameters.
     */
    private static SearchParameters resultsParameters(Intent intent) {
        assertEquals(SearchResultsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Inspiration", intent.getStringExtra("origin"));
        SearchParameters sp = (SearchParameters) intent.getSerializableExtra("searchParameters");
        assertFalse(sp.getVacancySearch());
        assertFalse(sp.getGeoSearch());
        return sp;
    }

    /**
     * Two tile kinds on one activity: a feature tile sets a filter and a marketing text, and a
     * text tile searches a free text that differs from its title ("Wintersport" gives "Ski").
     */
    @Test
    public void feedTilesOpenTheirSearch() {
        MainActivity activity = startWithFeed();

        SearchParameters feature = resultsParameters(tapTile(activity, "Sauna"));
        assertEquals(Map.of("mf_ausstattung", List.of("Sauna")), feature.getFilters());
        assertEquals("Sauna", feature.getMarketingInspirationText());

        SearchParameters text = resultsParameters(tapTile(activity, "Wintersport"));
        assertEquals("Ski", text.getFreeText());
        assertTrue(text.getIsFreeText());
        assertNull(text.getFilters());
    }

    /** Tablets also show the big pictures; a place tile searches that place. */
    @Test
    @Config(qualifiers = "sw720dp-land")
    public void tabletFeedShowsBigPictures() {
        // A place tile searches its own name as text, but with isFreeText false and no filters.
        SearchParameters place = resultsParameters(tapTile(startWithFeed(), "Ostsee"));
        assertEquals("Ostsee", place.getFreeText());
        assertFalse(place.getIsFreeText());
        assertNull(place.getFilters());
    }

    /**
     * The fragment in the main content frame, i.e. the screen that is showing now.
     */
    private static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame);
    }

    /**
     * Presses home, then lets time pass in 20 steps of 50 ms, one second in all, drawing the decor
     * view on each step. It returns whether the start drawer ended up open, and closes it so the
     * next pick or call starts from a closed drawer.
     */
    private static boolean homeOpensDrawer(MainActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.activity_main_drawer_layout);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // The drawer slides while the screen is drawn.
        View screen = activity.getWindow().getDecorView();
        // The decor view must already have a nonzero size, or createBitmap throws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.draw(canvas);
        }
        boolean open = drawer.isDrawerOpen(GravityCompat.START);
        // The state is read before closing, so the result is the one home produced.
        drawer.closeDrawers();
        return open;
    }

    @Test
    public void drawerOpensItsScreens() {
        MainActivity activity = startWithFeed();
        assertTrue(homeOpensDrawer(activity));

        pickFromDrawer(activity, "Favoriten");
        assertTrue(content(activity) instanceof FavouriteFragment);
        pickFromDrawer(activity, "Info");
        assertTrue(content(activity) instanceof InfoFragment);
        // The favourites' gradient behind the toolbar is gone: the main colour again.
        assertEquals(activity.getResources().getColor(R.color.main_color),
                ((ColorDrawable) activity.findViewById(R.id.toolbar_background).getBackground()).getColor());

        // The search page stacks above the screen; its up arrow goes back there, then the home
        // button is the drawer's again.
        pickFromDrawer(activity, "Suchen");
        assertTrue(content(activity) instanceof SearchFragment);
        // With the search page stacked, home works as up: it does not open the drawer, it goes
        // back to the info screen.
        assertFalse(homeOpensDrawer(activity));
        assertTrue(content(activity) instanceof InfoFragment);
        assertTrue(homeOpensDrawer(activity));

        // Back on the feed, the tiles come from the cache at once.
        pickFromDrawer(activity, "Inspiration");
        assertTrue(content(activity) instanceof InspirationFragment);
        // Seven is the number of tiles the feed held when it was loaded at the start of the test.
        assertEquals(7, feed(activity).getAdapter().getItemCount());
    }

    @Test
    public void serverDownShowsReloadDialog() {
        // The app points at a server that is down; reload runs when it is up again.
        ReplacementServer down = ReplacementServer.start(0);
        down.stop();
        Environment.getInstance().setRestHostSecure(down.baseUrl());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the reload dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog appears with the feed still empty.
        assertEquals(0, feed(activity).getAdapter().getItemCount());

        // A new server on the same port makes that URL answer again before reload is pressed.
        ReplacementServer up = ReplacementServer.start(down.port());
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor("the feed", () -> feed(activity).getAdapter().getItemCount() > 0);
        } finally {
            // The server is stopped even when the wait for the feed fails.
            up.stop();
        }
    }

    /** Taps the first tile of a results grid (SearchGridFragment); returns the detail's intent. */
    private static Intent tapFirstResult(SearchResultsActivity results) {
        HeaderGridView grid = results.findViewById(R.id.fragment_search_gridview);
        // Each header is counted as a whole row of numColumns cells: with 1 header and 3 columns
        // the first result sits at position 3.
        int first = grid.getHeaderViewCount() * grid.getNumColumns();
        // The count must exceed that position, so at least one real result exists.
        waitFor("the results", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > first);
        // No view is passed; the position doubles as the item id.
        grid.performItemClick(null, first, first);
        return shadowOf(results).getNextStartedActivity();
    }

    /**
     * Checks the intent targets the expected class, then builds and resumes that activity with it.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Feed, results, detail, nearby results, detail: the newest screen closes those more than one
     * step below it, except the first results and MainActivity.
     */
    @Test
    public void deeperScreensCloseOlderOnes() {
        MainActivity main = startWithFeed();
        SearchResultsActivity results = open(SearchResultsActivity.class, tapTile(main, "Urlaub mit Hund"));
        ExposeActivity detail = open(ExposeActivity.class, tapFirstResult(results));
        // The nearby-suggestions headline starts a results search, which is opened as the third
        // screen above the feed.
        detail.findViewById(R.id.accommodation_suggestions_headline2).performClick();
        SearchResultsActivity nearby = open(SearchResultsActivity.class, shadowOf(detail).getNextStartedActivity());
        // One step below the newest screen, the first detail stays open.
        assertFalse(detail.isFinishing());

        ExposeActivity nearbyDetail = open(ExposeActivity.class, tapFirstResult(nearby));
        // Opening the second detail closes the first one, which is now two steps below it; the
        // wait allows time for the broadcast to arrive.
        waitFor("the broadcast", () -> detail.isFinishing());
        assertFalse(main.isFinishing() || results.isFinishing() || nearby.isFinishing() || nearbyDetail.isFinishing());
    }
}
