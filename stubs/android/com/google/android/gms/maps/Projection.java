// Stand-in for com.google.android.gms.maps.Projection (Google Maps SDK, not served here): a Web
// Mercator view of the camera of the moment over a map of the given size in pixels.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
  private final double cx;
  private final double cy;
  private final double world;
  private final int width;
  private final int height;

  Projection(CameraPosition camera, int width, int height, float density) {
    cx = x(camera.target.longitude);
    cy = y(camera.target.latitude);
    world = 256 * density * Math.pow(2, camera.zoom);
    this.width = width;
    this.height = height;
  }

  public Point toScreenLocation(LatLng p) {
    return new Point((int) Math.round((x(p.longitude) - cx) * world + width / 2.0),
        (int) Math.round((y(p.latitude) - cy) * world + height / 2.0));
  }

  public VisibleRegion getVisibleRegion() {
    double halfW = width / 2.0 / world;
    double north = lat(Math.max(0, cy - height / 2.0 / world));
    double south = lat(Math.min(1, cy + height / 2.0 / world));
    LatLng sw = new LatLng(south, halfW >= 0.5 ? -180 : lng(cx - halfW));
    LatLng ne = new LatLng(north, halfW >= 0.5 ? 179.999999 : lng(cx + halfW));
    return new VisibleRegion(new LatLngBounds(sw, ne));
  }

  /** Longitude to Mercator x in [0, 1]. */
  static double x(double lng) {
    return (lng + 180) / 360;
  }

  /** Latitude to Mercator y in [0, 1], north at 0. */
  static double y(double lat) {
    double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
    return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
  }

  static double lng(double x) {
    return x * 360 - 180;
  }

  static double lat(double y) {
    return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
  }
}
