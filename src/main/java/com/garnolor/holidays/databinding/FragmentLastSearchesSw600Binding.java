/*
 * Binds the fragment_last_searches_sw600 layout, a FrameLayout root, to three StyledTextView
 * fields and an HListView. It follows FragmentLastSearchesBinding but adds an inspiration heading
 * and uses an HListView where that binding has a grid. As a result, shared ids such as
 * fragment_last_searches_listview map to different view classes in the two layouts. Both inflate
 * overloads end in bind, which resolves the four children in order and throws on the first missing
 * one.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

import it.sephiroth.android.library.widget.HListView;

public final class FragmentLastSearchesSw600Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyledTextView fragmentLastSearchesHeaderTextview;

  @NonNull
  public final StyledTextView fragmentLastSearchesInspirationHeading;

  @NonNull
  public final HListView fragmentLastSearchesListview;

  @NonNull
  public final StyledTextView fragmentLastSearchesNothingTextview;

  private FragmentLastSearchesSw600Binding(@NonNull FrameLayout rootView,
      @NonNull StyledTextView fragmentLastSearchesHeaderTextview,
      @NonNull StyledTextView fragmentLastSearchesInspirationHeading,
      @NonNull HListView fragmentLastSearchesListview,
      @NonNull StyledTextView fragmentLastSearchesNothingTextview) {
    this.rootView = rootView;
    this.fragmentLastSearchesHeaderTextview = fragmentLastSearchesHeaderTextview;
    this.fragmentLastSearchesInspirationHeading = fragmentLastSearchesInspirationHeading;
    this.fragmentLastSearchesListview = fragmentLastSearchesListview;
    this.fragmentLastSearchesNothingTextview = fragmentLastSearchesNothingTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastSearchesSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastSearchesSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the attach step below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_last_searches_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastSearchesSw600Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup; since checks run in declaration order, the message names the
      // first absent view.
      id = R.id.fragment_last_searches_header_textview;
      StyledTextView fragmentLastSearchesHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLastSearchesHeaderTextview == null) {
        break missingId;
      }

      id = R.id.fragment_last_searches_inspiration_heading;
      StyledTextView fragmentLastSearchesInspirationHeading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLastSearchesInspirationHeading == null) {
        break missingId;
      }

      id = R.id.fragment_last_searches_listview;
      // The same id is typed ExpandableHeightGridView in FragmentLastSearchesBinding. Here the
      // view found must be an HListView, or the assignment throws ClassCastException.
      HListView fragmentLastSearchesListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLastSearchesListview == null) {
        break missingId;
      }

      id = R.id.fragment_last_searches_nothing_textview;
      StyledTextView fragmentLastSearchesNothingTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLastSearchesNothingTextview == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root throws ClassCastException.
      return new FragmentLastSearchesSw600Binding((FrameLayout) rootView,
          fragmentLastSearchesHeaderTextview, fragmentLastSearchesInspirationHeading,
          fragmentLastSearchesListview, fragmentLastSearchesNothingTextview);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
