/*
 * Binds the fragment_search_sw600 layout: a RelativeLayout root with a background image, two text
 * views and two FrameLayout holders, all required. The inflate methods inflate the layout and hand
 * its root to bind, which looks up each child by id and throws a NullPointerException naming the
 * first one it cannot find. None of these children is an included sub-layout, so each field is the
 * found view itself.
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

public final class FragmentSearchSw600Binding implements ViewBinding {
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

  private FragmentSearchSw600Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentSearchSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSw600Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Lookups run from background to last searches holder and the first null breaks out; for
    // example, a layout missing both title views reports fragment_search_header_title.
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
      StyledTextView fragmentSearchHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHeaderTitle2 == null) {
        break missingId;
      }

      id = R.id.fragment_search_last_searches_holder;
      FrameLayout fragmentSearchLastSearchesHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchLastSearchesHolder == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows up as ClassCastException
      // only when every child was found.
      return new FragmentSearchSw600Binding((RelativeLayout) rootView, fragmentSearchBackground,
          fragmentSearchBoxHolder, fragmentSearchHeaderTitle, fragmentSearchHeaderTitle2,
          fragmentSearchLastSearchesHolder);
    }
    // Builds the message from the resource name of the id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
