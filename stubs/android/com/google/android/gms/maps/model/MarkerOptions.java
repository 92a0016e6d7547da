// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps SDK, not served here).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  private LatLng position;
  private String title;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions title(String title) {
    this.title = title;
    return this;
  }

  /** The stand-in draws every marker as a dot, so the icon is not kept. */
  public MarkerOptions icon(BitmapDescriptor icon) {
    return this;
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }
}
