/*
 * Binds the views of the fragment_expose_recom_hi_sw600 layout to typed final fields. This layout
 * has an HListView horizontal list in place of a vertical ListView, alongside the same styled text
 * view, grid layout, relative layout and horizontal scroll view. Both inflate methods delegate to
 * bind, which resolves the five children by id in a fixed order. It throws on the first one it
 * cannot find, so a constructed binding never holds a null field. The root handed to bind is kept
 * and returned by getRoot as a LinearLayout.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

import it.sephiroth.android.library.widget.HListView;

public final class FragmentExposeRecomHiSw600Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks this view first, so if it is missing the error names its id even when later
   * children are missing too.
   */
  @NonNull
  public final HListView fragmentExposeRecomHiHorizontalListview;

  @NonNull
  public final StyledTextView fragmentExposeRecomHiNoRecomFoundTextview;

  @NonNull
  public final GridLayout fragmentExposeRecomHiSummaryGridlayout;

  @NonNull
  public final RelativeLayout fragmentExposeRecomHiSummaryRellayout;

  @NonNull
  public final HorizontalScrollView fragmentExposeRecomHiSummaryScrollview;

  /**
   * Reachable only from bind, after every view has been found and the root cast has succeeded.
   */
  private FragmentExposeRecomHiSw600Binding(@NonNull LinearLayout rootView,
      @NonNull HListView fragmentExposeRecomHiHorizontalListview,
      @NonNull StyledTextView fragmentExposeRecomHiNoRecomFoundTextview,
      @NonNull GridLayout fragmentExposeRecomHiSummaryGridlayout,
      @NonNull RelativeLayout fragmentExposeRecomHiSummaryRellayout,
      @NonNull HorizontalScrollView fragmentExposeRecomHiSummaryScrollview) {
    this.rootView = rootView;
    this.fragmentExposeRecomHiHorizontalListview = fragmentExposeRecomHiHorizontalListview;
    this.fragmentExposeRecomHiNoRecomFoundTextview = fragmentExposeRecomHiNoRecomFoundTextview;
    this.fragmentExposeRecomHiSummaryGridlayout = fragmentExposeRecomHiSummaryGridlayout;
    this.fragmentExposeRecomHiSummaryRellayout = fragmentExposeRecomHiSummaryRellayout;
    this.fragmentExposeRecomHiSummaryScrollview = fragmentExposeRecomHiSummaryScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeRecomHiSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is returned unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeRecomHiSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false, then calling addView only when asked, keeps the
    // return value equal to the layout root. Passing true here would make inflate return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_expose_recom_hi_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeRecomHiSw600Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      id = R.id.fragment_expose_recom_hi_horizontal_listview;
      HListView fragmentExposeRecomHiHorizontalListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeRecomHiHorizontalListview == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // NullPointerException below.
      return new FragmentExposeRecomHiSw600Binding((LinearLayout) rootView,
          fragmentExposeRecomHiHorizontalListview, fragmentExposeRecomHiNoRecomFoundTextview,
          fragmentExposeRecomHiSummaryGridlayout, fragmentExposeRecomHiSummaryRellayout,
          fragmentExposeRecomHiSummaryScrollview);
    }
    // If only the scroll view is absent, all four earlier lookups pass and id ends on the scroll
    // view's id. Its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
