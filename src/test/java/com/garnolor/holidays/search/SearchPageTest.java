/*
 * Robolectric tests that drive MainActivity's search page from a stored search to the
 * SearchParameters handed to SearchResultsActivity. Each test seeds Preferences and opens the page
 * from the drawer or the feed's action bar. A place is then chosen on SearchSuggestionActivity,
 * and dates and people are set in dialogs before the search is started. The suggestions screen is
 * built by hand from the intent the page starts, and its result is passed back to MainActivity
 * through the shadow. openSuggestions must therefore run before type and pick.
 */
package com.garnolor.holidays.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.MainActivity;
import com.garnolor.holidays.R;
import com.garnolor.holidays.inspiration.InspirationFragment;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.services.storage.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** MainActivity's search page: place (suggestions screen), dates, people, "no dates", search, last searches. */
public class SearchPageTest extends AppTestBase {

    /**
     * Label of the nearby row, which every list awaited by type in these tests ends with.
     */
    private static final String NEARBY = "In der Umgebung suchen";

    @Test
    public void placeDatesAndPeopleLeadToTheResults() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The page starts from the current search: Sylt, 3 adults, no dates.
        SearchParameters current = new SearchParameters("Sylt", false);
        // Three adults here make the later single "−" press on the adult row yield 2.
        current.setAdults(3);
        // With vacancy search off, the page opens with dates shown as disabled, which the
        // assertion at the end of this block checks.
        current.setVacancySearch(false);
        Preferences.storeCurrentSearchParameters(main, current);
        pickFromDrawer(main, "Suchen");
        View page = searchPage(main);
        assertEquals("Sylt", text(page, R.id.fragment_search_box_search_text_view));
        assertTrue(datesDisabled(page));

        SearchSuggestionActivity suggestions = openSuggestions(main);
        // Letters that come faster than the server answers: the list is the one for the text typed last.
        for (String letters : List.of("K", "Ka", "Kam")) {
            field(suggestions).setQuery(letters, false);
            // Lets 300 ms of clock time pass between keystrokes, so each partial query can start
            // its own request before the next letter replaces it.
            SystemClock.sleep(300);
        }
        // Typing "Kamp" shows three rows in order: a place suggestion, the free-text row and the
        // nearby row.
        type(suggestions, "Kamp", "Kampen (Nordsee)", "Nach „Kamp“ suchen", NEARBY);
        type(suggestions, "Binz", "Binz (Ostsee)", "Nach „Binz“ suchen", NEARBY);
        // Row 0 is the place suggestion "Binz (Ostsee)", not the free-text row, which is why
        // getIsFreeText is false for this search.
        pick(main, suggestions, 0);
        assertEquals("Binz", text(page, R.id.fragment_search_box_search_text_view));

        page.findViewById(R.id.fragment_search_box_arrival_picker).performClick();
        View dates = dialog(main, "datePickerFragment");
        // Both days fall in next month, so arrival is the 10th and departure the 13th, three
        // nights later, whatever today's date is.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 10);
        Date arrival = day.getTime();
        day.set(Calendar.DAY_OF_MONTH, 13);
        Date departure = day.getTime();
        clickDay(dates, arrival);
        clickDay(dates, departure);
        dates.findViewById(R.id.fragment_date_picker_dialog_ok_button).performClick();

        View people = dialog(main, "peoplePickerFragment");
        // Adults go 3 → 2, and children 0 → 1, which adds one age row.
        press(people.findViewById(R.id.fragment_people_picker_adult), "−");
        press(people.findViewById(R.id.fragment_people_picker_children), "+");
        // A new child's age row starts at 6.
        press(((ViewGroup) people.findViewById(R.id.fragment_people_picker_children_layout)).getChildAt(0), "−");
        people.findViewById(R.id.fragment_people_picker_dialog_ok_button).performClick();
        // The condition holds at once, so this call only lets waitFor run its wait before the
        // picker values are read.
        waitFor("the pickers", () -> true);

        assertEquals(Arrays.asList("10", "13", "2", "1"), Arrays.asList(number(page, R.id.fragment_search_box_arrival_picker),
                number(page, R.id.fragment_search_box_departure_picker), number(page, R.id.fragment_search_box_adult_picker),
                number(page, R.id.fragment_search_box_children_picker)));
        assertEquals(new SimpleDateFormat("MMM yyyy", Locale.GERMANY).format(arrival),
                text(page.findViewById(R.id.fragment_search_box_arrival_picker), R.id.view_search_picker_lower_textView));
        // Choosing dates switches vacancy search back on, so the dates no longer show as disabled,
        // and getVacancySearch is true below.
        assertFalse(datesDisabled(page));

        page.findViewById(R.id.fragment_search_box_search_button).performClick();
        SearchParameters search = results(main);
        assertEquals("Binz", search.getFreeText());
        assertFalse(search.getIsFreeText());
        assertFalse(search.getGeoSearch());
        assertTrue(search.getVacancySearch());
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
        assertEquals(format.format(arrival), search.getFromDate());
        assertEquals(format.format(departure), search.getToDate());
        assertEquals(2, search.getAdults());
        assertEquals(List.of(5), search.getChildren());
        // The search that was run is also stored back as the current search, so the next visit to
        // the page starts from these dates.
        assertEquals(format.format(arrival), Preferences.getCurrentSearchParameters(main).getFromDate());
    }

    @Test
    public void freeTextWithoutDatesNearbyAndLastSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This stored last search is what later appears as the single tile in the last-searches
        // grid.
        Preferences.storeSearchParametersForLastSearch(main, new SearchParameters("Rügen", false));
        // The feed's search icon in the action bar.
        actionView(main, R.string.search).performClick();
        View page = searchPage(main);

        // An emptied field asks for "-" and lists the nearby entry alone.
        SearchSuggestionActivity suggestions = openSuggestions(main);
        type(suggestions, "Reetdach", "Nach „Reetdach“ suchen", NEARBY);
        type(suggestions, "", NEARBY);
        type(suggestions, "Reetdach", "Nach „Reetdach“ suchen", NEARBY);
        // Row 0 is now "Nach „Reetdach“ suchen", the free-text row, so getIsFreeText is true for
        // this search.
        pick(main, suggestions, 0);

        // Tapping the no-dates label turns vacancy search off and greys the date pickers.
        page.findViewById(R.id.fragment_search_box_novacancy_label).performClick();
        assertTrue(datesDisabled(page));
        page.findViewById(R.id.fragment_search_box_search_button).performClick();
        SearchParameters search = results(main);
        assertEquals("Reetdach", search.getFreeText());
        assertTrue(search.getIsFreeText());
        assertFalse(search.getGeoSearch());
        assertFalse(search.getVacancySearch());

        // The nearby button starts a geo search. Vacancy search stays off from the label tapped
        // above.
        page.findViewById(R.id.fragment_search_box_search_nearby_button).performClick();
        SearchParameters nearby = results(main);
        assertTrue(nearby.getGeoSearch());
        assertFalse(nearby.getVacancySearch());

        // The tile of the stored last search runs that search again.
        GridView lastSearches = page.findViewById(R.id.fragment_last_searches_listview);
        waitFor("the last search tile", () -> lastSearches.getChildCount() == 1);
        assertEquals("Rügen", text(lastSearches.getChildAt(0), R.id.item_lastsearch_title));
        lastSearches.getChildAt(0).performClick();
        assertEquals("Rügen", results(main).getFreeText());
    }

    /** The page and its people picker come back after the process was gone; up still leads back. */
    @Test
    public void pageWithPeoplePickerComesBackAfterTheProcess() {
        // The controller is kept so afterTheProcess can rebuild the activity as if the process had
        // been killed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        SearchParameters current = new SearchParameters("Sylt", false);
        current.setAdults(3);
        Preferences.storeCurrentSearchParameters(main, current);
        pickFromDrawer(main, "Suchen");
        searchPage(main).findViewById(R.id.fragment_search_box_adult_picker).performClick();
        dialog(main, "peoplePickerFragment");

        MainActivity restored = afterTheProcess(controller).get();
        View people = dialog(restored, "peoplePickerFragment");
        // The adult count of 3 from the stored search must survive the rebuild inside the restored
        // dialog.
        assertEquals("3", text(people.findViewById(R.id.fragment_people_picker_adult), R.id.view_people_picker_number_textView));
        // android.R.id.home is the toolbar's up button. It must lead from the search page back to
        // InspirationFragment.
        shadowOf(restored).clickMenuItem(android.R.id.home);
        waitFor("the feed", () -> restored.getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_content_frame) instanceof InspirationFragment);
    }

    /**
     * Waits until the search box fragment is attached, then returns the whole window's decor view.
     * Dialogs are read through dialog instead.
     */
    private static View searchPage(MainActivity main) {
        waitFor("the search page", () -> main.findViewById(R.id.fragment_search_box) != null);
        return main.getWindow().getDecorView();
    }

    /** Taps the place field and builds the suggestions screen from the intent it starts. */
    private static SearchSuggestionActivity openSuggestions(MainActivity main) {
        main.findViewById(R.id.fragment_search_box_search_text_view).performClick();
        // peek leaves the intent queued, so pick can later take it with
        // getNextStartedActivityForResult and match the result to this request.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(SearchSuggestionActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the toolbar menu and the search view exist
        // before field is called.
        SearchSuggestionActivity suggestions = Robolectric.buildActivity(SearchSuggestionActivity.class, intent).setup().get();
        // The first list (for the empty field) comes before the user types; its loader (id 1006)
        // is dropped when it has finished.
        waitFor("the first list", () -> suggestions.getLoaderManager().getLoader(1006) == null);
        return suggestions;
    }

    /** Types into the search view as the keyboard does and waits until the list shows these rows. */
    private static void type(SearchSuggestionActivity suggestions, String text, String... rows) {
        // The second argument false sets the text without submitting, as typing on the keyboard
        // does.
        field(suggestions).setQuery(text, false);
        ListView list = suggestions.findViewById(R.id.activity_search_suggestion_list_view);
        // Passes only when the full list of row texts, in order, equals rows. A list from an
        // older, slower query keeps the wait going.
        waitFor("the suggestions for '" + text + "'", () -> {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Rows are built fresh from the adapter instead of read from laid-out children, so
                // rows outside the visible area are counted too.
                shown.add(text(list.getAdapter().getView(i, null, list), R.id.item_search_suggestion_text_view));
            }
            return shown.equals(Arrays.asList(rows));
        });
    }

    /**
     * The search field is the action view of a menu item in the suggestions screen's toolbar, not
     * a view in the layout.
     */
    private static SearchView field(SearchSuggestionActivity suggestions) {
        Toolbar toolbar = suggestions.findViewById(R.id.my_awesome_toolbar);
        return (SearchView) toolbar.getMenu().findItem(R.id.search_suggestion_search_view).getActionView();
    }

    /** Taps a suggestion and hands the screen's result back to MainActivity. */
    private static void pick(MainActivity main, SearchSuggestionActivity suggestions, int position) {
        ListView list = suggestions.findViewById(R.id.activity_search_suggestion_list_view);
        // The position is passed as both position and id. The click must finish the screen, which
        // the next line checks.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        assertTrue(suggestions.isFinishing());
        ShadowActivity shadow = shadowOf(suggestions);
        // Consumes the intent peeked in openSuggestions and delivers the finished screen's result
        // code and intent, as onActivityResult would receive them.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
        waitFor("the place", () -> true);
    }

    /** Taps the "+" or "−" that a people picker row shows. */
    private static void press(View peoplePicker, String button) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches on the text a view shows. Exactly one match is required, so
        // a row showing two "−" labels fails instead of clicking the wrong one.
        peoplePicker.findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    /**
     * Reads the large number of a search picker, such as the day of the month or a person count.
     */
    private static String number(View page, int picker) {
        return text(page.findViewById(picker), R.id.view_search_picker_number_textView);
    }

    /**
     * Dates count as disabled when the arrival picker's number is drawn in the
     * R.color.hrs_grey_dark colour. No enabled flag is consulted.
     */
    private static boolean datesDisabled(View page) {
        TextView number = page.findViewById(R.id.fragment_search_box_arrival_picker).findViewById(R.id.view_search_picker_number_textView);
        return number.getCurrentTextColor() == page.getResources().getColor(R.color.hrs_grey_dark);
    }

    /**
     * Reads the SearchParameters that the page put under the key "searchParameters" in the intent
     * starting SearchResultsActivity.
     */
    private static SearchParameters results(MainActivity main) {
        return (SearchParameters) started(main, SearchResultsActivity.class).getSerializableExtra("searchParameters");
    }
}
