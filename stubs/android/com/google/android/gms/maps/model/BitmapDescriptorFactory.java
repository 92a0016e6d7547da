// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps SDK, not
// served here).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {
  }

  public static BitmapDescriptor fromResource(int resourceId) {
    return new BitmapDescriptor();
  }

  public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
    return new BitmapDescriptor();
  }
}
