/*
 * Binds the fragment_search_sw600_land layout to typed fields; it has the same five required
 * children and ids as FragmentSearchSw600Binding, read from fragment_search_sw600_land instead.
 * Callers inflate through either inflate method or call bind on an existing root. bind throws a
 * NullPointerException with the resource name of the first id it cannot find.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class FragmentSearchSw600LandBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentSearchBackground;

  @NonNull
  public final FrameLayout fragmentSearchBoxHolder;

  @NonNull
  public final StyledTextView fragmentSearchHeaderTitle;

  @NonNull
  public final StyledTextView fragmentSearchHeaderTitle2;

  @NonNull
  public final FrameLayout fragmentSearchLastSearchesHolder;

  private FragmentSearchSw600LandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentSearchBackground,
      @NonNull FrameLayout fragmentSearchBoxHolder,
      @NonNull StyledTextView fragmentSearchHeaderTitle,
      @NonNull StyledTextView fragmentSearchHeaderTitle2,
      @NonNull FrameLayout fragmentSearchLastSearchesHolder) {
    this.rootView = rootView;
    this.fragmentSearchBackground = fragmentSearchBackground;
    this.fragmentSearchBoxHolder = fragmentSearchBoxHolder;
    this.fragmentSearchHeaderTitle = fragmentSearchHeaderTitle;
    this.fragmentSearchHeaderTitle2 = fragmentSearchHeaderTitle2;
    this.fragmentSearchLastSearchesHolder = fragmentSearchLastSearchesHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSw600LandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSw600LandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, parent.addView does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_search_sw600_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSw600LandBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Every lookup stores its id before searching; a null breaks out at once, leaving that id for
    // the error path and skipping the rest.
    missingId: {
      id = R.id.fragment_search_background;
      ImageView fragmentSearchBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBackground == null) {
        break missingId;
      }

      id = R.id.fragment_search_box_holder;
      FrameLayout fragmentSearchBoxHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxHolder == null) {
        break missingId;
      }

      id = R.id.fragment_search_header_title;
      StyledTextView fragmentSearchHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHeaderTitle == null) {
        break missingId;
      }

      id = R.id.fragment_search_header_title2;
      // The second title has its own id, so a layout with only one title still fails at this
      // check.
      StyledTextView fragmentSearchHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHeaderTitle2 == null) {
        break missingId;
      }

      id = R.id.fragment_search_last_searches_holder;
      FrameLayout fragmentSearchLastSearchesHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchLastSearchesHolder == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentSearchSw600LandBinding((RelativeLayout) rootView,
          fragmentSearchBackground, fragmentSearchBoxHolder, fragmentSearchHeaderTitle,
          fragmentSearchHeaderTitle2, fragmentSearchLastSearchesHolder);
    }
    // getResourceName converts the leftover numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
