// Stand-in for com.google.android.gms.maps.model.LatLng (Google Maps SDK, not served here).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = Math.max(-90, Math.min(90, latitude));
    // longitudes wrap into [-180, 180)
    this.longitude = longitude >= -180 && longitude < 180 ? longitude : ((longitude - 180) % 360 + 360) % 360 - 180;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
  }

  public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
    public LatLng createFromParcel(Parcel in) {
      return new LatLng(in.readDouble(), in.readDouble());
    }

    public LatLng[] newArray(int size) {
      return new LatLng[size];
    }
  };
}
