/*
 * Drives ExposeActivity on a phone layout through Robolectric, loading data from the replacement
 * server that AppTestBase starts. Each test opens the detail with the extras a results tile
 * passes, then waits on the main looper until the loaders have filled in the detail and, for dated
 * searches, the prices. Expected values are derived independently: prices come from a vacancy
 * request of its own, formatted with the app's own price formatter. Sub-screens are built from the
 * intent the click queued. The process-death tests save state, destroy each screen and rebuild it
 * from that state before checking it again.
 */
package com.garnolor.holidays.expose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.viewpager.widget.ViewPager;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.R;
import com.garnolor.holidays.checkout.webcheckout.view.CheckoutDialogFragment;
import com.garnolor.holidays.expose.description.ExposePhoneDescriptionActivity;
import com.garnolor.holidays.expose.features.ExposePhoneFeaturesActivity;
import com.garnolor.holidays.expose.mainexposefragments.SearchExposeFragment;
import com.garnolor.holidays.expose.recommendations.ExposePhoneRecommendationActivity;
import com.garnolor.holidays.expose.services.phone.ExposePhoneMapActivity;
import com.garnolor.holidays.expose.services.phone.ExposePhoneServiceActivity;
import com.garnolor.holidays.expose.surrounding.ExposePhoneSurroundingActivity;
import com.garnolor.holidays.gallery.ImageGalleryActivity;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.Favourite;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.search.SearchResultsActivity;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.Environment;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.UrlUtil;

import it.sephiroth.android.library.widget.HListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The accommodation detail on a phone (issue 8): ExposeActivity started as the results list
 * starts it, against the replacement server.
 */
public class ExposePhoneTest extends AppTestBase {

    // ---- helpers

    /** ExposeActivity as the results list starts it; waits for the detail (and its prices). */
    private static ExposeActivity open(String spid, SearchParameters sp) throws Exception {
        // The intent carries the accommodation from the server's own search answer, so the detail
        // starts from the same data the results list would hand over.
        ExposeActivity activity = openDetail(sp, spid);
        // An undated search returns as soon as the fragment holds its detail; a vacancy search
        // also waits for the availability answer, so price rows are final before any assertion.
        waitFor("the detail", () -> expose(activity).accommodationDetail != null
                && (!sp.getVacancySearch() || expose(activity).accommodationDetail.isAvailabilityInfoReceived()));
        return activity;
    }

    /**
     * The fragment is found by the tag ExposeActivity adds it under; accommodationDetail is read
     * straight off it, so the tag and field must match the screen.
     */
    private static SearchExposeFragment expose(FragmentActivity activity) {
        return (SearchExposeFragment) activity.getSupportFragmentManager().findFragmentByTag("exposeFragment");
    }

    /**
     * Overload for activities; the base class's version looks a text view up under any view
     * instead.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks only the view's own visibility, not its parents', unlike View.isShown.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks the view and builds the activity that the click started. */
    private static <T extends Activity> T click(Activity activity, int id, Class<T> started) {
        // The click only queues the start in the shadow; follow turns that queued intent into a
        // live screen.
        activity.findViewById(id).performClick();
        return follow(activity, started);
    }

    private static <T extends Activity> T follow(Activity activity, Class<T> started) {
        // started() takes and asserts the next queued intent, so each call consumes one start, and
        // the new screen gets the extras the click put there.
        T screen = Robolectric.buildActivity(started, started(activity, started)).setup().get();
        // A condition that is already true makes waitFor idle the main looper exactly once,
        // letting posted work of the new screen run.
        waitFor("the screen", () -> true);
        return screen;
    }

    private static double serverPrice(SearchParameters sp, String spid) throws Exception {
        // The same vacancy request the detail page sends, for just this id and with the stay's
        // dates and people, so the expected price does not depend on the screen.
        String url = UrlUtil.createVacancyRequestURL(sp.getFromDate(), sp.getToDate(), sp.getAdults(), sp.getChildren(),
                Arrays.asList(spid), false, VacancyOrigin.DETAIL_PAGE);
        List<VacancyAccommodationModel> prices = JsonParser.parseVacancyResult(new Communicator().executeHttpGet(url));
        // Only one id was asked for, so the first entry is this accommodation's answer.
        return prices.get(0).getBestPrice();
    }

    // ---- jobs

    @Test
    public void datedDetailShowsRowsAndComputedPrice() throws Exception {
        // Thirty to thirty-three days from today makes this a vacancy search, so open also waits
        // for the prices.
        SearchParameters sp = search("Binz", 30, 33);
        ExposeActivity activity = open("1101", sp);
        assertEquals("Ferienhaus Dünenblick", text(activity, R.id.search_grid_header_title));
        assertEquals("Binz", text(activity, R.id.search_grid_header_subtitle));
        waitFor("the rating", () -> shown(activity, R.id.text_on_image_container));
        assertEquals("32 Bewertungen", text(activity, R.id.view_expose_rating_count));
        // Exactly one rating icon sits in the header container, laid out with width and to the
        // left of its number.
        assertEquals(1, assertRatingsPlain(activity.findViewById(R.id.view_expose_rating_container)));
        assertTrue(shown(activity, R.id.fragment_search_expose_phone_item_container));
        // The count in brackets is the number of offers the server returns for this stay.
        assertEquals("Angebote (2)", text(activity, R.id.fragment_search_expose_service_item_textview));
        assertEquals("Bewertungen (32)", text(activity, R.id.fragment_search_expose_recommendations_item_textview));
        for (int row : new int[]{R.id.fragment_search_expose_description_item, R.id.fragment_search_expose_features_item,
                R.id.fragment_search_expose_recommendations_item, R.id.fragment_search_expose_surrounding_item}) {
            assertTrue(shown(activity, row));
        }
        // A positive best price shows the vacancy answer carried a real price for the stay.
        double price = serverPrice(sp, "1101");
        assertTrue(price > 0);
        // Formatted with the app's own helper, so the check does not depend on currency or locale
        // formatting.
        assertEquals(TextUtil.getFormattedPriceString(activity, price, "EUR", false, null, false),
                text(activity, R.id.fragment_search_expose_service_item_textview_price));
        // the action-bar button leads to the offers
        assertEquals(activity.getString(R.string.to_booking), text(activity, R.id.item_search_gridview_price_textview));
        // More than one page in the picture pager means the detail got several images.
        assertTrue(((ViewPager) activity.findViewById(R.id.fragment_search_expose_imageviewpager)).getAdapter().getCount() > 1);
    }

    @Test
    public void rowsFollowTheData() throws Exception {
        // three points of interest are too few for the surroundings row; one offer has no count
        ExposeActivity list = open("1203", search("List", -1, -1));
        assertFalse(shown(list, R.id.fragment_search_expose_surrounding_item));
        // A single offer is shown without a count in brackets.
        assertEquals("Angebot", text(list, R.id.fragment_search_expose_service_item_textview));
        // no reviews of its own: neither the reviews row nor the rating
        ExposeActivity sassnitz = open("1104", search("Sassnitz", -1, -1));
        assertFalse(shown(sassnitz, R.id.fragment_search_expose_recommendations_item));
        waitFor("the title", () -> shown(sassnitz, R.id.text_on_image_container));
        // Without reviews the rating count stays an empty text rather than a zero.
        assertEquals("", text(sassnitz, R.id.view_expose_rating_count));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        // Without dates the rows still open their screens; none of them needs prices.
        ExposeActivity activity = open("1101", search("Binz", -1, -1));

        // Each click queues one start on the detail, and the detail stays live, so the next row
        // can be clicked on the same activity.
        Activity description = click(activity, R.id.fragment_search_expose_description_item, ExposePhoneDescriptionActivity.class);
        assertTrue(text(description, R.id.fragment_expose_description_textview).contains("hinter den Dünen"));

        Activity features = click(activity, R.id.fragment_search_expose_features_item, ExposePhoneFeaturesActivity.class);
        assertTrue(allText(features.findViewById(R.id.content_frame)).contains("Sauna"));

        Activity surrounding = click(activity, R.id.fragment_search_expose_surrounding_item, ExposePhoneSurroundingActivity.class);
        String poi = allText(surrounding.findViewById(R.id.content_frame));
        assertTrue(poi, poi.contains("Seebrücke Binz") && poi.contains("größte Seebad"));

        // The static map image leads to the full map screen, which holds a map view.
        Activity map = click(activity, R.id.fragment_search_expose_staticmap_imageview, ExposePhoneMapActivity.class);
        assertNotNull(map.findViewById(R.id.fragment_expose_map_mapview));
    }

    @Test
    public void offersListAndSingleOfferWithBookButton() throws Exception {
        SearchParameters stay = search("Binz", 30, 33);
        ExposeActivity binz = open("1101", stay);
        // With two offers the service screen opens on the list first.
        Activity list = click(binz, R.id.fragment_search_expose_service_item, ExposePhoneServiceActivity.class);
        ListView offers = list.findViewById(R.id.fragment_expose_service_list_listview);
        assertEquals(2, offers.getAdapter().getCount());
        // sorted by price, the cheapest first
        String cheapest = TextUtil.getFormattedPriceString(list, serverPrice(stay, "1101"), "EUR", false, null, false);
        assertTrue(allText(offers.getChildAt(0)).contains(cheapest));
        // Tapping a row swaps in the offer's detail inside the same activity; its book button
        // appearing marks the switch.
        offers.performItemClick(offers.getChildAt(0), 0, 0);
        waitFor("the offer", () -> list.findViewById(R.id.fragment_expose_service_detail_book_button) != null);
        assertTrue(text(list, R.id.fragment_expose_service_detail_main_textview).contains("Ferienhaus"));

        SearchParameters sp = search("Westerland", 30, 33);
        // An accommodation with a single offer skips the list.
        ExposeActivity westerland = open("1201", sp);
        FragmentActivity single = click(westerland, R.id.fragment_search_expose_service_item, ExposePhoneServiceActivity.class);
        // The service screen opens straight on that offer's detail, whose book button and price
        // show at once.
        assertEquals(single.getString(R.string.to_booking), text(single, R.id.fragment_expose_service_detail_book_button));
        assertEquals(TextUtil.getFormattedPriceString(single, serverPrice(sp, "1201"), "EUR", false, null, false),
                text(single, R.id.fragment_expose_service_detail_price_textview));
        // Booking from the offer opens the checkout as a dialog fragment in the same activity,
        // found by its tag.
        single.findViewById(R.id.fragment_expose_service_detail_book_button).performClick();
        waitFor("the checkout", () -> single.getSupportFragmentManager().findFragmentByTag(CheckoutDialogFragment.TAG) != null);
    }

    @Test
    public void reviewsPageWhileScrollingAndTrustYou() throws Exception {
        ExposeActivity activity = open("1101", search("Binz", -1, -1));
        Activity reviews = click(activity, R.id.fragment_search_expose_recommendations_item, ExposePhoneRecommendationActivity.class);
        // Reviews arrive through a loader, so the list view only exists once the first page is in.
        waitFor("the first page", () -> reviews.findViewById(R.id.fragment_expose_recom_hi_vertical_listview) != null);
        ListView list = reviews.findViewById(R.id.fragment_expose_recom_hi_vertical_listview);
        // A first page holds thirty reviews.
        assertEquals(30, list.getAdapter().getCount());
        // Selecting the last row and waiting until it is laid out as visible puts the list at its
        // end, which the scroll listener checks before it asks for the next page.
        list.setSelection(29);
        waitFor("the layout", () -> list.getLastVisiblePosition() == 29);
        // a page that fails to come is asked for again at the next scroll to the end
        Fragment wrapper = ((FragmentActivity) reviews).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        Fragment pages = wrapper.getChildFragmentManager().findFragmentById(R.id.fragment_expose_recom_wrapper_container);
        // Environment is a shared singleton; pointing its secure REST host elsewhere makes the
        // next page request fail for every part of the app.
        Environment environment = Environment.getInstance();
        String host = environment.getRestHostSecure();
        try {
            environment.setRestHostSecure("http://localhost:1");
            // Calls the list's scroll listener directly with an idle state, as a finished scroll
            // would, to trigger the page request.
            shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            waitFor("the failed page", () -> !LoaderManager.getInstance(pages).hasRunningLoaders());
        } finally {
            // Restored in finally, so a timeout here does not leave later tests with the changed
            // host.
            environment.setRestHostSecure(host);
        }
        // The failed page adds nothing and leaves the first thirty rows in place.
        assertEquals(30, list.getAdapter().getCount());
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The same idle-at-end trigger now succeeds; the server's second page adds two reviews,
        // making thirty-two.
        waitFor("the second page", () -> list.getAdapter().getCount() == 32);
        // The ratings in the newly added rows are laid out with the placeholder left of the number
        // too.
        assertTrue(assertRatingsPlain(list) > 0);

        // both kinds of reviews: the toggle switches to TrustYou
        assertTrue(shown(reviews, R.id.fragment_expose_recom_wrapper_lin_layout));
        // The toggle swaps the container over to the second kind of reviews, which have their own
        // list view.
        reviews.findViewById(R.id.fragment_expose_recom_wrapper_ty_hor_button).performClick();
        waitFor("TrustYou", () -> reviews.findViewById(R.id.fragment_expose_recom_ty_vertical_listview) != null);
        String ty = allText(reviews.findViewById(R.id.fragment_expose_recom_wrapper_container));
        assertTrue(ty, ty.contains("Strandnähe"));
    }

    /** The detail and the screens that it opens come back after the process was gone. */
    @Test
    public void screensComeBackAfterTheProcess() throws Exception {
        // Built here instead of through open because afterTheProcess needs the controller, not
        // only the activity.
        ActivityController<ExposeActivity> detail = Robolectric.buildActivity(ExposeActivity.class, detailIntent(search("Binz", 30, 33), "1101")).setup();
        // Waiting for the four suggestion tiles first means the rebuilt screen has to load them
        // again on its own.
        waitFor("the suggestions", () -> suggestions(detail.get()) == 4);
        ExposeActivity binz = afterTheProcess(detail).get();
        // The rebuilt detail has no view model, so the detail, its prices and the strip must all
        // be loaded again from the saved state.
        waitFor("the restored detail", () -> expose(binz).accommodationDetail != null
                && expose(binz).accommodationDetail.isAvailabilityInfoReceived() && suggestions(binz) == 4);
        assertEquals("Ferienhaus Dünenblick", text(binz, R.id.search_grid_header_title));

        binz.findViewById(R.id.fragment_search_expose_service_item).performClick();
        // The offers screen is built from the intent the click queued and then rebuilt at once, so
        // the list itself must survive the restore.
        ActivityController<ExposePhoneServiceActivity> offers = afterTheProcess(
                Robolectric.buildActivity(ExposePhoneServiceActivity.class, started(binz, ExposePhoneServiceActivity.class)).setup());
        ListView rows = offers.get().findViewById(R.id.fragment_expose_service_list_listview);
        assertEquals(2, rows.getAdapter().getCount());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        waitFor("the offer", () -> offers.get().findViewById(R.id.fragment_expose_service_detail_book_button) != null);
        // Rebuilding while an offer's detail is open must bring back that detail, not the list.
        ExposePhoneServiceActivity offer = afterTheProcess(offers).get();
        assertTrue(text(offer, R.id.fragment_expose_service_detail_main_textview).contains("Ferienhaus"));
        // Up goes from the offer back to the list.
        shadowOf(offer).clickMenuItem(android.R.id.home);
        // Up removes the detail and leaves the list in the same activity, which is why it is not
        // finishing.
        waitFor("the list", () -> offer.findViewById(R.id.fragment_expose_service_detail_book_button) == null);
        assertFalse(offer.isFinishing());

        binz.findViewById(R.id.fragment_search_expose_recommendations_item).performClick();
        // The reviews screen rebuilt right after its start must reload its first page.
        ActivityController<ExposePhoneRecommendationActivity> reviews = afterTheProcess(Robolectric.buildActivity(
                ExposePhoneRecommendationActivity.class, started(binz, ExposePhoneRecommendationActivity.class)).setup());
        waitFor("the first page", () -> reviews.get().findViewById(R.id.fragment_expose_recom_hi_vertical_listview) != null);
        assertEquals(30, ((ListView) reviews.get().findViewById(R.id.fragment_expose_recom_hi_vertical_listview)).getAdapter().getCount());
        Fragment wrapper = reviews.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Once the wrapper's loaders have ended, no error alert may have been raised by the
        // restore.
        waitFor("the reviews", () -> !LoaderManager.getInstance(wrapper).hasRunningLoaders());
        assertNull("an alert", ShadowAlertDialog.getLatestAlertDialog());
        // Switching to the second kind of reviews before the rebuild checks that this choice is
        // saved and comes back.
        reviews.get().findViewById(R.id.fragment_expose_recom_wrapper_ty_hor_button).performClick();
        waitFor("TrustYou", () -> reviews.get().findViewById(R.id.fragment_expose_recom_ty_vertical_listview) != null);
        Activity trustYou = afterTheProcess(reviews).get();
        waitFor("TrustYou", () -> trustYou.findViewById(R.id.fragment_expose_recom_ty_vertical_listview) != null);
        assertTrue(allText(trustYou.findViewById(R.id.fragment_expose_recom_wrapper_container)).contains("Strandnähe"));

        ExposeActivity westerland = open("1201", search("Westerland", -1, -1));
        westerland.findViewById(R.id.fragment_search_expose_recommendations_item).performClick();
        // Accommodation 1201 has no detailed reviews of the second kind, so the teaser shows; it
        // too must come back after the rebuild.
        Activity teaser = afterTheProcess(Robolectric.buildActivity(ExposePhoneRecommendationActivity.class,
                started(westerland, ExposePhoneRecommendationActivity.class)).setup()).get();
        waitFor("the teaser", () -> teaser.findViewById(R.id.fragment_expose_recom_teaser_hi_lin_layout) != null);
        assertTrue(assertRatingsPlain(teaser.findViewById(R.id.fragment_expose_recom_teaser_hi_lin_layout)) > 0);
    }

    /** Suggestions that arrive while the detail is started but not resumed (partly covered) show. */
    @Test
    public void suggestionsThatArriveWhilePausedShow() throws Exception {
        // Undated, so the strip needs no prices and the count stays at four.
        ActivityController<ExposeActivity> controller = Robolectric.buildActivity(ExposeActivity.class, detailIntent(search("Binz", -1, -1), "1101")).setup();
        ExposeActivity activity = controller.get();
        waitFor("the suggestions", () -> suggestions(activity) == 4);
        // Each start asks again.
        controller.pause().stop().start();
        // The strip is a child fragment of the detail fragment; its loaders ending while the
        // activity is started but not resumed means the new answer arrived in that state.
        Fragment strip = expose(activity).getChildFragmentManager().findFragmentById(R.id.accommodation_suggestions_nearest);
        waitFor("the new suggestions", () -> !LoaderManager.getInstance(strip).hasRunningLoaders());
        // After resuming, the placeholder is gone and the four tiles from the answer that came
        // while paused are shown.
        controller.resume();
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_suggestion_doodle).getVisibility());
        assertEquals(4, suggestions(activity));
    }

    /** For a stay, a neighbour that is booked then drops out of the strip once its prices are in. */
    @Test
    public void bookedNeighbourDropsOutOfTheSuggestions() throws Exception {
        // 1102 is booked from the server's start day +7 to +13.
        ExposeActivity activity = open("1101", search("Binz", 8, 10));
        // Dates eight to ten days from today; the strip first shows all four tiles, the booked
        // neighbour among them.
        waitFor("the suggestions", () -> suggestions(activity) == 4);
        assertTrue(allText(activity.findViewById(R.id.fragment_suggestion_listview)).contains("Strandvilla"));
        // Once the neighbours' vacancy answer arrives, the booked one is dropped, leaving three
        // tiles.
        waitFor("the booked neighbour gone", () -> suggestions(activity) == 3);
        assertFalse(allText(activity.findViewById(R.id.fragment_suggestion_listview)).contains("Strandvilla"));
    }

    /**
     * Gives zero while the strip is not inflated yet, so waitFor can poll from the start.
     */
    private static int suggestions(Activity activity) {
        HListView strip = activity.findViewById(R.id.fragment_suggestion_listview);
        return strip == null ? 0 : strip.getCount();
    }

    @Test
    public void reviewsWithoutTrustYouDetailsShowTheTeaser() throws Exception {
        ExposeActivity activity = open("1201", search("Westerland", -1, -1));
        FragmentActivity reviews = click(activity, R.id.fragment_search_expose_recommendations_item, ExposePhoneRecommendationActivity.class);
        // The teaser layout is inflated once the reviews have loaded.
        waitFor("the teaser", () -> reviews.findViewById(R.id.fragment_expose_recom_teaser_hi_lin_layout) != null);
        assertTrue(shown(reviews, R.id.fragment_expose_recom_teaser_hi_lin_layout));
        // Its ratings also keep the placeholder left of the number.
        assertTrue(assertRatingsPlain(reviews.findViewById(R.id.fragment_expose_recom_teaser_hi_lin_layout)) > 0);
    }

    @Test
    public void pictureOpensTheGallery() throws Exception {
        ExposeActivity activity = open("1101", search("Binz", -1, -1));
        ViewPager pager = activity.findViewById(R.id.fragment_search_expose_imageviewpager);
        int count = pager.getAdapter().getCount();
        // The slide's placeholder is hidden once the picture has loaded.
        assertFalse(pager.findViewById(R.id.fragment_image_slide_doodle).isShown());
        pager.findViewById(R.id.fragment_image_slide_imageview).performClick();
        Activity gallery = follow(activity, ImageGalleryActivity.class);
        // The counter reads position and total, e.g. the first of five pictures gives 1/5.
        assertEquals("1/" + count, text(gallery, R.id.activity_image_gallery_counter));
        ((ViewPager) gallery.findViewById(R.id.activity_image_gallery_viewpager)).setCurrentItem(1);
        // Paging the gallery updates the counter to the second picture.
        assertEquals("2/" + count, text(gallery, R.id.activity_image_gallery_counter));
        // The page indicator has been laid out with a width.
        assertTrue(gallery.findViewById(R.id.activity_image_gallery_viewpagerindicator).getWidth() > 0);
    }

    @Test
    public void showPricesButtonTakesDatesAndPeopleThenReloadsWithPrices() throws Exception {
        ExposeActivity activity = open("1201", search("Westerland", -1, -1));
        // Without dates the action-bar button offers to show prices instead of booking.
        assertEquals(activity.getString(R.string.show_prices_menu), text(activity, R.id.item_search_gridview_price_textview));
        View dialog = pressButtonForDatePicker(activity);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        // The tenth of next month is always ahead of today; three days later gives the departure.
        next.set(Calendar.DAY_OF_MONTH, 10);
        // The dates given here are overwritten by the days the picker confirms; the object is only
        // used to ask the server for the same stay's price.
        SearchParameters stay = search("Westerland", 0, 0);
        stay.setFromDate(clickDay(dialog, next.getTime()));
        next.add(Calendar.DATE, 3);
        stay.setToDate(clickDay(dialog, next.getTime()));
        dialog.findViewById(R.id.fragment_date_picker_dialog_ok_button).performClick();
        // The people picker follows the date picker and is confirmed with whatever it shows.
        dialog(activity, "peoplePickerFragment").findViewById(R.id.fragment_people_picker_dialog_ok_button).performClick();

        // Confirming both pickers reloads the detail as a vacancy search.
        waitFor("the prices", () -> expose(activity).accommodationDetail.isAvailabilityInfoReceived());
        assertEquals(TextUtil.getFormattedPriceString(activity, serverPrice(stay, "1201"), "EUR", false, null, false),
                text(activity, R.id.fragment_search_expose_service_item_textview_price));
    }

    @Test
    public void unavailableStayOffersTheDatesOfTheSingleOffer() throws Exception {
        // The stay of eight to ten days from today falls in 1102's booked nights, so the detail
        // raises the not-available alert.
        ExposeActivity activity = open("1102", search("Sellin", 8, 10));
        assertEquals(activity.getString(R.string.acc_not_available),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The negative button dismisses the alert and leaves the detail open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(activity.getString(R.string.not_available), text(activity, R.id.item_search_gridview_price_textview));
        View dialog = pressButtonForDatePicker(activity);
        // The vacancy legend shows that the picker was opened with the accommodation's
        // availability.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.fragment_date_picker_dialog_vacancy_legend_layout).getVisibility());
    }

    /** A new arrival drops the departure of the stay before: its nights are not checked again. */
    @Test
    public void newArrivalDropsTheOldDeparture() throws Exception {
        // 1102 is booked from the server's start day +7 to +13.
        ExposeActivity activity = open("1102", search("Sellin", 1, 10));
        // The stay of one to ten days from today overlaps the booked nights, so the same alert is
        // dismissed first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        View dialog = pressButtonForDatePicker(activity);
        Calendar arrival = Calendar.getInstance();
        arrival.add(Calendar.DATE, 3);
        // Picking a new arrival three days ahead drops the old departure of day ten, so the nights
        // up to it are not checked again.
        String day = clickDay(dialog, arrival.getTime());
        // The header shows the new arrival and a dash for the missing departure.
        assertEquals(activity.getString(R.string.arrival) + " " + day + "   " + activity.getString(R.string.departure) + " –",
                text(dialog, R.id.dialog_header_title));
        // With no departure chosen, OK stays disabled.
        assertFalse(dialog.findViewById(R.id.fragment_date_picker_dialog_ok_button).isEnabled());
    }

    /** Presses the action-bar button (after its double-tap guard) and gives the date picker's view. */
    private static View pressButtonForDatePicker(ExposeActivity activity) {
        // Advances the main looper's clock by a second so the button's guard no longer treats the
        // click as a repeat of an earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The green button of the second action bar opens the date picker whether it shows prices
        // or not-available.
        activity.findViewById(R.id.second_actionbar_green_button).performClick();
        return dialog(activity, "datePickerFragment");
    }

    @Test
    public void shareAndFavouriteFromTheActionBar() throws Exception {
        ExposeActivity activity = open("1101", search("Binz", -1, -1));
        // Share opens the system chooser, which wraps the actual send intent.
        actionView(activity, R.string.expose_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the accommodation's slug.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("ferienhaus-duenenblick-binz"));

        assertFalse(Preferences.isFavourite("1101", activity));
        // The favourite action toggles the entry kept in Preferences.
        actionView(activity, R.string.expose_favourite).performClick();
        // A single idle lets the menu be rebuilt before the colour is read.
        waitFor("the menu", () -> true);
        assertTrue(Preferences.isFavourite("1101", activity));
        // A liked accommodation's favourite action is drawn in red.
        assertEquals(activity.getResources().getColor(R.color.hrsh_red),
                ((TextView) actionView(activity, R.string.expose_favourite)).getCurrentTextColor());
        // A second click removes the favourite again.
        actionView(activity, R.string.expose_favourite).performClick();
        assertFalse(Preferences.isFavourite("1101", activity));
        // Up closes the detail.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Up finishes the detail itself, unlike the offer screen's Up, which only steps back
        // inside its activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nearbyButtonAndSuggestionsStrip() throws Exception {
        SearchParameters ostsee = search("Ostsee", -1, -1);
        // Stored beforehand through a bare activity as context, so the strip's tile for 1102 has
        // to show the heart.
        assertTrue(Preferences.storeFavourite(new Favourite(accommodation(ostsee, "1102"), ostsee),
                Robolectric.buildActivity(Activity.class).get()));
        ExposeActivity activity = open("1101", search("Binz", -1, -1));
        waitFor("the suggestions", () -> suggestions(activity) > 0);
        HListView strip = activity.findViewById(R.id.fragment_suggestion_listview);
        // three neighbours on Rügen plus the "more" tile, this one left out
        assertEquals(4, strip.getCount());
        assertFalse(allText(strip).contains("Dünenblick"));
        // the liked neighbour's tile shows the heart, the others none
        ViewGroup tiles = (ViewGroup) strip.getChildAt(0);
        // The first three children are the neighbours' tiles; only the first, 1102, may show a
        // heart that is both visible and laid out.
        for (int i = 0; i < 3; i++) {
            View heart = tiles.getChildAt(i).findViewById(R.id.item_search_gridview_heart);
            assertEquals(i == 0, heart.isShown() && heart.getWidth() > 0);
        }
        assertEquals(2, assertRatingsPlain(strip)); // Sassnitz has no reviews
        // A tile opens another detail, passing that neighbour as the accommodation extra.
        tiles.getChildAt(0).performClick();
        Intent tile = started(activity, ExposeActivity.class);
        assertEquals("1102", ((Accommodation) tile.getSerializableExtra("exposeAccommodation")).getSpid());

        // The second headline starts a results search around this accommodation.
        activity.findViewById(R.id.accommodation_suggestions_headline2).performClick();
        SearchParameters around = (SearchParameters) started(activity, SearchResultsActivity.class).getSerializableExtra("searchParameters");
        // That search excludes this accommodation's id and filters by a geolocation.
        assertEquals(Arrays.asList("1101"), around.getFilters().get("-spid"));
        assertTrue(around.getFilters().containsKey("geolocation"));

        // no neighbours within 50 km: the strip hides
        ExposeActivity alone = open("1301", search("Garmisch-Partenkirchen", -1, -1));
        // The strip container is hidden once the empty answer arrives, rather than showing an
        // empty row.
        waitFor("no suggestions", () -> !shown(alone, R.id.accommodation_suggestions));
    }
}
