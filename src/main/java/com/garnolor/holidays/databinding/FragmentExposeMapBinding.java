/*
 * Binds the expose map layout, a RelativeLayout root holding a Google Maps MapView and a
 * StyledButton, to typed fields. inflate creates the tree, and bind resolves the two children by
 * id. If either lookup fails, bind throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledButton;

public final class FragmentExposeMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView fragmentExposeMapMapview;

  @NonNull
  public final StyledButton fragmentExposeMapSatButton;

  /**
   * The constructor only stores references. Nothing here forwards lifecycle calls to the MapView,
   * so whoever uses this binding must forward them, as the Maps library requires.
   */
  private FragmentExposeMapBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView fragmentExposeMapMapview, @NonNull StyledButton fragmentExposeMapSatButton) {
    this.rootView = rootView;
    this.fragmentExposeMapMapview = fragmentExposeMapMapview;
    this.fragmentExposeMapSatButton = fragmentExposeMapSatButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expose_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The map view is looked up before the button, so when both are missing the exception names
    // the map view's id.
    missingId: {
      id = R.id.fragment_expose_map_mapview;
      MapView fragmentExposeMapMapview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeMapMapview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_map_sat_button;
      StyledButton fragmentExposeMapSatButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeMapSatButton == null) {
        break missingId;
      }

      return new FragmentExposeMapBinding((RelativeLayout) rootView, fragmentExposeMapMapview,
          fragmentExposeMapSatButton);
    }
    // id still holds whichever of the two ids failed, since each is assigned right before its own
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
