/*
 * Binds view_list_recommendations to typed fields that match ViewExposeRecommendationsBinding
 * field for field. Its RelativeLayout root holds a rating number, word and count, plus an icon
 * inside its own RelativeLayout. Instances are created only through bind, called directly or from
 * either inflate overload, and all five child IDs must be present.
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

public final class ViewListRecommendationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, so getRoot() and this field return one object; no separate container
   * view is looked up.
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

  private ViewListRecommendationsBinding(@NonNull RelativeLayout rootView,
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
  public static ViewListRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). Without a parent, the root gets no layout
    // params from a container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_recommendations, parent, false);
    // The view is added by hand after inflating with attachToRoot false, so the returned root is
    // always the layout root. parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListRecommendationsBinding bind(@NonNull View rootView) {
    RelativeLayout viewExposeRatingContainer = (RelativeLayout) rootView;

    int id;
    // Lookups run in a fixed order: count, icon, icon layout, number, word. The first null stops
    // the search, so only one missing ID is reported even if several are absent.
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

      // rootView is cast a second time here; it is the same object already stored in
      // viewExposeRatingContainer.
      return new ViewListRecommendationsBinding((RelativeLayout) rootView,
          viewExposeRatingContainer, viewExposeRatingCount, viewExposeRatingIcon,
          viewExposeRatingIconLayout, viewExposeRatingNumber, viewExposeRatingWord);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
