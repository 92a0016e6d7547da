/*
 * Binds the fragment_expose_surrounding_pad layout, a RelativeLayout root holding two frame
 * layouts, two linear layouts, two horizontal scroll views and a bold header. inflate builds the
 * tree and calls bind. bind checks seven ids in a fixed order and returns a binding only when
 * every one is present. The first missing id ends the search and is reported in a
 * NullPointerException.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledBoldTextView;

public final class FragmentExposeSurroundingPadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although their ids use a features prefix, these two frame layouts are looked up in this layout
   * like the others and must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout fragmentExposeFeaturesGreyGradient;

  @NonNull
  public final FrameLayout fragmentExposeFeaturesWhiteGradient;

  @NonNull
  public final LinearLayout fragmentExposePoisColumnLayoutLinear;

  /**
   * findChildViewById returns its result cast to the declared type at assignment, so a view of
   * another class under this id throws ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final HorizontalScrollView fragmentExposePoisColumnLayoutScrollview;

  @NonNull
  public final StyledBoldTextView fragmentExposeSurroundingHeader;

  @NonNull
  public final LinearLayout fragmentExposeSurroundingLayout;

  @NonNull
  public final HorizontalScrollView fragmentExposeSurroundingScrollview;

  private FragmentExposeSurroundingPadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentExposeFeaturesGreyGradient,
      @NonNull FrameLayout fragmentExposeFeaturesWhiteGradient,
      @NonNull LinearLayout fragmentExposePoisColumnLayoutLinear,
      @NonNull HorizontalScrollView fragmentExposePoisColumnLayoutScrollview,
      @NonNull StyledBoldTextView fragmentExposeSurroundingHeader,
      @NonNull LinearLayout fragmentExposeSurroundingLayout,
      @NonNull HorizontalScrollView fragmentExposeSurroundingScrollview) {
    this.rootView = rootView;
    this.fragmentExposeFeaturesGreyGradient = fragmentExposeFeaturesGreyGradient;
    this.fragmentExposeFeaturesWhiteGradient = fragmentExposeFeaturesWhiteGradient;
    this.fragmentExposePoisColumnLayoutLinear = fragmentExposePoisColumnLayoutLinear;
    this.fragmentExposePoisColumnLayoutScrollview = fragmentExposePoisColumnLayoutScrollview;
    this.fragmentExposeSurroundingHeader = fragmentExposeSurroundingHeader;
    this.fragmentExposeSurroundingLayout = fragmentExposeSurroundingLayout;
    this.fragmentExposeSurroundingScrollview = fragmentExposeSurroundingScrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeSurroundingPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached, and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeSurroundingPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the parent only supplies layout params; the attach, if asked for,
    // happens in addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_expose_surrounding_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeSurroundingPadBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // The seven lookups run top to bottom, and the first null breaks out of the block. For
      // example, with both gradients and the column linear layout found but the column scroll view
      // absent, id is left at the column scroll view's id and the last three lookups never run.
      id = R.id.fragment_expose_features_grey_gradient;
      FrameLayout fragmentExposeFeaturesGreyGradient = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesGreyGradient == null) {
        break missingId;
      }

      id = R.id.fragment_expose_features_white_gradient;
      FrameLayout fragmentExposeFeaturesWhiteGradient = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeFeaturesWhiteGradient == null) {
        break missingId;
      }

      id = R.id.fragment_expose_pois_column_layout_linear;
      LinearLayout fragmentExposePoisColumnLayoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposePoisColumnLayoutLinear == null) {
        break missingId;
      }

      id = R.id.fragment_expose_pois_column_layout_scrollview;
      HorizontalScrollView fragmentExposePoisColumnLayoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposePoisColumnLayoutScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_surrounding_header;
      StyledBoldTextView fragmentExposeSurroundingHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeSurroundingHeader == null) {
        break missingId;
      }

      id = R.id.fragment_expose_surrounding_layout;
      LinearLayout fragmentExposeSurroundingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeSurroundingLayout == null) {
        break missingId;
      }

      id = R.id.fragment_expose_surrounding_scrollview;
      HorizontalScrollView fragmentExposeSurroundingScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeSurroundingScrollview == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children exist; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new FragmentExposeSurroundingPadBinding((RelativeLayout) rootView,
          fragmentExposeFeaturesGreyGradient, fragmentExposeFeaturesWhiteGradient,
          fragmentExposePoisColumnLayoutLinear, fragmentExposePoisColumnLayoutScrollview,
          fragmentExposeSurroundingHeader, fragmentExposeSurroundingLayout,
          fragmentExposeSurroundingScrollview);
    }
    // Only a break reaches this point, and the exception message carries the resource name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
