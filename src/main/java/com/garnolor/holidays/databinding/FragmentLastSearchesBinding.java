/*
 * Binds the fragment_last_searches layout, a FrameLayout root, to a header StyledTextView, an
 * ExpandableHeightGridView and a second StyledTextView. Each inflate overload passes its root to
 * bind, which resolves the three children by id in order and throws on the first absent one, so a
 * returned binding has all three set.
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
import com.garnolor.holidays.search.ExpandableHeightGridView;
import com.garnolor.holidays.views.StyledTextView;

public final class FragmentLastSearchesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyledTextView fragmentLastSearchesHeaderTextview;

  @NonNull
  public final ExpandableHeightGridView fragmentLastSearchesListview;

  @NonNull
  public final StyledTextView fragmentLastSearchesNothingTextview;

  private FragmentLastSearchesBinding(@NonNull FrameLayout rootView,
      @NonNull StyledTextView fragmentLastSearchesHeaderTextview,
      @NonNull ExpandableHeightGridView fragmentLastSearchesListview,
      @NonNull StyledTextView fragmentLastSearchesNothingTextview) {
    this.rootView = rootView;
    this.fragmentLastSearchesHeaderTextview = fragmentLastSearchesHeaderTextview;
    this.fragmentLastSearchesListview = fragmentLastSearchesListview;
    this.fragmentLastSearchesNothingTextview = fragmentLastSearchesNothingTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below so that inflate returns the layout root for bind; parent,
    // if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_last_searches, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastSearchesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The header is looked up first, so if several views are absent the message names this id.
      id = R.id.fragment_last_searches_header_textview;
      StyledTextView fragmentLastSearchesHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLastSearchesHeaderTextview == null) {
        break missingId;
      }

      id = R.id.fragment_last_searches_listview;
      // The field is typed ExpandableHeightGridView, so the view under this id must be that class
      // for the assignment to succeed.
      ExpandableHeightGridView fragmentLastSearchesListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLastSearchesListview == null) {
        break missingId;
      }

      id = R.id.fragment_last_searches_nothing_textview;
      StyledTextView fragmentLastSearchesNothingTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLastSearchesNothingTextview == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentLastSearchesBinding((FrameLayout) rootView,
          fragmentLastSearchesHeaderTextview, fragmentLastSearchesListview,
          fragmentLastSearchesNothingTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
