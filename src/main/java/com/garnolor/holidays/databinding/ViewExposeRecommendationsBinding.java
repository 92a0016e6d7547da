/*
 * Binds the view_expose_recommendations layout to typed fields. The layout has a RelativeLayout
 * root, an icon inside its own RelativeLayout, and three styled text views. Both inflate overloads
 * end in bind, which finds each child by ID and then calls the private constructor, so every
 * public field is set once and is non-null. The root is exposed twice, as getRoot() and as
 * viewExposeRatingContainer.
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
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewExposeRecommendationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout viewExposeRatingContainer;

  @NonNull
  public final StyledTextView viewExposeRatingCount;

  @NonNull
  public final IconTextView viewExposeRatingIcon;

  @NonNull
  public final RelativeLayout viewExposeRatingIconLayout;

  @NonNull
  public final StyledTextView viewExposeRatingNumber;

  @NonNull
  public final StyledTextView viewExposeRatingWord;

  private ViewExposeRecommendationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewExposeRatingContainer,
      @NonNull StyledTextView viewExposeRatingCount, @NonNull IconTextView viewExposeRatingIcon,
      @NonNull RelativeLayout viewExposeRatingIconLayout,
      @NonNull StyledTextView viewExposeRatingNumber, @NonNull StyledTextView viewExposeRatingWord) {
    this.rootView = rootView;
    this.viewExposeRatingContainer = viewExposeRatingContainer;
    this.viewExposeRatingCount = viewExposeRatingCount;
    this.viewExposeRatingIcon = viewExposeRatingIcon;
    this.viewExposeRatingIconLayout = viewExposeRatingIconLayout;
    this.viewExposeRatingNumber = viewExposeRatingNumber;
    this.viewExposeRatingWord = viewExposeRatingWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExposeRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExposeRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from the
    // parent without adding the view. Attaching is done by hand below, so bind always gets the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_expose_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExposeRecommendationsBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before the ID checks run.
    RelativeLayout viewExposeRatingContainer = (RelativeLayout) rootView;

    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out with id left
    // at that view. For example, if the count view exists but the icon does not, the message names
    // view_expose_rating_icon.
    missingId: {
      id = R.id.view_expose_rating_count;
      StyledTextView viewExposeRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (viewExposeRatingCount == null) {
        break missingId;
      }

      id = R.id.view_expose_rating_icon;
      IconTextView viewExposeRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewExposeRatingIcon == null) {
        break missingId;
      }

      id = R.id.view_expose_rating_icon_layout;
      RelativeLayout viewExposeRatingIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewExposeRatingIconLayout == null) {
        break missingId;
      }

      id = R.id.view_expose_rating_number;
      StyledTextView viewExposeRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewExposeRatingNumber == null) {
        break missingId;
      }

      id = R.id.view_expose_rating_word;
      StyledTextView viewExposeRatingWord = ViewBindings.findChildViewById(rootView, id);
      if (viewExposeRatingWord == null) {
        break missingId;
      }

      return new ViewExposeRecommendationsBinding((RelativeLayout) rootView,
          viewExposeRatingContainer, viewExposeRatingCount, viewExposeRatingIcon,
          viewExposeRatingIconLayout, viewExposeRatingNumber, viewExposeRatingWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
