// Stand-in for com.google.android.gms.maps.UiSettings (Google Maps SDK, not served here).
package com.google.android.gms.maps;

public final class UiSettings {
  /** The stand-in draws no zoom controls. */
  public void setZoomControlsEnabled(boolean enabled) {
  }
}
