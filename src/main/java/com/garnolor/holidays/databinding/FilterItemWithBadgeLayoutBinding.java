/*
 * Binds filter_item_with_badge_layout, a RelativeLayout holding an icon view and a notification
 * text view, to typed fields. inflate builds the tree and passes its root to bind. bind looks up
 * the two children in order, reuses the root as actionbarFilterLayout, and throws a
 * NullPointerException naming the first missing id.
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

public final class FilterItemWithBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView actionbarFilterIcontextview;

  /**
   * Same object as rootView, set from the root by a cast in bind.
   */
  @NonNull
  public final RelativeLayout actionbarFilterLayout;

  @NonNull
  public final StyledTextView actionbarNotifcationTextview;

  private FilterItemWithBadgeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView actionbarFilterIcontextview,
      @NonNull RelativeLayout actionbarFilterLayout,
      @NonNull StyledTextView actionbarNotifcationTextview) {
    this.rootView = rootView;
    this.actionbarFilterIcontextview = actionbarFilterIcontextview;
    this.actionbarFilterLayout = actionbarFilterLayout;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemWithBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemWithBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind gets this layout's root rather than the parent. Attaching
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_item_with_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemWithBadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar_filter_icontextview;
      IconTextView actionbarFilterIcontextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarFilterIcontextview == null) {
        break missingId;
      }

      // Taken between the two lookups. The cast never takes the null path, but a root of another
      // type throws ClassCastException before the second id is checked.
      RelativeLayout actionbarFilterLayout = (RelativeLayout) rootView;

      // The spelling notifcation must match the generated R constant exactly, or this lookup does
      // not compile.
      id = R.id.actionbar_notifcation_textview;
      StyledTextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      return new FilterItemWithBadgeLayoutBinding((RelativeLayout) rootView,
          actionbarFilterIcontextview, actionbarFilterLayout, actionbarNotifcationTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
