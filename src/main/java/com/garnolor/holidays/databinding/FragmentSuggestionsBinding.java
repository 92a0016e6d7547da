/*
 * Binds the fragment_suggestions layout: a StyledTextView, an HRSProgressIndicator and an
 * HListView beneath a RelativeLayout root. The inflate overloads inflate the layout resource and
 * pass the root to bind. bind looks up the three ids in order and either constructs the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;
import com.garnolor.holidays.views.StyledTextView;

import it.sephiroth.android.library.widget.HListView;

public final class FragmentSuggestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledTextView fragmentSearchGridNoResultTextview;

  @NonNull
  public final HRSProgressIndicator fragmentSuggestionDoodle;

  @NonNull
  public final HListView fragmentSuggestionListview;

  private FragmentSuggestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledTextView fragmentSearchGridNoResultTextview,
      @NonNull HRSProgressIndicator fragmentSuggestionDoodle,
      @NonNull HListView fragmentSuggestionListview) {
    this.rootView = rootView;
    this.fragmentSearchGridNoResultTextview = fragmentSearchGridNoResultTextview;
    this.fragmentSuggestionDoodle = fragmentSuggestionDoodle;
    this.fragmentSuggestionListview = fragmentSuggestionListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it provide layout parameters without adding the
    // view. The manual addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.fragment_search_grid_no_result_textview;
      StyledTextView fragmentSearchGridNoResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchGridNoResultTextview == null) {
        break missingId;
      }

      id = R.id.fragment_suggestion_doodle;
      HRSProgressIndicator fragmentSuggestionDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuggestionDoodle == null) {
        break missingId;
      }

      id = R.id.fragment_suggestion_listview;
      HListView fragmentSuggestionListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuggestionListview == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to RelativeLayout and stored for getRoot.
      return new FragmentSuggestionsBinding((RelativeLayout) rootView,
          fragmentSearchGridNoResultTextview, fragmentSuggestionDoodle, fragmentSuggestionListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
