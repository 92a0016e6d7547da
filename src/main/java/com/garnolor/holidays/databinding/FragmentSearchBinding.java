/*
 * Binds the four required views of the fragment_search layout, including a HiScrollView, to typed
 * final fields. inflate builds the tree and passes its root to bind, which looks up each ID in a
 * fixed order and creates the binding only once all four are found. The first absent ID stops the
 * lookups and is reported in a NullPointerException carrying its resource name. getRoot returns
 * the RelativeLayout that bind obtained by casting the view it was given.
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
import com.garnolor.holidays.views.HiScrollView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentSearchBackground;

  @NonNull
  public final FrameLayout fragmentSearchBoxHolder;

  @NonNull
  public final FrameLayout fragmentSearchLastSearchesHolder;

  @NonNull
  public final HiScrollView fragmentSearchScrollview;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentSearchBackground, @NonNull FrameLayout fragmentSearchBoxHolder,
      @NonNull FrameLayout fragmentSearchLastSearchesHolder,
      @NonNull HiScrollView fragmentSearchScrollview) {
    this.rootView = rootView;
    this.fragmentSearchBackground = fragmentSearchBackground;
    this.fragmentSearchBoxHolder = fragmentSearchBoxHolder;
    this.fragmentSearchLastSearchesHolder = fragmentSearchLastSearchesHolder;
    this.fragmentSearchScrollview = fragmentSearchScrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and with
    // attachToParent true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    // Lookups run in a fixed order, so when several views are absent the reported ID is the
    // earliest of them.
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

      id = R.id.fragment_search_last_searches_holder;
      FrameLayout fragmentSearchLastSearchesHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchLastSearchesHolder == null) {
        break missingId;
      }

      id = R.id.fragment_search_scrollview;
      // The lookup's return type is inferred from this variable, so a view carrying this ID that
      // is not a HiScrollView fails with ClassCastException here rather than reaching the null
      // check.
      HiScrollView fragmentSearchScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchScrollview == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type surfaces after
      // the ID checks.
      return new FragmentSearchBinding((RelativeLayout) rootView, fragmentSearchBackground,
          fragmentSearchBoxHolder, fragmentSearchLastSearchesHolder, fragmentSearchScrollview);
    }
    // id holds the ID that failed; with the last-searches holder absent, the message names
    // fragment_search_last_searches_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
