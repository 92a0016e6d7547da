/*
 * Robolectric tests of the favourites screen that MainActivity's drawer opens: the price on each
 * tile, the count header, removing in edit mode, the long-press sneak menu and sharing. Favourites
 * are written through Preferences into the activity's shared preferences from accommodations that
 * search() takes from the server's Ostsee answer, keyed by spid. openFavourites opens the screen
 * and returns its grid. tiles() maps the grid's on-screen children back to spids by their title
 * text. Taps and long presses are sent as real touch events at computed coordinates, and results
 * are read both from the grid and from the stored favourite list.
 */
package com.garnolor.holidays.favourite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.MainActivity;
import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.ExposeActivity;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.Favourite;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.Sneak;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.views.HeaderGridView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Favourites from MainActivity's drawer: the grid with prices, edit and remove, share. */
@Config(qualifiers = "h1000dp")
public class FavouritesTest extends AppTestBase {

    /**
     * Three favourites, only 1101 with dates: its tile shows the server's price, one is removed in
     * edit mode, and the two left are shared as a short URL.
     */
    @Test
    public void favouritesShowPriceRemoveOneAndShareTheRest() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, Accommodation> found = search();
        // Two nights, starting 20 days from today.
        SearchParameters stay = stay(20, 22);
        store(main, found.get("1101"), stay);
        store(main, found.get("1103"), noDates());
        store(main, found.get("1104"), noDates());
        HeaderGridView grid = openFavourites(main);

        // Asks the server the same price question for 1101 (2 adults, the stored dates) to know
        // which best price the tile should show.
        double best = json(server.baseUrl() + "/2.0/get_prices?spIds=1101&adults=2&from=" + stay.getFromDate()
                + "&to=" + stay.getToDate()).getAsJsonArray().get(0).getAsJsonObject().get("bestPrice").getAsDouble();
        assertTrue(best > 0);
        // The tile shows the rounded price with " EUR": a best price of 123.6 gives "124 EUR". The
        // wait also covers the grid filling its tiles later.
        waitFor("the price", () -> tiles(grid, found).containsKey("1101") && (Math.round(best) + " EUR")
                .equals(text(tiles(grid, found).get("1101"), R.id.item_search_gridview_price_textview)));
        assertEquals(Set.of("1101", "1103", "1104"), tiles(grid, found).keySet());
        assertEquals("3 Favoriten", text(main.getWindow().getDecorView(), R.id.search_grid_header_title));

        assertEquals(2, assertRatingsPlain(grid));
        // Removal keeps the order of the rest in the stored list.
        removeInEditMode(main, grid, tiles(grid, found).get("1103"));
        assertEquals(List.of("1101", "1104"), spIds(Preferences.getFavouriteList(main)));
        waitFor("the grid of two", () -> tiles(grid, found).keySet().equals(Set.of("1101", "1104")));
        assertEquals("2 Favoriten", text(main.getWindow().getDecorView(), R.id.search_grid_header_title));

        // The share action starts a chooser whose EXTRA_INTENT holds the share text.
        actionView(main, R.string.icon_share).performClick();
        waitFor("the share chooser", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        String shortUrl = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is a short URL; fetching it gives JSON whose "favourites" array lists
        // the entries in stored order.
        JsonArray shared = json(shortUrl).getAsJsonObject().getAsJsonArray("favourites");
        assertEquals(2, shared.size());
        JsonObject dated = shared.get(0).getAsJsonObject();
        assertEquals("1101", dated.get("spId").getAsString());
        assertEquals(stay.getFromDate(), dated.get("fromDate").getAsString());
        assertEquals(stay.getToDate(), dated.get("toDate").getAsString());
        assertEquals("1104", shared.get(1).getAsJsonObject().get("spId").getAsString());
        // An entry stored without dates carries no fromDate field.
        assertFalse(shared.get(1).getAsJsonObject().has("fromDate"));
    }

    /**
     * A favourite with future dates opens the detail as a vacancy search, one with past dates does
     * not, and sharing a favourite whose spid has been replaced shows a reload dialog.
     */
    @Test
    public void tapOpensTheDetailWithoutDatesOncePassedAndAFailedShareOffersReload() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, Accommodation> found = search();
        store(main, found.get("1101"), stay(20, 22));
        // Dates five to three days in the past.
        store(main, found.get("1102"), stay(-5, -3));
        // 1104 is stored under spid 9999 and kept in the map under the new key, so tiles() still
        // finds it by its shortname.
        Accommodation unknown = found.remove("1104");
        unknown.setSpid("9999");
        found.put("9999", unknown);
        store(main, unknown, noDates());
        HeaderGridView grid = openFavourites(main);
        waitFor("the tiles", () -> tiles(grid, found).size() == 3);

        // Future dates make the detail a vacancy search; for the past stay the flag is false.
        assertTrue(tapAndGetStay(main, grid, tiles(grid, found).get("1101"), "1101").getVacancySearch());
        assertFalse(tapAndGetStay(main, grid, tiles(grid, found).get("1102"), "1102").getVacancySearch());

        actionView(main, R.string.icon_share).performClick();
        // The dialog shown first is the progress one; the wait ends when a different alert dialog
        // replaces it.
        waitFor("the reload dialog", () -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Neu laden", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The failed share starts no chooser.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * On a tablet, the long-press sneak items open the detail, share the detail link and unlike.
     */
    @Test
    @Config(qualifiers = "sw720dp-land")
    public void longPressSneakOpensSharesAndUnlikesOnATablet() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, Accommodation> found = search();
        for (String spid : List.of("1101", "1103", "1104")) {
            store(main, found.get(spid), noDates());
        }
        HeaderGridView grid = openFavourites(main);
        waitFor("the tiles", () -> tiles(grid, found).size() == 3);

        sneak(main, grid, tiles(grid, found).get("1103"), R.id.fragment_fav_sneak_detail);
        Intent detail = started(main, ExposeActivity.class);
        assertEquals("1103", ((Accommodation) detail.getSerializableExtra("exposeAccommodation")).getSpid());

        sneak(main, grid, tiles(grid, found).get("1104"), R.id.fragment_fav_sneak_share);
        // The share item starts a chooser whose inner intent's text contains the web detail link
        // built for the same favourite.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                UrlUtil.createWebDetailPageLink(found.get("1104"), noDates(), false)));

        // The like item removes an existing favourite from the stored list and the grid.
        sneak(main, grid, tiles(grid, found).get("1101"), R.id.fragment_fav_sneak_like);
        assertEquals(List.of("1103", "1104"), spIds(Preferences.getFavouriteList(main)));
        waitFor("the grid of two", () -> tiles(grid, found).keySet().equals(Set.of("1103", "1104")));

        removeInEditMode(main, grid, tiles(grid, found).get("1104"));
        assertEquals(List.of("1103"), spIds(Preferences.getFavouriteList(main)));
    }

    /**
     * An empty list shows the notice and a 0 count. Entries without an accommodation, including
     * repeated ones, are dropped when storing or removing.
     */
    @Test
    public void noFavouritesShowTheNoticeAndStoringOrRemovingPurgesEntriesWithoutAccommodation() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFavourites(main);
        // The notice shows when nothing is stored.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_favourite_nofav_textview).getVisibility());
        assertEquals("0 Favoriten", text(main.getWindow().getDecorView(), R.id.search_grid_header_title));

        Map<String, Accommodation> found = search();
        Favourite a = new Favourite(found.get("1101"), noDates());
        Favourite b = new Favourite(found.get("1102"), noDates());
        // Written as raw JSON so the list can hold entries that storeFavourite itself would never
        // create.
        Favourite broken = new Favourite(null, noDates());
        main.getSharedPreferences(Preferences.DATA, 0).edit().putString(Preferences.FAVOURITE_LIST,
                new Gson().toJson(new FavouriteList(List.of(a, broken, broken, b)))).commit();
        // After storing, both broken entries are gone and the new favourite is appended after 1101
        // and 1102.
        store(main, found.get("1103"), noDates());
        assertEquals(List.of("1101", "1102", "1103"), spIds(Preferences.getFavouriteList(main)));

        main.getSharedPreferences(Preferences.DATA, 0).edit().putString(Preferences.FAVOURITE_LIST,
                new Gson().toJson(new FavouriteList(List.of(a, broken, b, broken, broken)))).commit();
        // Removing b drops it together with the three broken entries, leaving only 1101.
        Preferences.removeFavourite(b, main);
        // spIds would throw on an entry with no accommodation, so this check also proves none is
        // left.
        assertEquals(List.of("1101"), spIds(Preferences.getFavouriteList(main)));
    }

    /** Taps the tile and returns the stay that the started detail screen gets. */
    private static SearchParameters tapAndGetStay(MainActivity main, HeaderGridView grid, View tile, String spid) {
        // The tile's position comes from the grid itself; the id passed is 0.
        grid.performItemClick(tile, grid.getPositionForView(tile), 0);
        Intent intent = started(main, ExposeActivity.class);
        assertEquals(spid, ((Accommodation) intent.getSerializableExtra("exposeAccommodation")).getSpid());
        // Taps from this screen mark their origin as "Favourites".
        assertEquals("Favourites", intent.getStringExtra("origin"));
        return (SearchParameters) intent.getSerializableExtra("searchParameters");
    }

    /** Shows the remove marks, which none of the tiles had before, and taps the tile's with a finger. */
    private static void removeInEditMode(MainActivity main, HeaderGridView grid, View tile) {
        // Before edit mode, no tile may show its remove mark; a tile without one also passes.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View other = grid.getChildAt(i).findViewById(R.id.item_favourite_gridview_remove_imageview);
            assertTrue(other == null || !other.isShown());
        }
        actionView(main, R.string.edit).performClick();
        View mark = tile.findViewById(R.id.item_favourite_gridview_remove_imageview);
        // The mark must be laid out with a nonzero size before its center can be tapped.
        waitFor("the remove mark", () -> mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
        // Window positions of the mark and the grid are subtracted to get the mark's center in
        // grid coordinates: a 40×40 mark at (500, 300) in a grid at (0, 100) is tapped at (520,
        // 220).
        int[] at = new int[2], origin = new int[2];
        mark.getLocationInWindow(at);
        grid.getLocationInWindow(origin);
        fingerTap(grid, at[0] - origin[0] + mark.getWidth() / 2f, at[1] - origin[1] + mark.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the tile long, slides the finger to the sneak item and lifts it there. */
    private static void sneak(MainActivity main, HeaderGridView grid, View tile, int item) {
        // Down at the tile's center; getLeft and getTop are relative to the grid, the view the
        // event goes to.
        touch(grid, MotionEvent.ACTION_DOWN, tile.getLeft() + tile.getWidth() / 2f, tile.getTop() + tile.getHeight() / 2f);
        // One second of held press is long enough for the long press to fire and show the sneak
        // items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the sneak items", Sneak::isInSneakMode);
        View target = main.findViewById(item);
        // The center of the sneak item, taken from its position in its parent plus half its size.
        float x = target.getX() + target.getWidth() / 2f;
        float y = target.getY() + target.getHeight() / 2f;
        // The finger slides onto the item and lifts there; the lift is what picks it.
        touch(grid, MotionEvent.ACTION_MOVE, x, y);
        touch(grid, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, with no meta keys.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static HeaderGridView openFavourites(MainActivity main) {
        pickFromDrawer(main, "Favoriten");
        // The fragment's view is created after the drawer pick, so the grid is waited for before
        // it is looked up.
        waitFor("the favourites", () -> main.findViewById(R.id.fragment_favourite_recyclerGridView) != null);
        HeaderGridView grid = main.findViewById(R.id.fragment_favourite_recyclerGridView);
        waitFor("the grid", () -> grid.getAdapter() != null);
        return grid;
    }

    /** Ostsee accommodations from the server's search answer, as the app parses it, by spid. */
    private static Map<String, Accommodation> search() throws Exception {
        // A later accommodation with the same spid would replace an earlier one.
        Map<String, Accommodation> found = new HashMap<>();
        for (Accommodation a : searchAnswer(noDates())) {
            found.put(a.getSpid(), a);
        }
        return found;
    }

    private static JsonElement json(String url) throws Exception {
        // Fetches the URL as the app does and parses the body as JSON.
        return com.google.gson.JsonParser.parseString(new Communicator().executeHttpGet(url));
    }

    private static SearchParameters noDates() {
        return search("Ostsee", -1, -1);
    }

    private static SearchParameters stay(int fromDays, int toDays) {
        // Dates are set below as days from today, as in stay() elsewhere.
        SearchParameters sp = new SearchParameters("Ostsee", false);
        sp.setFromDate(day(fromDays));
        sp.setToDate(day(toDays));
        return sp;
    }

    private static void store(MainActivity main, Accommodation a, SearchParameters sp) {
        // Fails the test when storeFavourite reports that it did not store the favourite.
        assertTrue(Preferences.storeFavourite(new Favourite(a, sp), main));
    }

    private static List<String> spIds(FavouriteList list) {
        List<String> ids = new ArrayList<>();
        // Throws on a favourite whose accommodation is null.
        for (Favourite f : list.getFavourites()) {
            ids.add(f.getAccommodation().getSpid());
        }
        return ids;
    }

    /** The tiles on screen by the spid of the accommodation whose name they show. */
    private static Map<String, View> tiles(HeaderGridView grid, Map<String, Accommodation> found) {
        // Only children the grid has laid out are seen. Children without a title view are skipped,
        // and a child maps to each accommodation whose shortname equals its title.
        Map<String, View> tiles = new HashMap<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            for (Accommodation a : found.values()) {
                if (child.findViewById(R.id.item_search_gridview_title_textview) != null
                        && a.getShortname().equals(text(child, R.id.item_search_gridview_title_textview))) {
                    tiles.put(a.getSpid(), child);
                }
            }
        }
        return tiles;
    }
}
