/*
 * Binds the expose features layout, a RelativeLayout root containing a GridLayout, a
 * HorizontalScrollView and a vertical ListView, to typed public fields. Both inflate overloads
 * route through bind, which resolves the three children by id and constructs the binding only once
 * all three are present. Nothing is cached: each call inflates or looks up afresh, and the
 * returned binding holds the views found in that pass.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class FragmentExposeFeaturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayout fragmentExposeFeaturesGridlayout;

  @NonNull
  public final HorizontalScrollView fragmentExposeFeaturesScrollview;

  @NonNull
  public final ListView fragmentExposeFeaturesVerticalListview;

  private FragmentExposeFeaturesBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout fragmentExposeFeaturesGridlayout,
      @NonNull HorizontalScrollView fragmentExposeFeaturesScrollview,
      @NonNull ListView fragmentExposeFeaturesVerticalListview) {
    this.rootView = rootView;
    this.fragmentExposeFeaturesGridlayout = fragmentExposeFeaturesGridlayout;
    this.fragmentExposeFeaturesScrollview = fragmentExposeFeaturesScrollview;
    this.fragmentExposeFeaturesVerticalListview = fragmentExposeFeaturesVerticalListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is inflated detached and added
    // by hand, so the returned binding's root is the inflated layout itself rather than the parent
    // the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_expose_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeFeaturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_expose_features_gridlayout;
      // findChildViewById searches below the root, so the root view's own id is not matched, and a
      // null result means the id is absent from this layout's children.
      GridLayout fragmentExposeFeaturesGridlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesGridlayout == null) {
        break missingId;
      }

      id = R.id.fragment_expose_features_scrollview;
      HorizontalScrollView fragmentExposeFeaturesScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_features_vertical_listview;
      ListView fragmentExposeFeaturesVerticalListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesVerticalListview == null) {
        break missingId;
      }

      return new FragmentExposeFeaturesBinding((RelativeLayout) rootView,
          fragmentExposeFeaturesGridlayout, fragmentExposeFeaturesScrollview,
          fragmentExposeFeaturesVerticalListview);
    }
    // This line is reached only through a break, so id names the first of the three views that was
    // missing. For example, it holds the scroll view's id when the grid was found but the scroll
    // view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
