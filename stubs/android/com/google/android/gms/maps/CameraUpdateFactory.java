// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps SDK, not served here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  public static CameraUpdate newCameraPosition(CameraPosition position) {
    return new CameraUpdate((c, w, h, d) -> position);
  }

  public static CameraUpdate newLatLng(LatLng target) {
    return new CameraUpdate((c, w, h, d) -> new CameraPosition(target, c.zoom));
  }

  public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
    return new CameraUpdate((c, w, h, d) -> new CameraPosition(target, zoom));
  }

  public static CameraUpdate zoomTo(float zoom) {
    return new CameraUpdate((c, w, h, d) -> new CameraPosition(c.target, zoom));
  }

  /** Centre of the bounds, at the zoom that fits them into the map's size less the padding. */
  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    // Before layout, the screen's size stands in here, unlike the SDK, which throws until the map
    // has been laid out.
    return new CameraUpdate((c, w, h, d) -> fit(bounds, w, h, padding, d));
  }

  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
    return new CameraUpdate((c, w, h, d) -> fit(bounds, width, height, padding, d));
  }

  private static CameraPosition fit(LatLngBounds b, int w, int h, int padding, float density) {
    double x0 = Projection.x(b.southwest.longitude);
    double dx = Projection.x(b.northeast.longitude) - x0;
    if (dx < 0) {
      dx += 1;
    }
    double yS = Projection.y(b.southwest.latitude);
    double yN = Projection.y(b.northeast.latitude);
    double scale = Math.min((w - 2.0 * padding) / dx, (h - 2.0 * padding) / (yS - yN)) / (256 * density);
    float zoom = (float) Math.max(2, Math.min(21, Math.log(scale) / Math.log(2)));
    LatLng centre = new LatLng(Projection.lat((yS + yN) / 2), Projection.lng(x0 + dx / 2));
    return new CameraPosition(centre, zoom);
  }
}
