// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK, not served here): a marker
// kept in its map's list; the map shows at most one info window at a time.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
  private final List<Marker> owner;
  private final Runnable onChange;
  private LatLng position;
  private String title;
  private boolean infoWindowShown;

  public Marker(MarkerOptions options, List<Marker> owner, Runnable onChange) {
    this.position = options.getPosition();
    this.title = options.getTitle();
    this.owner = owner;
    this.onChange = onChange;
  }

  public LatLng getPosition() {
    return position;
  }

  public void setPosition(LatLng position) {
    this.position = position;
    onChange.run();
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void showInfoWindow() {
    for (Marker m : owner) {
      m.infoWindowShown = false;
    }
    infoWindowShown = true;
  }

  public boolean isInfoWindowShown() {
    return infoWindowShown;
  }

  public void remove() {
    owner.remove(this);
    onChange.run();
  }
}
