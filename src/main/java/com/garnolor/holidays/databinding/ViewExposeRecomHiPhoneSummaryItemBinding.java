/*
 * Holds typed references to five child views of the view_expose_recom_hi_phone_summary_item layout
 * under a LinearLayout root: one RelativeLayout, one IconTextView and three StyledTextViews.
 * inflate builds the view tree and bind resolves the children, returning a binding whose view
 * fields are all non-null or throwing NullPointerException naming the first id it could not find.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewExposeRecomHiPhoneSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemRecomRatingIconLayout;

  @NonNull
  public final StyledTextView itemRecomRatingIconName;

  @NonNull
  public final StyledTextView itemRecomRatingRatingWord;

  @NonNull
  public final IconTextView viewExposeRatingIcon;

  @NonNull
  public final StyledTextView viewExposeRatingNumber;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ViewExposeRecomHiPhoneSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemRecomRatingIconLayout,
      @NonNull StyledTextView itemRecomRatingIconName,
      @NonNull StyledTextView itemRecomRatingRatingWord,
      @NonNull IconTextView viewExposeRatingIcon,
      @NonNull StyledTextView viewExposeRatingNumber) {
    this.rootView = rootView;
    this.itemRecomRatingIconLayout = itemRecomRatingIconLayout;
    this.itemRecomRatingIconName = itemRecomRatingIconName;
    this.itemRecomRatingRatingWord = itemRecomRatingRatingWord;
    this.viewExposeRatingIcon = viewExposeRatingIcon;
    this.viewExposeRatingNumber = viewExposeRatingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExposeRecomHiPhoneSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExposeRecomHiPhoneSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater still uses the parent for layout params but leaves
    // the view unattached; with true, the root is added to the end of parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_expose_recom_hi_phone_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExposeRecomHiPhoneSummaryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each failed null check breaks out at once. If both the
    // icon layout and the rating number are missing, only item_recom_rating_icon_layout is
    // reported.
    missingId: {
      id = R.id.item_recom_rating_icon_layout;
      RelativeLayout itemRecomRatingIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecomRatingIconLayout == null) {
        break missingId;
      }

      id = R.id.item_recom_rating_icon_name;
      StyledTextView itemRecomRatingIconName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecomRatingIconName == null) {
        break missingId;
      }

      id = R.id.item_recom_rating_rating_word;
      StyledTextView itemRecomRatingRatingWord = ViewBindings.findChildViewById(rootView, id);
      if (itemRecomRatingRatingWord == null) {
        break missingId;
      }

      id = R.id.view_expose_rating_icon;
      IconTextView viewExposeRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewExposeRatingIcon == null) {
        break missingId;
      }

      id = R.id.view_expose_rating_number;
      StyledTextView viewExposeRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewExposeRatingNumber == null) {
        break missingId;
      }

      // All five children were found here; the cast throws ClassCastException for any root type
      // other than LinearLayout.
      return new ViewExposeRecomHiPhoneSummaryItemBinding((LinearLayout) rootView,
          itemRecomRatingIconLayout, itemRecomRatingIconName, itemRecomRatingRatingWord,
          viewExposeRatingIcon, viewExposeRatingNumber);
    }
    // getResourceName turns the int id left by the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
