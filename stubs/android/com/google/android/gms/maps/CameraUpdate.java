// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK, not served here): a
// change of the camera, applied to the current position and the map's size in pixels.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
  interface Transform {
    CameraPosition apply(CameraPosition current, int width, int height, float density);
  }

  final Transform transform;

  CameraUpdate(Transform transform) {
    this.transform = transform;
  }
}
