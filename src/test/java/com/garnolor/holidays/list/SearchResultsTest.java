/*
 * Robolectric tests of the search results screen, each started with a SearchParameters extra and
 * driven through taps, touch events, dialogs and location fixes. The helpers read what is shown
 * from two sides: the wrapper fragment's list, without the unavailable ones, gives the ordered
 * ids, and the HeaderGridView gives the drawn tile for an id by skipping the header cells. Most
 * checks poll with waitFor, because tiles, prices and filtered lists appear only after the server
 * answers. Two tests change shared settings, the server's page limit and the secure REST host, and
 * reset them in finally blocks so later steps and tests see the usual values.
 */
package com.garnolor.holidays.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.ExposeActivity;
import com.garnolor.holidays.list.filter.FilterDialog;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.search.SearchResultsActivity;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.Environment;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.views.HeaderGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.text.NumberFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

/** The results screen as the feed, the search page and the detail start it, against the replacement server. */
@Config(qualifiers = "w360dp-h3000dp")
public class SearchResultsTest extends AppTestBase {

    /**
     * The expected ids, in order, both for the Ostsee region and for the area around Binz; several
     * tests compare the whole tile list against it.
     */
    private static final List<String> OSTSEE = List.of("1101", "1102", "1103", "1104");

    /** The search with a stay of two nights from today + the given days (1102 is booked from day 7 to 13). */
    private static SearchParameters dated(SearchParameters sp, int from) {
        // The same object is changed and returned. For example, from 8 gives days 8 to 10, inside
        // the booking of 1102, while from 20 gives days 20 to 22, after it.
        sp.setVacancySearch(true);
        sp.setFromDate(day(from));
        sp.setToDate(day(from + 2));
        return sp;
    }

    /**
     * Passes the parameters under the extra key "searchParameters"; the drawn tiles need the
     * window visible before they have sizes and screen rects.
     */
    private static ActivityController<SearchResultsActivity> start(SearchParameters sp) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultsActivity.class);
        intent.putExtra("searchParameters", sp);
        return Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().visible();
    }

    /**
     * Use start instead for a search with no result, since this wait would never end.
     */
    private static SearchResultsActivity open(SearchParameters sp) {
        SearchResultsActivity activity = start(sp).get();
        waitFor("the first tiles", () -> !tiles(activity).isEmpty());
        return activity;
    }

    private static SearchWrapperFragment wrapper(SearchResultsActivity activity) {
        // The lookup is by tag, so before the wrapper is added this is null, and shown would fail
        // on it.
        return (SearchWrapperFragment) activity.getSupportFragmentManager().findFragmentByTag("searchWrapperFragment");
    }

    private static HeaderGridView grid(SearchResultsActivity activity) {
        return activity.findViewById(R.id.fragment_search_gridview);
    }

    /** The accommodations of the grid's tiles (its adapter shows the wrapper's list without the unavailable ones). */
    private static List<Accommodation> shown(SearchResultsActivity activity) {
        HeaderGridView grid = grid(activity);
        // Gives an empty list while the grid or its adapter is not there yet, so waitFor
        // conditions can call this during loading without throwing.
        if (grid == null || grid.getAdapter() == null) {
            return new ArrayList<>();
        }
        // Copied, so the caller's list does not follow later changes to the wrapper's list.
        List<Accommodation> list = new ArrayList<>(wrapper(activity).getAccommodationListWithoutUnavailable().getAccommodations());
        // Headers take whole rows, so the adapter counts header views times columns first. For
        // example, one header in 2 columns and 4 accommodations give 6 items.
        assertEquals(grid.getHeaderViewCount() * grid.getNumColumns() + list.size(), grid.getAdapter().getCount());
        return list;
    }

    private static List<String> tiles(SearchResultsActivity activity) {
        List<String> ids = new ArrayList<>();
        for (Accommodation a : shown(activity)) {
            ids.add(a.getSpid());
        }
        return ids;
    }

    /** The drawn tile of an accommodation (the tall screen shows them all). */
    private static View tile(SearchResultsActivity activity, String spid) {
        HeaderGridView grid = grid(activity);
        List<String> ids = tiles(activity);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Child i shows adapter position firstVisible + i; subtracting the header cells maps
            // it into ids. For example, with one header in 2 columns, child 2 at first position 0
            // is index 0, and negative indices are header cells, which are skipped.
            int index = grid.getFirstVisiblePosition() + i - grid.getHeaderViewCount() * grid.getNumColumns();
            if (index >= 0 && ids.get(index).equals(spid)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no tile for " + spid);
    }

    /** The tile shows the accommodation's name and city, its marks, and its distance apart from the feature icons. */
    private static void assertTileShows(SearchResultsActivity activity, String spid) {
        View tile = tile(activity, spid);
        Accommodation a = shown(activity).get(tiles(activity).indexOf(spid));
        // Both texts must be shown and have a laid-out width, not merely hold the right strings.
        for (int id : new int[] {R.id.item_search_gridview_title_textview, R.id.item_search_gridview_region_textview}) {
            assertTrue(tile.findViewById(id).isShown() && tile.findViewById(id).getWidth() > 0);
        }
        assertEquals(a.getShortname(), text(tile, R.id.item_search_gridview_title_textview));
        assertEquals(a.getCity(), text(tile, R.id.item_search_gridview_region_textview));
        assertMarksShow(tile, Preferences.isFavourite(spid, activity));
        Rect distance = new Rect(), features = new Rect();
        // getGlobalVisibleRect is false when the view has no visible area, so both must be on
        // screen before their rects are compared for overlap.
        assertTrue(tile.findViewById(R.id.item_search_gridview_distance_layout).getGlobalVisibleRect(distance));
        assertTrue(tile.findViewById(R.id.view_expose_top_features).getGlobalVisibleRect(features));
        assertFalse(distance + " over " + features, Rect.intersects(distance, features));
    }

    /** The tile's rating shows plainly, and a heart, apart from the name and the rating, if it is liked. */
    private static void assertMarksShow(View tile, boolean liked) {
        View heart = tile.findViewById(R.id.item_search_gridview_heart);
        // The heart must be shown exactly when the accommodation is a favourite in Preferences.
        assertEquals(liked, heart.isShown());
        if (heart.isShown()) {
            Rect mark = new Rect(), name = new Rect(), rating = new Rect();
            assertTrue(heart.getGlobalVisibleRect(mark) && !text(tile, R.id.item_search_gridview_heart).isEmpty());
            tile.findViewById(R.id.item_search_gridview_title_textview).getGlobalVisibleRect(name);
            tile.findViewById(R.id.view_expose_rating_container).getGlobalVisibleRect(rating);
            // The heart may sit neither on the name nor on the rating container.
            assertFalse(mark + " over " + name + " or " + rating, Rect.intersects(mark, name) || Rect.intersects(mark, rating));
        }
        assertEquals(1, assertRatingsPlain(tile));
    }

    private static void clickMenuIcon(SearchResultsActivity activity, int title) {
        actionView(activity, title).performClick();
        // The condition is true at once; the wait only gives the click's queued work its chance to
        // run before the caller goes on.
        waitFor("the click", () -> true);
    }

    /** A finger drag up from the last row, which reports a scroll state change as the user's scrolling does. */
    private static void scroll(HeaderGridView grid) {
        // All three events share the down time t, so the grid treats them as one gesture.
        long t = SystemClock.uptimeMillis();
        View last = grid.getChildAt(grid.getChildCount() - 1);
        // The drag starts at the middle of the last drawn row. For example, a row from 1000 to
        // 1400 gives y = 1200, and the finger ends at 800, still inside the grid.
        float x = grid.getWidth() / 2f, y = (last.getTop() + last.getBottom()) / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A 400-pixel move upward within 50 ms moves the list; the up event then ends the gesture.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 400, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    @Test
    public void pagesInOrderAndTheEndOfTheList() {
        SearchResultsActivity activity;
        server.setPageLimit(2); // a server that answers at most 2 per page
        // The finally block sets the limit back to 0 even when an assertion fails.
        try {
            activity = open(region("Ostsee"));
            // Only the first two ids arrive with the first page.
            assertEquals(OSTSEE.subList(0, 2), tiles(activity));
            // Scrolling near the end loads the next page after what the list holds.
            scroll(grid(activity));
            // Waits for growth rather than the exact list, so a wrong order shows up as the
            // assertion below and not as a timeout.
            waitFor("the second page", () -> tiles(activity).size() > 2);
            assertEquals(OSTSEE, tiles(activity));
            // All 4 found are loaded: the end of the list asks for no more.
            scroll(grid(activity));
            // Gives any request the second scroll might send its time; the unchanged list then
            // shows nothing was appended.
            waitFor("paging", () -> true);
            assertEquals(OSTSEE, tiles(activity));
        } finally {
            server.setPageLimit(0);
        }
        assertEquals("Ostsee", text(activity.getWindow().getDecorView(), R.id.search_grid_header_title));
        // Without dates the sort dialog offers no price sorts.
        Dialog sort = sortDialog(activity);
        // radio1 and radio2 are the price sorts (ascending and descending, as sortOrders uses
        // them); radio3 sorts by recommendations.
        assertFalse(sort.findViewById(R.id.radio1).isShown() || sort.findViewById(R.id.radio2).isShown());
        assertTrue(sort.findViewById(R.id.radio3).isShown());
    }

    @Test
    public void noResultAndFailedLoad() {
        // start rather than open: Atlantis gives no tiles to wait for.
        SearchResultsActivity none = start(region("Atlantis")).get();
        waitFor("the no-result text", () -> none.findViewById(R.id.fragment_search_grid_no_result_textview).getVisibility() == View.VISIBLE);

        // The server can't be reached for the first load; reloading reaches it.
        Environment environment = Environment.getInstance();
        String host = environment.getRestHostSecure();
        SearchResultsActivity failed;
        try {
            // Port 1 on localhost is not listening, so the first load fails and the reload dialog
            // comes up.
            environment.setRestHostSecure("http://localhost:1");
            failed = start(region("Ostsee")).get();
            waitFor("the reload dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            // The host is set back before the reload is tapped; the reload must reach the server
            // again.
            environment.setRestHostSecure(host);
        }
        // The positive button is the reload.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the reloaded tiles", () -> tiles(failed).equals(OSTSEE));
    }

    /** The map's area as a list: a geolocation filter around Binz, which gives each tile its distance. */
    private static SearchParameters aroundBinz() {
        // No region: the geolocation filter alone bounds the search.
        SearchParameters sp = region(null);
        sp.setGeoSearch(true);
        HashMap<String, List> filters = new HashMap<>();
        // The filter list is wrapped in an ArrayList so it can be changed later, which a List.of
        // result can't; the arguments are latitude 54.401, longitude 13.608 and 50.
        filters.put("geolocation", new ArrayList<>(List.of(UrlUtil.createGeolocationFilter(54.401, 13.608, 50))));
        sp.setFilters(filters);
        return sp;
    }

    @Test
    public void datedSearchShowsPricesAndDropsTheUnavailable() throws Exception {
        // Days 8 to 10 fall inside the booking of 1102, so 1102 has no price and is dropped.
        SearchParameters sp = dated(aroundBinz(), 8);
        SearchResultsActivity activity = open(sp);
        assertTileShows(activity, "1103");
        assertTrue(activity.findViewById(R.id.search_grid_header_subtitle).isShown());
        // Scrolling to the end first: with every result loaded this must not stop the remover.
        scroll(grid(activity));
        NumberFormat nf = NumberFormat.getInstance();
        // With the default locale and no fraction digits, for example, 245.6 formats as 246, and
        // the tile must read "246 EUR".
        nf.setMaximumFractionDigits(0);
        Map<String, Double> prices = prices(sp, OSTSEE);
        // The server itself gives 1102 a price of 0 for this stay, which confirms the setup before
        // the tiles are checked.
        assertEquals(0.0, prices.get("1102"), 0);
        for (String spid : List.of("1101", "1103", "1104")) {
            // Each tile is checked by waiting, because prices arrive after the tiles.
            waitFor("the price of " + spid, () -> text(tile(activity, spid), R.id.item_search_gridview_price_textview)
                    .equals(nf.format(prices.get(spid)) + " EUR"));
        }
        // Once prices are in, the unavailable 1102 leaves the list and the other three keep their
        // order.
        waitFor("1102 removed", () -> tiles(activity).equals(List.of("1101", "1103", "1104")));
    }

    /** The best prices the server computes for the stay, by accommodation (0 where none is free). */
    private static Map<String, Double> prices(SearchParameters sp, List<String> ids) throws Exception {
        // Asks the server's vacancy endpoint for the same stay, party and ids the screen uses, so
        // the expected prices come from the same source as the tiles.
        String json = new Communicator().executeHttpGet(UrlUtil.createVacancyRequestURL(sp.getFromDate(), sp.getToDate(), sp.getAdults(),
                sp.getChildren(), ids, true, VacancyOrigin.LIST));
        Map<String, Double> prices = new HashMap<>();
        for (VacancyAccommodationModel price : JsonParser.parseVacancyResult(json)) {
            // Keyed by spid; a second entry for the same id would replace the first.
            prices.put(price.getSpId(), price.getBestPrice());
        }
        return prices;
    }

    /** The dialog of the action bar's sort icon. */
    private static Dialog sortDialog(SearchResultsActivity activity) {
        clickMenuIcon(activity, R.string.icon_sort);
        // The radio dialog lives in the wrapper's child fragment manager under the tag
        // "alert_dialog_radio".
        return ((DialogFragment) wrapper(activity).getChildFragmentManager().findFragmentByTag("alert_dialog_radio")).getDialog();
    }

    /** Picks a sort in the dialog; gives the tiles of the new search. */
    private static List<Accommodation> sortBy(SearchResultsActivity activity, int radio) {
        Dialog dialog = sortDialog(activity);
        // The radio only selects; the bottom button confirms and starts the new search.
        tap(dialog.findViewById(radio));
        tap(dialog.findViewById(R.id.fragment_map_type_bottom_button));
        waitFor("the sorted tiles", () -> !tiles(activity).isEmpty());
        return shown(activity);
    }

    private static void assertOrdered(List<Accommodation> tiles, ToDoubleFunction<Accommodation> key, boolean ascending) {
        // Only neighbours are compared, and ties pass either way. For example, prices 50, 50, 70
        // count as ascending, and lists of 0 or 1 items always pass.
        for (int i = 1; i < tiles.size(); i++) {
            double before = key.applyAsDouble(tiles.get(i - 1)), after = key.applyAsDouble(tiles.get(i));
            assertTrue(tiles + " by " + key, ascending ? before <= after : before >= after);
        }
    }

    @Test
    public void sortOrders() throws Exception {
        // A stay when all 10 are free.
        SearchParameters sp = dated(region("Deutschland"), 20);
        SearchResultsActivity activity = open(sp);
        List<String> unsorted = tiles(activity);
        assertEquals(10, unsorted.size());
        Map<String, Double> prices = prices(sp, unsorted);
        // Looks each tile up in the server's prices by spid.
        ToDoubleFunction<Accommodation> price = a -> prices.get(a.getSpid());
        assertOrdered(sortBy(activity, R.id.radio1), price, true);
        assertOrdered(sortBy(activity, R.id.radio2), price, false);
        assertOrdered(sortBy(activity, R.id.radio3), Accommodation::getRecommendations, false);
        assertOrdered(sortBy(activity, R.id.radio4), Accommodation::getRecommendationavg, false);
        // After the last sort, by average recommendation, the order differs from the first load.
        assertNotEquals(unsorted, tiles(activity));
        // Each new search replaces the list: every accommodation once.
        assertEquals(10, new HashSet<>(tiles(activity)).size());
        assertEquals(10, tiles(activity).size());
    }

    /** Taps the row with that name in the dialog's list, scrolled into view. */
    private static void clickRow(Dialog dialog, int listId, String name) {
        waitFor("the row " + name, () -> {
            // The list is looked up again on each poll, because the dialog can switch between its
            // first and second list.
            ListView list = dialog.findViewById(listId);
            for (int p = 0; list != null && list.isShown() && p < list.getAdapter().getCount(); p++) {
                // Each row is rendered through the adapter to read its name, so rows that are off
                // screen are found too.
                if (text(list.getAdapter().getView(p, null, list), R.id.firstLine).equals(name)) {
                    View row = list.getChildAt(p - list.getFirstVisiblePosition());
                    if (row == null) {
                        // The row is not drawn yet: selecting it scrolls it into view, and false
                        // makes a later poll click it.
                        list.setSelection(p);
                        return false;
                    }
                    // The wait ends only when the list's click listener handled the tap.
                    return list.performItemClick(row, p, 0);
                }
            }
            return false;
        });
    }

    /** A tap as the user can make it: on a shown, enabled view. */
    private static void tap(View view) {
        // performClick alone would also fire on a hidden or disabled view, so the test first
        // checks what a user could reach.
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
    }

    private static String badge(SearchResultsActivity activity) {
        // Reads the filter button's text, for example "Filter (1)" with one value chosen and
        // "Filter" with none.
        return text(wrapper(activity).getSearchGridFragment().getView(), R.id.actionbar_filter_textview);
    }

    @Test
    public void filterByFacetAndClearAll() {
        SearchResultsActivity activity = open(aroundBinz());
        assertEquals(OSTSEE, tiles(activity));
        assertTileShows(activity, "1103");

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the button's double-tap guard
        tap(activity.findViewById(R.id.actionbar_filter_textview));
        waitFor("the dialog", () -> true);
        FilterDialog dialog = filterDialog(activity);
        ListView groups = dialog.getDialog().findViewById(R.id.filter_list);
        // The facets of these results, without places while the geolocation filter is set.
        List<String> names = new ArrayList<>();
        // Every adapter row is rendered, not only the drawn children, so the names are complete.
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            names.add(text(groups.getAdapter().getView(i, null, groups), R.id.firstLine));
        }
        assertEquals(List.of("Unterkunftsart", "Ausstattung", "Lage"), names);

        clickRow(dialog.getDialog(), R.id.filter_list, "Ausstattung");
        clickRow(dialog.getDialog(), R.id.fragment_filter_second_list_view, "Sauna");
        // Of the four around Binz, only 1101 remains with Sauna chosen.
        waitFor("the filtered tiles", () -> tiles(activity).equals(List.of("1101")));
        // Only the chosen value shows the check mark.
        ListView values = dialog.getDialog().findViewById(R.id.fragment_filter_second_list_view);
        for (int p = 0; p < values.getAdapter().getCount(); p++) {
            // The check icon sits beside firstLine under the same parent, which the next line uses
            // to find the row's name.
            TextView check = values.getAdapter().getView(p, null, values).findViewById(R.id.checkIcon);
            boolean sauna = text((View) check.getParent(), R.id.firstLine).equals("Sauna");
            // A check counts as shown only if it is visible and has text; it must be so on the
            // Sauna row alone.
            assertEquals(sauna, check.getVisibility() == View.VISIBLE && check.getText().length() > 0);
        }
        assertEquals("Filter (1)", badge(activity));

        // Back to the groups first; the clear-all button is used from there.
        tap(dialog.getDialog().findViewById(R.id.dialog_filter_back));
        waitFor("the first list", () -> groups.isShown());
        tap(dialog.getDialog().findViewById(R.id.remove_button));
        // The tiles return to all four of the area, so the area's bound stays after clearing.
        waitFor("all tiles of the area", () -> tiles(activity).equals(OSTSEE));
        assertEquals("Filter", badge(activity));
    }

    /** The filter dialog on its second level comes back after the process was gone, and filters. */
    @Test
    public void filterDialogComesBackAfterTheProcess() {
        // start rather than open, to keep the controller that afterTheProcess needs.
        ActivityController<SearchResultsActivity> controller = start(aroundBinz());
        SearchResultsActivity activity = controller.get();
        waitFor("the first tiles", () -> !tiles(activity).isEmpty());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the button's double-tap guard
        tap(activity.findViewById(R.id.actionbar_filter_textview));
        waitFor("the dialog", () -> true);
        clickRow(filterDialog(activity).getDialog(), R.id.filter_list, "Ausstattung");
        // The second list must exist before the process goes, so that the restored dialog opens on
        // that level.
        waitFor("the second list", () -> filterDialog(activity).getDialog().findViewById(R.id.fragment_filter_second_list_view) != null);

        SearchResultsActivity restored = afterTheProcess(controller).get();
        waitFor("the restored dialog", () -> filterDialog(restored) != null && filterDialog(restored).getDialog() != null);
        // Tapping Sauna on the second list of the restored dialog shows it came back on that level
        // and still filters.
        clickRow(filterDialog(restored).getDialog(), R.id.fragment_filter_second_list_view, "Sauna");
        waitFor("the filtered tiles", () -> tiles(restored).equals(List.of("1101")));
    }

    private static FilterDialog filterDialog(SearchResultsActivity activity) {
        // The dialog is looked up by the wrapper's FILTER_DIALOG tag, so it can be null before it
        // is shown or restored.
        return (FilterDialog) wrapper(activity).getChildFragmentManager().findFragmentByTag(SearchWrapperFragment.FILTER_DIALOG);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text layout that finds the link under the finger
    public void noticeClosesAndComesBack() {
        ActivityController<SearchResultsActivity> controller = start(region("Ostsee"));
        View notice = controller.get().findViewById(R.id.fragment_search_wrapper_notice_sorting);
        assertEquals(View.VISIBLE, notice.getVisibility());
        tap(notice.findViewById(R.id.notice_close_button));
        // INVISIBLE, not GONE: the notice keeps its space while closed.
        assertEquals(View.INVISIBLE, notice.getVisibility());
        // The closed state must survive recreation, and the reopened state below must as well.
        controller.recreate();
        assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.fragment_search_wrapper_notice_sorting).getVisibility());
        // The info icon brings the notice back.
        clickMenuIcon(controller.get(), R.string.icon_infocircle);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.fragment_search_wrapper_notice_sorting).getVisibility());
        controller.recreate();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.fragment_search_wrapper_notice_sorting).getVisibility());

        // A tap on the first link opens it with the consent string.
        TextView text = controller.get().findViewById(R.id.notice_text);
        // The layout exists only after the text view was measured; the tap position needs it.
        waitFor("the notice's layout", () -> text.getLayout() != null);
        Spanned spanned = (Spanned) text.getText();
        URLSpan link = spanned.getSpans(0, spanned.length(), URLSpan.class)[0];
        // One character into the link, so the tap falls inside its span and not on its edge.
        int offset = spanned.getSpanStart(link) + 1, line = text.getLayout().getLineForOffset(offset);
        float x = text.getTotalPaddingLeft() + text.getLayout().getPrimaryHorizontal(offset) + 1;
        // The middle of the link's line, below the top padding. For example, padding 8 and a line
        // from 0 to 40 give y = 28.
        float y = text.getTotalPaddingTop() + (text.getLayout().getLineTop(line) + text.getLayout().getLineBottom(line)) / 2f;
        fingerTap(text, x, y);
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The link opens as given, followed by a "#cmpimport=" fragment.
        assertTrue(opened.getDataString(), opened.getDataString().startsWith(link.getURL() + "#cmpimport="));
    }

    @Test
    public void tileOpensTheDetailAndLongPressLikes() {
        SearchResultsActivity activity = open(region("Ostsee"));
        HeaderGridView grid = grid(activity);
        View tile = tile(activity, "1103");
        // The adapter position is the first visible position plus the tile's child index, which
        // already counts the header cells.
        int position = grid.getFirstVisiblePosition() + grid.indexOfChild(tile);
        grid.performItemClick(tile, position, grid.getItemIdAtPosition(position));
        Intent next = started(activity, ExposeActivity.class);
        // The detail receives the tapped accommodation under "exposeAccommodation".
        assertEquals("1103", ((Accommodation) next.getSerializableExtra("exposeAccommodation")).getSpid());

        // Long press on the tile, then the finger moves onto the like target of the overlay and lets go.
        View like = activity.findViewById(R.id.fragment_search_grid_sneak_like);
        long t = SystemClock.uptimeMillis();
        float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
        // A press at the middle of the tile; holding it for a second of idle main-looper time
        // passes the long-press timeout and shows the overlay.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(like.isShown());
        // The like target's middle is taken from its translation and size, and the move goes
        // there.
        float likeX = like.getTranslationX() + like.getWidth() / 2f, likeY = like.getTranslationY() + like.getHeight() / 2f;
        // The event times follow the idled seconds, so the gesture stays continuous.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, likeX, likeY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 2200, MotionEvent.ACTION_UP, likeX, likeY, 0));
        // Letting go over the target stores the favourite and shows the toast at once.
        assertTrue(Preferences.isFavourite("1103", activity));
        assertEquals(activity.getString(R.string.favourite_added), ShadowToast.getTextOfLatestToast());
        // After another second the overlay is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(like.isShown());
        // Only the liked tile shows the heart; the check on 1101 shows a tile without one.
        assertMarksShow(tile(activity, "1103"), true);
        assertMarksShow(tile(activity, "1101"), false);
    }

    private static Location fix(double lat, double lon) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Each fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void nearMeAsksForTheLocationAndSearchesAroundEachFix() {
        // "Search nearby" on the search page.
        SearchParameters sp = new SearchParameters();
        sp.setGeoSearch(true);
        sp.setVacancySearch(false);
        SearchResultsActivity activity = start(sp).get();
        // Opening a search nearby asks for the location permission first; the request is read back
        // from the shadow activity.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Robolectric does not answer the request by itself: the permissions are granted on the
        // application and the result callback is called by hand, with one grant for each of the
        // two permissions.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        ShadowLocationManager locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        // simulateLocation hands the fix to the listeners registered with the location manager;
        // near Binz it gives the four Ostsee ids.
        locations.simulateLocation(fix(54.40, 13.61));
        waitFor("the tiles around Binz", () -> tiles(activity).equals(OSTSEE));
        // A new fix replaces the results.
        locations.simulateLocation(fix(54.90, 8.31));
        // A fix near Westerland gives its three ids in place of the earlier ones, not added to
        // them.
        waitFor("the tiles around Westerland", () -> tiles(activity).equals(List.of("1201", "1202", "1203")));
    }
}
