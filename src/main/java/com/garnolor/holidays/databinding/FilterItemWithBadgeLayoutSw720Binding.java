/*
 * Turns the filter_item_with_badge_layout_sw720 layout into typed final fields, so callers can use
 * its views without looking them up. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind checks each required child
 * and throws as soon as one is absent. The root is a RelativeLayout that also serves as
 * actionbarFilterLayout, so those two fields hold the same object.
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

public final class FilterItemWithBadgeLayoutSw720Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView actionbarFilterIcontextview;

  @NonNull
  public final RelativeLayout actionbarFilterLayout;

  @NonNull
  public final StyledTextView actionbarNotifcationTextview;

  @NonNull
  public final StyledTextView filterItemTitle;

  private FilterItemWithBadgeLayoutSw720Binding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView actionbarFilterIcontextview,
      @NonNull RelativeLayout actionbarFilterLayout,
      @NonNull StyledTextView actionbarNotifcationTextview,
      @NonNull StyledTextView filterItemTitle) {
    this.rootView = rootView;
    this.actionbarFilterIcontextview = actionbarFilterIcontextview;
    this.actionbarFilterLayout = actionbarFilterLayout;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
    this.filterItemTitle = filterItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemWithBadgeLayoutSw720Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and the result is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemWithBadgeLayoutSw720Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens below, and attachToParent true with a null parent fails at addView rather than in
    // bind.
    View root = inflater.inflate(R.layout.filter_item_with_badge_layout_sw720, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemWithBadgeLayoutSw720Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first missing one breaks out; for example, with the
    // icon found but actionbar_notifcation_textview absent, id still holds that second id when the
    // block exits.
    missingId: {
      id = R.id.actionbar_filter_icontextview;
      IconTextView actionbarFilterIcontextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarFilterIcontextview == null) {
        break missingId;
      }

      // This id sits on the root, and findChildViewById does not check the view it starts from, so
      // the root is taken by cast instead; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout actionbarFilterLayout = (RelativeLayout) rootView;

      id = R.id.actionbar_notifcation_textview;
      StyledTextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      id = R.id.filter_item_title;
      StyledTextView filterItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTitle == null) {
        break missingId;
      }

      return new FilterItemWithBadgeLayoutSw720Binding((RelativeLayout) rootView,
          actionbarFilterIcontextview, actionbarFilterLayout, actionbarNotifcationTextview,
          filterItemTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // ending in id/ and the entry name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
