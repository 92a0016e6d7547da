// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, not served here): keeps the
// markers, the camera and the map type of a MapView; camera moves reach the camera-change
// listener on the main looper, as after a user's gesture. performMarkerClick,
// performInfoWindowClick and performMapClick stand for the user's taps.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
  public static final int MAP_TYPE_NONE = 0;
  public static final int MAP_TYPE_NORMAL = 1;
  public static final int MAP_TYPE_SATELLITE = 2;
  public static final int MAP_TYPE_HYBRID = 4;

  private final MapView view;
  private final List<Marker> markers = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
  private int mapType = MAP_TYPE_NORMAL;
  private boolean cameraChangePending;
  private OnCameraChangeListener onCameraChangeListener;
  private OnMarkerClickListener onMarkerClickListener;
  private OnInfoWindowClickListener onInfoWindowClickListener;
  private OnMapClickListener onMapClickListener;

  GoogleMap(MapView view) {
    this.view = view;
  }

  public CameraPosition getCameraPosition() {
    return camera;
  }

  /**
   * There is no main-thread check here, unlike the SDK, which throws when it is called from
   * another thread.
   */
  public void moveCamera(CameraUpdate update) {
    DisplayMetrics m = view.getResources().getDisplayMetrics();
    camera = update.transform.apply(camera, width(m), height(m), m.density);
    view.postInvalidate();
    if (!cameraChangePending) {
      cameraChangePending = true;
      handler.post(() -> {
        cameraChangePending = false;
        if (onCameraChangeListener != null) {
          onCameraChangeListener.onCameraChange(camera);
        }
      });
    }
  }

  /** Moves at once: the stand-in has no animation. */
  public void animateCamera(CameraUpdate update) {
    moveCamera(update);
  }

  public Projection getProjection() {
    DisplayMetrics m = view.getResources().getDisplayMetrics();
    return new Projection(camera, width(m), height(m), m.density);
  }

  // Before the view is laid out, the screen's size stands in for the map's.
  private int width(DisplayMetrics m) {
    return view.getWidth() > 0 ? view.getWidth() : m.widthPixels;
  }

  private int height(DisplayMetrics m) {
    return view.getHeight() > 0 ? view.getHeight() : m.heightPixels;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, markers, view::postInvalidate);
    markers.add(marker);
    view.postInvalidate();
    return marker;
  }

  public void clear() {
    markers.clear();
    view.postInvalidate();
  }

  /** The markers now on the map. */
  public List<Marker> getMarkers() {
    return new ArrayList<>(markers);
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int mapType) {
    this.mapType = mapType;
    view.showMapType(mapType);
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void setOnCameraChangeListener(OnCameraChangeListener listener) {
    onCameraChangeListener = listener;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    onMarkerClickListener = listener;
  }

  public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    onInfoWindowClickListener = listener;
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    onMapClickListener = listener;
  }

  /** A tap on the marker: its listener, else the marker's info window opens. */
  public void performMarkerClick(Marker marker) {
    // Only the info window opens here, unlike the SDK, whose default also moves the camera to the
    // marker.
    if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
      marker.showInfoWindow();
    }
  }

  /** A tap on the info window of the marker. */
  public void performInfoWindowClick(Marker marker) {
    if (onInfoWindowClickListener != null) {
      onInfoWindowClickListener.onInfoWindowClick(marker);
    }
  }

  /** A tap on the map away from markers. */
  public void performMapClick(LatLng point) {
    if (onMapClickListener != null) {
      onMapClickListener.onMapClick(point);
    }
  }

  public interface OnCameraChangeListener {
    void onCameraChange(CameraPosition position);
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnInfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
  }

  public interface OnMapClickListener {
    void onMapClick(LatLng point);
  }

  public interface OnMarkerDragListener {
    void onMarkerDragStart(Marker marker);

    void onMarkerDrag(Marker marker);

    void onMarkerDragEnd(Marker marker);
  }

  public interface InfoWindowAdapter {
    View getInfoWindow(Marker marker);

    View getInfoContents(Marker marker);
  }

  public interface SnapshotReadyCallback {
    void onSnapshotReady(Bitmap snapshot);
  }
}
