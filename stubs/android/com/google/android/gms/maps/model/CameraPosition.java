// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Maps SDK, not served here).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraPosition implements Parcelable {
  public final LatLng target;
  public final float zoom;

  public CameraPosition(LatLng target, float zoom) {
    this.target = target;
    this.zoom = zoom;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(target, flags);
    dest.writeFloat(zoom);
  }

  public static final Creator<CameraPosition> CREATOR = new Creator<CameraPosition>() {
    public CameraPosition createFromParcel(Parcel in) {
      return new CameraPosition(in.readParcelable(LatLng.class.getClassLoader()), in.readFloat());
    }

    public CameraPosition[] newArray(int size) {
      return new CameraPosition[size];
    }
  };

  public static final class Builder {
    private LatLng target;
    private float zoom;

    public Builder target(LatLng target) {
      this.target = target;
      return this;
    }

    public Builder zoom(float zoom) {
      this.zoom = zoom;
      return this;
    }

    public CameraPosition build() {
      return new CameraPosition(target, zoom);
    }
  }
}
