package com.garnolor.holidays.expose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.astuetz.PagerSlidingTabStrip;
import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.R;
import com.garnolor.holidays.checkout.webcheckout.view.CheckoutDialogFragment;
import com.garnolor.holidays.expose.mainexposefragments.PadSearchExposeFragment;
import com.garnolor.holidays.expose.services.pad.ExposePadServiceWrapperFragment;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.search.SearchResultsActivity;

import it.sephiroth.android.library.widget.HListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The tablet detail (tab strip over the pages, offers with their pane or dialog) and the results
 * grid on tablet configurations, against the replacement server.
 */
public class ExposeTabletTest extends AppTestBase {

    /** Each tab with a text its page shows from the server's answer for 1101 (two offers). */
    private static final String[] TAB_CONTENT = {
            "Ferienhaus mit Frühstück", "Waschmaschine", "Anna", "300 m vom Sandstrand", "Seebrücke Binz"};

    /**
     * Big tablet, one night from today: the action-bar button opens the checkout; a tapped
     * offer shows in the pane beside the list; the reviews page on as their list is scrolled to
     * its end; the results grid has 3 columns.
     */
    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h720dp-land")
    public void bigTabletLandscape() throws Exception {
        ExposeActivity activity = openDetail(search("Binz", 0, 1), "1101");
        PadSearchExposeFragment detail = pageThroughTabs(activity);
        activity.findViewById(R.id.second_actionbar_green_button).performClick();
        waitFor("the checkout", () -> activity.getSupportFragmentManager().findFragmentByTag(CheckoutDialogFragment.TAG) != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CheckoutDialogFragment.TAG)).dismiss();

        ExposePadServiceWrapperFragment offers = (ExposePadServiceWrapperFragment) page(detail, 0);
        tapOffer(offers, 1);
        waitFor("the offer in the pane", () -> allText(offers.getExposeServiceDetailFragment().getView()).contains("Brötchenservice"));
        // the offer's pictures show in the pane; the accommodation keeps its own
        assertEquals(4, detail.accommodationDetail.getImages().size());

        showTab(activity, detail, 2);
        HListView reviews = page(detail, 2).getView().findViewById(R.id.fragment_expose_recom_hi_horizontal_listview);
        assertEquals(30, reviews.getCount());
        reviews.scrollTo(100000, 0);
        // The list tells that it came to rest a moment after the last scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor("the next reviews", () -> reviews.getCount() == 32);

        assertEquals(3, resultsGridColumns());
    }

    /**
     * Small tablet, one night from today: the action-bar button opens the offers in a popup; an
     * offer there opens its dialog; the offer with a 3-night minimum is not available, and its
     * "change dates" opens the date picker. The results grid has 2 columns.
     */
    @Test
    @Config(qualifiers = "sw600dp-w600dp-h960dp")
    public void smallTabletPortrait() throws Exception {
        ExposeActivity activity = openDetail(search("Binz", 0, 1), "1101");
        PadSearchExposeFragment detail = pageThroughTabs(activity);
        activity.findViewById(R.id.second_actionbar_green_button).performClick();
        waitFor("the offers popup", () -> activity.getSupportFragmentManager().findFragmentByTag("exposeServiceWrapperFragment") != null);
        Fragment popup = activity.getSupportFragmentManager().findFragmentByTag("exposeServiceWrapperFragment");
        tapOffer((ExposePadServiceWrapperFragment) popup.getChildFragmentManager().getFragments().get(0), 1);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("expose_service_detail_popup");
        assertNotNull(dialog);
        waitFor("the offer dialog", () -> allText(dialog.getView()).contains("Brötchenservice"));
        TextView change = dialog.getView().findViewById(R.id.fragment_expose_service_detail_book_button);
        assertEquals(activity.getString(R.string.change_date), change.getText().toString());
        change.performClick();
        waitFor("the date picker", () -> detail.getDatePickerDialogFragment() != null
                && detail.getDatePickerDialogFragment().getDialog() != null
                && detail.getDatePickerDialogFragment().getDialog().isShowing());

        assertEquals(2, resultsGridColumns());
    }

    /** The detail with its tab pages comes back after the process was gone. */
    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h720dp-land")
    public void detailComesBackAfterTheProcess() throws Exception {
        ActivityController<ExposeActivity> controller = Robolectric.buildActivity(ExposeActivity.class, detailIntent(search("Binz", 0, 1), "1101")).setup();
        pageThroughTabs(controller.get());
        pageThroughTabs(afterTheProcess(controller).get());
    }

    /** A detail turned on a tablet keeps its place: the next detail leaves it open and closes the one before. */
    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h720dp-land")
    public void turnedDetailKeepsItsPlace() throws Exception {
        SearchParameters ostsee = search("Ostsee", -1, -1);
        ExposeActivity first = openDetail(ostsee, "1101");
        ActivityController<ExposeActivity> second = Robolectric.buildActivity(ExposeActivity.class, detailIntent(ostsee, "1102")).setup();
        second.recreate();
        openDetail(ostsee, "1103");
        waitFor("the first detail closing", first::isFinishing);
        assertFalse(second.get().isFinishing());
    }

    /** The columns of the results grid for the Ostsee region. */
    private static int resultsGridColumns() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultsActivity.class);
        intent.putExtra("searchParameters", search("Ostsee", -1, -1));
        Activity results = Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
        GridView grid = results.findViewById(R.id.fragment_search_gridview);
        waitFor("the results", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        return grid.getNumColumns();
    }

    private static PadSearchExposeFragment detail(ExposeActivity activity) {
        return (PadSearchExposeFragment) activity.getSupportFragmentManager().findFragmentByTag("exposeFragment");
    }

    /** Taps each tab in turn and waits for its page's content; ends on the first tab (offers). */
    private static PadSearchExposeFragment pageThroughTabs(ExposeActivity activity) {
        PadSearchExposeFragment detail = detail(activity);
        waitFor("the tabs", () -> detail.containerPagerAdapter != null);
        assertEquals(TAB_CONTENT.length, detail.containerPagerAdapter.getCount());
        for (int i = TAB_CONTENT.length - 1; i >= 0; i--) {
            final int page = i;
            showTab(activity, detail, i);
            waitFor(TAB_CONTENT[i], () -> allText(page(detail, page).getView()).contains(TAB_CONTENT[page]));
        }
        return detail;
    }

    private static void showTab(ExposeActivity activity, PadSearchExposeFragment detail, int position) {
        PagerSlidingTabStrip strip = activity.findViewById(R.id.fragment_search_expose_container_tabstrip);
        ((ViewGroup) strip.getChildAt(0)).getChildAt(position).performClick();
        waitFor("page " + position, () -> detail.containerViewPager.getCurrentItem() == position);
    }

    private static Fragment page(PadSearchExposeFragment detail, int position) {
        return (Fragment) detail.containerPagerAdapter.instantiateItem(detail.containerViewPager, position);
    }

    private static void tapOffer(ExposePadServiceWrapperFragment offers, int position) {
        ListView list = offers.getExposeServiceListFragment().getView().findViewById(R.id.fragment_expose_service_list_listview);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        waitFor("the tap", () -> true);
    }
}
