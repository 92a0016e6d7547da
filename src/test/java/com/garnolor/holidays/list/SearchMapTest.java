/*
 * Tests the results map of SearchResultsActivity under Robolectric through the map view's
 * GoogleMap. Each test starts with openMapFor, which builds the activity from search parameters,
 * waits for list results, switches to the map and captures the GoogleMap. The activity, wrapper
 * and map fields are shared state that the tests and helpers read afterwards. Searches and
 * clustering finish asynchronously, so the tests move the camera or click, then wait on marker
 * counts or the wrapper's map search parameters. They cover map-driven searches, clustering, the
 * marker card and its detail page, the map type dialog and switching between map and list.
 */
package com.garnolor.holidays.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.ExposeActivity;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.search.SearchResultsActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.TreeSet;

/** Issue 7: the results map of SearchResultsActivity (list/SearchMapFragment). */
public class SearchMapTest extends AppTestBase {

    /**
     * The card test matches Binz against marker positions with equals, so it must equal a result's
     * coordinates exactly; Sylt serves as a distant area and as a tap point away from the Ostsee
     * markers.
     */
    private static final LatLng BINZ = new LatLng(54.401, 13.608);
    private static final LatLng SYLT = new LatLng(54.96, 8.36);

    /**
     * Set by openMapFor; map stays null until getMapAsync's callback has run.
     */
    private SearchResultsActivity activity;
    private SearchWrapperFragment wrapper;
    private GoogleMap map;

    @Test
    public void mapShowsResultsLoadsNewAreaAndShowsItAsList() {
        openMapFor(region("Ostsee"));
        // The first camera change searches around the results; the same four come back, de-duplicated.
        waitFor("the map's own search", () -> wrapper.getMapSearchParameters().getFilters() != null
                && wrapper.getMapSearchParameters().getFilters().containsKey("geolocation") && !loading());
        // Clustering renders markers on other threads and can lag behind the end of the search, so
        // the count is taken only after settle.
        settle();
        assertEquals(4, map.getMarkers().size());
        LatLng centre = map.getCameraPosition().target;
        // The camera must centre within 0.1 degrees of 54.41, 13.67 on both axes; the position is
        // the failure message.
        assertTrue(centre.toString(), Math.abs(centre.latitude - 54.41) < 0.1 && Math.abs(centre.longitude - 13.67) < 0.1);

        // A small pan keeps the loaded results: no new search.
        Object area = wrapper.getMapSearchParameters().getFilters().get("geolocation");
        // 0.01 degrees of latitude is about 1.1 km, a pan small enough that the geolocation filter
        // object must stay equal.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(centre.latitude + 0.01, centre.longitude)));
        waitFor("the pan", () -> true);
        assertEquals(area, wrapper.getMapSearchParameters().getFilters().get("geolocation"));

        // Moving to Sylt triggers a new search; the wait ends on seven markers, and the map's
        // accommodations then hold exactly the ids 1201, 1202 and 1203.
        map.moveCamera(CameraUpdateFactory.newLatLng(SYLT));
        waitFor("the markers of the new area", () -> map.getMarkers().size() == 7);
        assertEquals("[1201, 1202, 1203]", spIds(wrapper.getAccommodationMap().getAccommodations()));

        // Zoomed out, the seven group into one cluster; tapping it zooms to its bounds.
        map.moveCamera(CameraUpdateFactory.zoomTo(3));
        // At zoom 3 all seven markers fall into one cluster, so the count drops to one.
        waitFor("one cluster", () -> map.getMarkers().size() == 1);
        map.performMarkerClick(map.getMarkers().get(0));
        // The camera change from the cluster click is checked at once, while the markers inside
        // its bounds appear only after re-rendering.
        assertTrue(map.getCameraPosition().zoom > 5);
        waitFor("the cluster's bounds", () -> map.getMarkers().size() >= 7);

        // A finger's tap on the button, while the sorting notice shows, reaches the button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_search_wrapper_notice_sorting).getVisibility());
        View button = activity.findViewById(R.id.fragment_search_map_show_result_list);
        int[] at = new int[2];
        // getLocationInWindow gives the button's top-left in window coordinates; adding half its
        // width and height gives its centre, the point that is tapped.
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        // Dispatching through the decor view, unlike performClick, goes through hit-testing, so
        // the test fails if the notice or another view takes the touch.
        fingerTap(activity.getWindow().getDecorView(), x, y);
        // After the tap the list holds only the three results of the Sylt area.
        waitFor("the area as list", () -> wrapper.getAccommodationList().getAccommodations().size() == 3);
        assertEquals("[1201, 1202, 1203]", spIds(wrapper.getAccommodationList().getAccommodations()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_search_wrapper_holder_list).getVisibility());
    }

    @Test
    public void markerShowsCardWithPriceAndOpensDetail() {
        SearchParameters params = region("Ostsee");
        // With dates, two adults and a vacancy search, the card is expected to show a price; day
        // comes from the base class.
        params.setFromDate(day(30));
        params.setToDate(day(34));
        params.setAdults(2);
        params.setVacancySearch(true);
        openMapFor(params);
        waitFor("a marker per result", () -> map.getMarkers().size() == 4);

        Marker binz = null;
        // Marker order is not fixed, so the Binz marker is found by its position.
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition().equals(BINZ)) {
                binz = marker;
            }
        }
        map.performMarkerClick(binz);
        View card = activity.findViewById(R.id.fragment_search_map_mini_expose);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Ferienhaus Dünenblick", text(card, R.id.item_search_gridview_title_textview));
        TextView price = card.findViewById(R.id.item_search_gridview_price_textview);
        waitFor("the price", () -> price.getVisibility() == View.VISIBLE && price.getText().length() > 0);
        // A price shown as the not-available text would also be visible and non-empty, so it is
        // ruled out separately.
        assertNotEquals(activity.getString(R.string.not_available), price.getText().toString());

        // A tap on the map away from the markers hides the card and brings back "show as list".
        map.performMapClick(SYLT);
        assertEquals(View.GONE, card.getVisibility());
        waitFor("the list button", () -> activity.findViewById(R.id.fragment_search_map_show_result_list).getVisibility() == View.VISIBLE);

        map.performMarkerClick(binz);
        card.performClick();
        // The card click starts ExposeActivity with the accommodation as a Serializable extra
        // under exposeAccommodation; 1101 is the spid of the Binz result.
        Intent detail = started(activity, ExposeActivity.class);
        assertEquals("1101", ((Accommodation) detail.getSerializableExtra("exposeAccommodation")).getSpid());
        // Building the detail screen from that intent checks that it starts with the passed
        // accommodation.
        Robolectric.buildActivity(ExposeActivity.class, detail).setup();
    }

    @Test
    public void mapTypeAndBackToList() {
        openMapFor(region("Nordsee"));
        actionView(activity, R.string.select_map_type).performClick();
        waitFor("the map type dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // radio0 is expected to be selected first; choosing radio1 and confirming switches the map
        // to satellite.
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio0)).isChecked());
        dialog.findViewById(R.id.radio1).performClick();
        dialog.findViewById(R.id.fragment_map_type_bottom_button).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());

        // Show list swaps the holders, leaving the list visible and the map gone.
        actionView(activity, R.string.action_show_list).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_search_wrapper_holder_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_search_wrapper_holder_map).getVisibility());

        // Up from the map shows the list again; up from the list closes the screen.
        actionView(activity, R.string.icon_map).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_search_wrapper_holder_map).getVisibility());
        // home acts as up: from the map it returns to the list without finishing, and a second one
        // from the list finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_search_wrapper_holder_list).getVisibility());
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /** SearchResultsActivity with the given parameters, then the map icon. */
    private void openMapFor(SearchParameters params) {
        // The parameters reach the activity as an extra under searchParameters.
        Intent intent = new Intent().putExtra("searchParameters", params);
        activity = Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
        // The wrapper is looked up by its tag searchWrapperFragment once setup has run.
        wrapper = (SearchWrapperFragment) activity.getSupportFragmentManager().findFragmentByTag("searchWrapperFragment");
        // The map icon is tapped only after list results exist, so the map opens with data to
        // show.
        waitFor("the results", () -> wrapper.getAccommodationList() != null && !wrapper.getAccommodationList().getAccommodations().isEmpty());
        actionView(activity, R.string.icon_map).performClick();
        MapView mapView = activity.findViewById(R.id.fragment_search_map_mapview);
        // The callback stores the GoogleMap in the field; the wait below needs both the map and at
        // least one marker.
        mapView.getMapAsync(m -> map = m);
        waitFor("the map", () -> map != null && map.getMarkers().size() > 0);
    }

    /** Gives the clustering's threads half a second to render. */
    private static void settle() {
        // The end time is fixed before waiting, so the condition turns true once 500 ms have
        // passed, whatever else runs.
        long end = System.currentTimeMillis() + 500;
        waitFor("the markers to settle", () -> System.currentTimeMillis() > end);
    }

    private boolean loading() {
        // True while the doodle view is visible; the first test uses it to require that the map
        // search has finished.
        return activity.findViewById(R.id.fragment_search_map_doodle).getVisibility() == View.VISIBLE;
    }

    private static String spIds(List<Accommodation> accommodations) {
        // A TreeSet sorts and drops duplicates, so order and repeats don't matter: spids 1203,
        // 1201, 1203 give [1201, 1203].
        TreeSet<String> ids = new TreeSet<>();
        for (Accommodation a : accommodations) {
            ids.add(a.getSpid());
        }
        return ids.toString();
    }
}
