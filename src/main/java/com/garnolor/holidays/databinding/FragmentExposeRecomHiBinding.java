/*
 * Binds the views of the fragment_expose_recom_hi layout to typed final fields: a styled text
 * view, a grid layout, a relative layout, a horizontal scroll view and a vertical list view. Both
 * inflate methods end in bind, and callers can also pass an already inflated tree straight to
 * bind. bind looks up each child by id and builds an instance only once all five are found, so
 * every public field is non-null. getRoot returns the same view that bind received, as a
 * LinearLayout.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class FragmentExposeRecomHiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView fragmentExposeRecomHiNoRecomFoundTextview;

  @NonNull
  public final GridLayout fragmentExposeRecomHiSummaryGridlayout;

  @NonNull
  public final RelativeLayout fragmentExposeRecomHiSummaryRellayout;

  @NonNull
  public final HorizontalScrollView fragmentExposeRecomHiSummaryScrollview;

  @NonNull
  public final ListView fragmentExposeRecomHiVerticalListview;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentExposeRecomHiBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView fragmentExposeRecomHiNoRecomFoundTextview,
      @NonNull GridLayout fragmentExposeRecomHiSummaryGridlayout,
      @NonNull RelativeLayout fragmentExposeRecomHiSummaryRellayout,
      @NonNull HorizontalScrollView fragmentExposeRecomHiSummaryScrollview,
      @NonNull ListView fragmentExposeRecomHiVerticalListview) {
    this.rootView = rootView;
    this.fragmentExposeRecomHiNoRecomFoundTextview = fragmentExposeRecomHiNoRecomFoundTextview;
    this.fragmentExposeRecomHiSummaryGridlayout = fragmentExposeRecomHiSummaryGridlayout;
    this.fragmentExposeRecomHiSummaryRellayout = fragmentExposeRecomHiSummaryRellayout;
    this.fragmentExposeRecomHiSummaryScrollview = fragmentExposeRecomHiSummaryScrollview;
    this.fragmentExposeRecomHiVerticalListview = fragmentExposeRecomHiVerticalListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeRecomHiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeRecomHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are resolved against it, but
    // attach is always false. Attaching is done next with addView, so the value returned is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_expose_recom_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeRecomHiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      id = R.id.fragment_expose_recom_hi_no_recom_found_textview;
      StyledTextView fragmentExposeRecomHiNoRecomFoundTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeRecomHiNoRecomFoundTextview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_recom_hi_summary_gridlayout;
      GridLayout fragmentExposeRecomHiSummaryGridlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeRecomHiSummaryGridlayout == null) {
        break missingId;
      }

      id = R.id.fragment_expose_recom_hi_summary_rellayout;
      RelativeLayout fragmentExposeRecomHiSummaryRellayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeRecomHiSummaryRellayout == null) {
        break missingId;
      }

      id = R.id.fragment_expose_recom_hi_summary_scrollview;
      HorizontalScrollView fragmentExposeRecomHiSummaryScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeRecomHiSummaryScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_recom_hi_vertical_listview;
      ListView fragmentExposeRecomHiVerticalListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeRecomHiVerticalListview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new FragmentExposeRecomHiBinding((LinearLayout) rootView,
          fragmentExposeRecomHiNoRecomFoundTextview, fragmentExposeRecomHiSummaryGridlayout,
          fragmentExposeRecomHiSummaryRellayout, fragmentExposeRecomHiSummaryScrollview,
          fragmentExposeRecomHiVerticalListview);
    }
    // If, for example, only the grid layout is absent, the walk stops at the second lookup with id
    // still set to the grid layout's id. getResourceName then turns that id into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
