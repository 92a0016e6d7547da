package com.garnolor.holidays.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.R;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.search.SearchResultsActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchMapTest extends AppTestBase {

    private static final LatLng SYLT = new LatLng(54.96, 8.36);

    private SearchResultsActivity activity;
    private SearchWrapperFragment wrapper;
    private GoogleMap map;

    @Test
    public void switchToMapAndBrowse() {
        long t = System.currentTimeMillis();
        openMapFor("Ostsee");
        System.out.println("open " + (System.currentTimeMillis() - t));
        waitFor("a marker per result", () -> map.getMarkers().size() == 4);
        System.out.println("markers " + (System.currentTimeMillis() - t) + " " + map.getCameraPosition());
        LatLng centre = map.getCameraPosition().target;
        assertTrue(centre.toString(), centre.latitude > 54.3 && centre.latitude < 54.55 && centre.longitude > 13.6 && centre.longitude < 13.75);
        map.moveCamera(CameraUpdateFactory.newLatLng(SYLT));
        waitFor("the markers of the new area", () -> map.getMarkers().size() == 7);
        System.out.println("sylt " + (System.currentTimeMillis() - t) + " " + map.getCameraPosition());
    }

    /** Results for the region as SearchResultsActivity gets them from a feed tile, then the map icon. */
    private void openMapFor(String region) {
        SearchParameters params = new SearchParameters(region, false);
        params.setGeoSearch(false);
        Intent intent = new Intent().putExtra("searchParameters", params);
        activity = Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
        wrapper = (SearchWrapperFragment) activity.getSupportFragmentManager().findFragmentByTag("searchWrapperFragment");
        waitFor("the results", () -> wrapper.getAccommodationList() != null && !wrapper.getAccommodationList().getAccommodations().isEmpty());
        menuAction(R.string.icon_map).performClick();
        MapView mapView = activity.findViewById(R.id.fragment_search_map_mapview);
        mapView.getMapAsync(m -> map = m);
        waitFor("the map", () -> map != null);
    }

    private View menuAction(int titleId) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.my_awesome_toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (activity.getString(titleId).equals(String.valueOf(item.getTitle()))) {
                return item.getActionView();
            }
        }
        throw new AssertionError("no menu action " + activity.getString(titleId));
    }
}
