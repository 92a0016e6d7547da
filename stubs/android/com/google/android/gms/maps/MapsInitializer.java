// Stand-in for com.google.android.gms.maps.MapsInitializer (Google Maps SDK, not served here):
// nothing to prepare.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
  private MapsInitializer() {
  }

  public static int initialize(Context context) {
    return ConnectionResult.SUCCESS;
  }
}
