/*
 * Collects the five required child views of the fragment_search_sw720_land layout, plus its
 * RelativeLayout root, into typed final fields. Both inflate overloads end in bind, which can also
 * be called on an existing view tree. bind looks the views up in a fixed order and either returns
 * a fully populated instance or throws, so a constructed binding never holds a null field.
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

public final class FragmentSearchSw720LandBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentSearchSw720LandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentSearchBackground, @NonNull FrameLayout fragmentSearchBoxHolder,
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
  public static FragmentSearchSw720LandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSw720LandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout parameters, and
    // attaching is done by hand so that bind always receives the inflated root itself.
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_sw720_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSw720LandBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view's id for
    // the message. If all five are found, the block returns and the throw is skipped.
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

      // The cast assumes the layout root is a RelativeLayout; any other root fails here with
      // ClassCastException instead.
      return new FragmentSearchSw720LandBinding((RelativeLayout) rootView,
          fragmentSearchBackground, fragmentSearchBoxHolder, fragmentSearchHeaderTitle,
          fragmentSearchHeaderTitle2, fragmentSearchLastSearchesHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
