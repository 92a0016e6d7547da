// Stand-in for com.google.android.gms.maps.model.LatLngBounds (Google Maps SDK, not served here).
package com.google.android.gms.maps.model;

public final class LatLngBounds {
  public final LatLng southwest;
  public final LatLng northeast;

  public LatLngBounds(LatLng southwest, LatLng northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public boolean contains(LatLng p) {
    boolean lng = southwest.longitude <= northeast.longitude
        ? p.longitude >= southwest.longitude && p.longitude <= northeast.longitude
        : p.longitude >= southwest.longitude || p.longitude <= northeast.longitude;
    return lng && p.latitude >= southwest.latitude && p.latitude <= northeast.latitude;
  }

  public static final class Builder {
    private double south = Double.POSITIVE_INFINITY, west = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY, east = Double.NEGATIVE_INFINITY;

    public Builder include(LatLng p) {
      south = Math.min(south, p.latitude);
      north = Math.max(north, p.latitude);
      west = Math.min(west, p.longitude);
      east = Math.max(east, p.longitude);
      return this;
    }

    public LatLngBounds build() {
      if (south > north) {
        throw new IllegalStateException("no included points");
      }
      return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
  }
}
