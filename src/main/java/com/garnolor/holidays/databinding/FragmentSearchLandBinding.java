/*
 * Binds the two FrameLayout containers of the fragment_search_land layout; a caller gets an
 * instance by inflating through either inflate method or by passing an existing root to bind. bind
 * finds both containers by ID in order and builds the binding only when both exist; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class FragmentSearchLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentSearchBoxHolder;

  @NonNull
  public final FrameLayout fragmentSearchLastSearchesHolder;

  private FragmentSearchLandBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentSearchBoxHolder,
      @NonNull FrameLayout fragmentSearchLastSearchesHolder) {
    this.rootView = rootView;
    this.fragmentSearchBoxHolder = fragmentSearchBoxHolder;
    this.fragmentSearchLastSearchesHolder = fragmentSearchLastSearchesHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns this layout's root, not the parent, before bind
    // casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_search_land, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLandBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.fragment_search_box_holder;
      FrameLayout fragmentSearchBoxHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxHolder == null) {
        break missingId;
      }

      id = R.id.fragment_search_last_searches_holder;
      FrameLayout fragmentSearchLastSearchesHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchLastSearchesHolder == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, even once both containers were found.
      return new FragmentSearchLandBinding((RelativeLayout) rootView, fragmentSearchBoxHolder,
          fragmentSearchLastSearchesHolder);
    }
    // An absent box holder, for example, puts com.garnolor.holidays:id/fragment_search_box_holder
    // in the message, and the last-searches holder is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
