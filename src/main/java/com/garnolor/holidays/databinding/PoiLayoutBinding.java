/*
 * Binds the poi_layout layout, a RelativeLayout with two StyledTextViews for a distance and a
 * name, into typed fields. inflate creates the tree and passes its root to bind. bind resolves the
 * distance first and then the name, and returns a binding only if both are found. Otherwise it
 * throws with the resource name of the first one missing.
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

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class PoiLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout. The two text fields are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledTextView surroundingTrDistance;

  @NonNull
  public final StyledTextView surroundingTrName;

  private PoiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledTextView surroundingTrDistance, @NonNull StyledTextView surroundingTrName) {
    this.rootView = rootView;
    this.surroundingTrDistance = surroundingTrDistance;
    this.surroundingTrName = surroundingTrName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead, so false is used and any
    // attaching is done below.
    View root = inflater.inflate(R.layout.poi_layout, parent, false);
    // Requires a non-null parent whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets this first, so the error path always knows which view failed.
    int id;
    missingId: {
      // A missing distance view stops the search here, and the message names
      // surrounding_tr_distance without checking the name view.
      id = R.id.surrounding_tr_distance;
      StyledTextView surroundingTrDistance = ViewBindings.findChildViewById(rootView, id);
      if (surroundingTrDistance == null) {
        break missingId;
      }

      id = R.id.surrounding_tr_name;
      StyledTextView surroundingTrName = ViewBindings.findChildViewById(rootView, id);
      if (surroundingTrName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new PoiLayoutBinding((RelativeLayout) rootView, surroundingTrDistance,
          surroundingTrName);
    }
    // Turns the id into its package:type/entry form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
