/*
 * Binds a features layout variant to typed fields: a RelativeLayout root holding a GridLayout, two
 * HorizontalScrollViews, a LinearLayout and two FrameLayouts. inflate produces the view tree,
 * optionally adds it to a parent and passes it to bind, which resolves six children by id one
 * after another. Each field is final and set once in the private constructor, so an instance comes
 * from bind only after all six views were found. A layout lacking any of them yields a
 * NullPointerException naming the missing id instead of a partly filled binding.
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

public final class FragmentExposeFeaturesSw600Binding implements ViewBinding {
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

  /**
   * The constructor is private so that bind, which checks every view first, is the only way to
   * build an instance. Its arguments arrive in the same order in which bind looks the views up.
   */
  private FragmentExposeFeaturesSw600Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentExposeFeaturesSw600Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeFeaturesSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload is the same as calling this one with a null parent and false,
    // so no parent is available to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_expose_features_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeFeaturesSw600Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups share this block. Each assigns id before searching, so a break leaves the
    // failing id behind for the message below.
    missingId: {
      id = R.id.fragment_expose_features_column_layout_linear;
      LinearLayout fragmentExposeFeaturesColumnLayoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesColumnLayoutLinear == null) {
        break missingId;
      }

      id = R.id.fragment_expose_features_column_layout_scrollview;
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

      // Reaching this return means all six lookups succeeded. The root is then cast to
      // RelativeLayout, which throws ClassCastException if the layout's root has another type.
      return new FragmentExposeFeaturesSw600Binding((RelativeLayout) rootView,
          fragmentExposeFeaturesColumnLayoutLinear, fragmentExposeFeaturesColumnLayoutScrollview,
          fragmentExposeFeaturesGreyGradient, fragmentExposeFeaturesGridlayout,
          fragmentExposeFeaturesScrollview, fragmentExposeFeaturesWhiteGradient);
    }
    // Example: if the grid layout, fourth in order, is absent, the first three lookups pass, id is
    // left at the grid layout's id, and its resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
