/*
 * Gives typed access to the fragment_expose_surrounding layout: a LinearLayout root containing a
 * nested LinearLayout, two bold titles and a text view. inflate turns the layout into views and
 * hands the root to bind. bind resolves the four children by id and stops at the first absent one,
 * throwing a NullPointerException with its resource name. Otherwise it returns a binding in which
 * every field is non-null.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledBoldTextView;
import com.garnolor.holidays.views.StyledTextView;

public final class FragmentExposeSurroundingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout fragmentExposeSurroundingLinearlayout;

  @NonNull
  public final StyledBoldTextView fragmentExposeSurroundingPoiTitle;

  @NonNull
  public final StyledTextView fragmentExposeSurroundingTextview;

  @NonNull
  public final StyledBoldTextView fragmentExposeSurroundingTitle;

  private FragmentExposeSurroundingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentExposeSurroundingLinearlayout,
      @NonNull StyledBoldTextView fragmentExposeSurroundingPoiTitle,
      @NonNull StyledTextView fragmentExposeSurroundingTextview,
      @NonNull StyledBoldTextView fragmentExposeSurroundingTitle) {
    this.rootView = rootView;
    this.fragmentExposeSurroundingLinearlayout = fragmentExposeSurroundingLinearlayout;
    this.fragmentExposeSurroundingPoiTitle = fragmentExposeSurroundingPoiTitle;
    this.fragmentExposeSurroundingTextview = fragmentExposeSurroundingTextview;
    this.fragmentExposeSurroundingTitle = fragmentExposeSurroundingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeSurroundingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeSurroundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives root the parent's layout params; the actual
    // attach is the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_expose_surrounding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeSurroundingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that a break leaves the failing id behind for the error
    // message.
    int id;
    missingId: {
      // Order matters only for reporting. If the linear layout and the poi title are present but
      // the text view is absent, the break happens with the text view's id, and the title lookup
      // after it is never reached.
      id = R.id.fragment_expose_surrounding_linearlayout;
      LinearLayout fragmentExposeSurroundingLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeSurroundingLinearlayout == null) {
        break missingId;
      }

      id = R.id.fragment_expose_surrounding_poi_title;
      StyledBoldTextView fragmentExposeSurroundingPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeSurroundingPoiTitle == null) {
        break missingId;
      }

      id = R.id.fragment_expose_surrounding_textview;
      StyledTextView fragmentExposeSurroundingTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeSurroundingTextview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_surrounding_title;
      StyledBoldTextView fragmentExposeSurroundingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeSurroundingTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentExposeSurroundingBinding((LinearLayout) rootView,
          fragmentExposeSurroundingLinearlayout, fragmentExposeSurroundingPoiTitle,
          fragmentExposeSurroundingTextview, fragmentExposeSurroundingTitle);
    }
    // Reached only through a break from one of the four lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
