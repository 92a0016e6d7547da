/*
 * Binds the fragment_search_sw720 layout: a background ImageView, two StyledTextView titles and
 * two FrameLayout holders under a RelativeLayout root. Either inflate method ends in bind, which
 * finds each required view by id and throws a NullPointerException naming the first id not found.
 * A returned instance therefore always has every field set.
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

public final class FragmentSearchSw720Binding implements ViewBinding {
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
   * Private; instances come only from bind, which passes it only views it has found.
   */
  private FragmentSearchSw720Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentSearchSw720Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; place getRoot into a container yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSw720Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand through parent.addView, so attachToParent true needs a non-null
    // parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_sw720, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSw720Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Lookups go in field order; for example, if only the box holder is missing, the background is
    // found, id becomes fragment_search_box_holder and the next check breaks out.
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

      // The cast comes last, so a root of another type fails with ClassCastException only once all
      // five views were found.
      return new FragmentSearchSw720Binding((RelativeLayout) rootView,
          fragmentSearchBackground, fragmentSearchBoxHolder, fragmentSearchHeaderTitle,
          fragmentSearchHeaderTitle2, fragmentSearchLastSearchesHolder);
    }
    // Reached only by a break from one of the five null checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
