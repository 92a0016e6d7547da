/*
 * Binds a second features layout resource that carries the same six child ids and view types as
 * the one behind FragmentExposeFeaturesSw600Binding, giving that layout its own typed binding
 * class. Data flows the same way: inflate builds the tree from this class's layout, bind finds the
 * six children under the RelativeLayout root, and the private constructor stores them in final
 * public fields. The two classes share no state and are separate types, so code holding one cannot
 * accept the other even though their fields match by name.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class FragmentExposeFeaturesSw600LandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentExposeFeaturesColumnLayoutLinear;

  @NonNull
  public final HorizontalScrollView fragmentExposeFeaturesColumnLayoutScrollview;

  @NonNull
  public final FrameLayout fragmentExposeFeaturesGreyGradient;

  @NonNull
  public final GridLayout fragmentExposeFeaturesGridlayout;

  @NonNull
  public final HorizontalScrollView fragmentExposeFeaturesScrollview;

  @NonNull
  public final FrameLayout fragmentExposeFeaturesWhiteGradient;

  private FragmentExposeFeaturesSw600LandBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentExposeFeaturesColumnLayoutLinear,
      @NonNull HorizontalScrollView fragmentExposeFeaturesColumnLayoutScrollview,
      @NonNull FrameLayout fragmentExposeFeaturesGreyGradient,
      @NonNull GridLayout fragmentExposeFeaturesGridlayout,
      @NonNull HorizontalScrollView fragmentExposeFeaturesScrollview,
      @NonNull FrameLayout fragmentExposeFeaturesWhiteGradient) {
    this.rootView = rootView;
    this.fragmentExposeFeaturesColumnLayoutLinear = fragmentExposeFeaturesColumnLayoutLinear;
    this.fragmentExposeFeaturesColumnLayoutScrollview = fragmentExposeFeaturesColumnLayoutScrollview;
    this.fragmentExposeFeaturesGreyGradient = fragmentExposeFeaturesGreyGradient;
    this.fragmentExposeFeaturesGridlayout = fragmentExposeFeaturesGridlayout;
    this.fragmentExposeFeaturesScrollview = fragmentExposeFeaturesScrollview;
    this.fragmentExposeFeaturesWhiteGradient = fragmentExposeFeaturesWhiteGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeFeaturesSw600LandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView puts the root at the end of the parent's child list, after
   * the inflater has already built layout parameters for that parent.
   */
  @NonNull
  public static FragmentExposeFeaturesSw600LandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expose_features_sw600_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeFeaturesSw600LandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets every failed lookup skip the return with one break. There is no retry or
    // fallback, so one absent id ends binding.
    missingId: {
      id = R.id.fragment_expose_features_column_layout_linear;
      LinearLayout fragmentExposeFeaturesColumnLayoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesColumnLayoutLinear == null) {
        break missingId;
      }

      id = R.id.fragment_expose_features_column_layout_scrollview;
      // The two HorizontalScrollView fields are told apart only by id, so swapping these ids in
      // the layout would bind each field to the other view without any error.
      HorizontalScrollView fragmentExposeFeaturesColumnLayoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesColumnLayoutScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_features_grey_gradient;
      FrameLayout fragmentExposeFeaturesGreyGradient = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesGreyGradient == null) {
        break missingId;
      }

      id = R.id.fragment_expose_features_gridlayout;
      GridLayout fragmentExposeFeaturesGridlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesGridlayout == null) {
        break missingId;
      }

      id = R.id.fragment_expose_features_scrollview;
      HorizontalScrollView fragmentExposeFeaturesScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_features_white_gradient;
      FrameLayout fragmentExposeFeaturesWhiteGradient = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesWhiteGradient == null) {
        break missingId;
      }

      // Only this return leaves the block normally, and it needs all six locals to be non-null,
      // which the preceding checks guarantee.
      return new FragmentExposeFeaturesSw600LandBinding((RelativeLayout) rootView,
          fragmentExposeFeaturesColumnLayoutLinear, fragmentExposeFeaturesColumnLayoutScrollview,
          fragmentExposeFeaturesGreyGradient, fragmentExposeFeaturesGridlayout,
          fragmentExposeFeaturesScrollview, fragmentExposeFeaturesWhiteGradient);
    }
    // Example: if only the white gradient, last in order, is missing, five lookups succeed first
    // and the message names the white gradient's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
