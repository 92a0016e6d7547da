// Stand-in for com.google.android.gms.maps.MapView (Google Maps SDK, not served here): a plain view
// in one colour per map type with a dot per marker; its GoogleMap is handed out on the main looper.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
  private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private GoogleMap map;

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    markerPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
    showMapType(GoogleMap.MAP_TYPE_NORMAL);
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    if (map == null) {
      map = new GoogleMap(this);
    }
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }

  /**
   * The lifecycle calls do nothing here, whereas the SDK's MapView needs them forwarded to run the
   * map.
   */
  public void onCreate(Bundle savedInstanceState) {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onDestroy() {
  }

  public void onSaveInstanceState(Bundle outState) {
  }

  void showMapType(int mapType) {
    setBackgroundColor(mapType == GoogleMap.MAP_TYPE_NORMAL ? Color.rgb(0xE8, 0xE4, 0xD8)
        : mapType == GoogleMap.MAP_TYPE_NONE ? Color.LTGRAY : Color.rgb(0x3A, 0x5F, 0x3A));
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (map != null) {
      Projection projection = map.getProjection();
      float radius = 6 * getResources().getDisplayMetrics().density;
      for (Marker marker : map.getMarkers()) {
        Point p = projection.toScreenLocation(marker.getPosition());
        canvas.drawCircle(p.x, p.y, radius, markerPaint);
      }
    }
  }
}
