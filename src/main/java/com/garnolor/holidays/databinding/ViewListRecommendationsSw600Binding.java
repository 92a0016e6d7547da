/*
 * Binds view_list_recommendations_sw600, a RelativeLayout whose five required children show a
 * rating as an icon, number, word and count. inflate creates the view and delegates to bind. bind
 * resolves every child before the private constructor runs, so an instance either has all fields
 * set or is never created.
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

public final class ViewListRecommendationsSw600Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind assigns the cast root here, so it equals getRoot().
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

  private ViewListRecommendationsSw600Binding(@NonNull RelativeLayout rootView,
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
  public static ViewListRecommendationsSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must attach the root itself if it needs to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListRecommendationsSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params and
    // still returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_list_recommendations_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListRecommendationsSw600Binding bind(@NonNull View rootView) {
    // A root of another type raises ClassCastException here, before the missing-ID path can run.
    RelativeLayout viewExposeRatingContainer = (RelativeLayout) rootView;

    int id;
    // The label scopes the lookups, and break exits with id naming the view that was not found.
    // For example, a layout that has the first three IDs but lacks view_expose_rating_number
    // yields a message for view_expose_rating_number.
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

      return new ViewListRecommendationsSw600Binding((RelativeLayout) rootView,
          viewExposeRatingContainer, viewExposeRatingCount, viewExposeRatingIcon,
          viewExposeRatingIconLayout, viewExposeRatingNumber, viewExposeRatingWord);
    }
    // The message uses the full resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
