/*
 * Binds R.layout.accommodation_suggestions, whose root LinearLayout is exposed both through
 * getRoot and as fragmentExposeSuggestionContainer, plus one StyledButton found by id. inflate
 * creates the view tree and hands it to bind. bind either returns a binding or throws a
 * NullPointerException naming the missing id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledButton;

public final class AccommodationSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton accommodationSuggestionsHeadline2;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout fragmentExposeSuggestionContainer;

  private AccommodationSuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton accommodationSuggestionsHeadline2,
      @NonNull LinearLayout fragmentExposeSuggestionContainer) {
    this.rootView = rootView;
    this.accommodationSuggestionsHeadline2 = accommodationSuggestionsHeadline2;
    this.fragmentExposeSuggestionContainer = fragmentExposeSuggestionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccommodationSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccommodationSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accommodation_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccommodationSuggestionsBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one to report.
    int id;
    missingId: {
      id = R.id.accommodation_suggestions_headline2;
      // findChildViewById searches the root's descendants, never the root itself, which is why the
      // container below is taken straight from rootView.
      StyledButton accommodationSuggestionsHeadline2 = ViewBindings.findChildViewById(rootView, id);
      if (accommodationSuggestionsHeadline2 == null) {
        break missingId;
      }

      // No lookup is done for the container; it is the root cast to LinearLayout, so a root of any
      // other type throws ClassCastException here.
      LinearLayout fragmentExposeSuggestionContainer = (LinearLayout) rootView;

      return new AccommodationSuggestionsBinding((LinearLayout) rootView,
          accommodationSuggestionsHeadline2, fragmentExposeSuggestionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
