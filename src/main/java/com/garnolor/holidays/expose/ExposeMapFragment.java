/*
 * Shows an accommodation's position on a Google map with a titled flag marker, plus a button that
 * switches between normal and hybrid map types. The position and name come from newInstance or
 * from the saved state Bundle. The MapView lifecycle calls are forwarded from the fragment's own
 * callbacks. The marker and camera are set by mapStart once the map has reached onMapReady, and
 * the saved camera position is applied again in onResume.
 */
package com.garnolor.holidays.expose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garnolor.holidays.R;

public class ExposeMapFragment extends Fragment implements
        OnMapReadyCallback {

    public static final String SAVED_CAMERA_POSITION = "savedCameraPosition";
    private MapView mapView;
    private CameraPosition savedCameraPosition;
    private GoogleMap map;
    private Button satButton;
    private LatLng latLng;
    private String name;

    public ExposeMapFragment() {
    }

    public static ExposeMapFragment newInstance(LatLng latLng, String name) {
        ExposeMapFragment fragment = new ExposeMapFragment();
        fragment.setName(name);
        fragment.setLatLng(latLng);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_expose_map, container,
                false);

        // The restored keys are taken out of the Bundle before it is handed to mapView.onCreate
        // below, so the MapView receives it without them.
        if (savedInstanceState != null) {
            latLng = savedInstanceState.getParcelable("latLng");
            savedInstanceState.remove("latLng");

            name = savedInstanceState.getString("name");
            savedInstanceState.remove("name");

            if (savedInstanceState.containsKey(SAVED_CAMERA_POSITION)) {
                savedCameraPosition = savedInstanceState.getParcelable(SAVED_CAMERA_POSITION);
                savedInstanceState.remove(SAVED_CAMERA_POSITION);
            }
        }

        MapsInitializer.initialize(getActivity());

        mapView = (MapView) rootView.findViewById(R.id.fragment_expose_map_mapview);
        // MapView needs its own onCreate call with the saved Bundle before it can deliver a map.
        // onResume, onPause and onDestroy below complete the forwarding.
        mapView.onCreate(savedInstanceState);

        mapView.getMapAsync(googleMap1 -> {
        });


        mapView = (MapView) rootView.findViewById(R.id.fragment_expose_map_mapview);
        // The map arrives later through onMapReady, so map stays null until then, and each use
        // checks for that.
        mapView.getMapAsync(this);
        satButton = (Button) rootView.findViewById(R.id.fragment_expose_map_sat_button);
        satButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ((mapView != null) && (map != null)) {
                    // Only normal and hybrid are toggled, and the button colours swap to show
                    // which is active. With any other map type, a click has no effect.
                    if (map.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                        satButton.setBackgroundColor(getResources().getColor(R.color.main_color));
                        satButton.setTextColor(getResources().getColor(R.color.white));
                    } else if (map.getMapType() == GoogleMap.MAP_TYPE_HYBRID) {
                        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        satButton.setBackgroundColor(getResources().getColor(R.color.white));
                        satButton.setTextColor(getResources().getColor(R.color.main_color));
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        mapStart();
    }

    /**
     * Called from onMapReady and from each onStart. It does nothing until both a position and the
     * map exist. If initialization throws, it stops without moving the camera. The marker's info
     * window is opened at once, so the name shows without a tap.
     */
    protected void mapStart() {
        if (latLng != null) {
            if (map == null) {
                return;
            }
            try {
                MapsInitializer.initialize(
                        getActivity());
            } catch (Exception e) {

                return;
            }
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            MarkerOptions marker = new MarkerOptions().position(latLng).title(name).icon(BitmapDescriptorFactory.fromResource((R.drawable.ic_flag_pins)));
            map.addMarker(marker).showInfoWindow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        mapStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
            // The saved camera is applied once and then cleared, so a later resume does not move
            // the view back. If the map is not ready yet, it is not applied in this call.
            if (savedCameraPosition != null && map != null) {
                map.moveCamera(CameraUpdateFactory.newCameraPosition(savedCameraPosition));
                savedCameraPosition = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", name);
        outState.putParcelable("latLng", latLng);
        // Before onMapReady there is no camera to save, so only the name and position are stored.
        if (map != null) {
            outState.putParcelable(SAVED_CAMERA_POSITION, map.getCameraPosition());
        }
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the latLng
     */
    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * @param latLng the latLng to set
     */
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
