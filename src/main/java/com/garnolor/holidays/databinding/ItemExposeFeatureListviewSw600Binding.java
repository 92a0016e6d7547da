/*
 * Wraps the item_expose_feature_listview_sw600 layout: a LinearLayout root with a GridLayout and a
 * StyledTextView below it. Both inflate overloads build the view tree from that resource and pass
 * it to bind. bind finds each child by id and either returns a binding holding both views or
 * throws, naming the first id it could not find.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class ItemExposeFeatureListviewSw600Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout itemExposeFeatureGridlayout;

  @NonNull
  public final StyledTextView itemExposeFeatureHeadlineTextview;

  private ItemExposeFeatureListviewSw600Binding(@NonNull LinearLayout rootView,
      @NonNull GridLayout itemExposeFeatureGridlayout,
      @NonNull StyledTextView itemExposeFeatureHeadlineTextview) {
    this.rootView = rootView;
    this.itemExposeFeatureGridlayout = itemExposeFeatureGridlayout;
    this.itemExposeFeatureHeadlineTextview = itemExposeFeatureHeadlineTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExposeFeatureListviewSw600Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a root that has no parent and no layout params taken from one,
    // so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExposeFeatureListviewSw600Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs. A given parent still supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_expose_feature_listview_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExposeFeatureListviewSw600Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks out of this labeled block, which skips the return and
    // reaches the throw. The label and the String named missingId below are in separate
    // namespaces.
    missingId: {
      // Lookups search the views below rootView, in field order, so only the first missing id is
      // reported.
      GridLayout itemExposeFeatureGridlayout = ViewBindings.findChildViewById(rootView, R.id.item_expose_feature_gridlayout);
      if (itemExposeFeatureGridlayout == null) {
        id = R.id.item_expose_feature_gridlayout;
        break missingId;
      }
      StyledTextView itemExposeFeatureHeadlineTextview = ViewBindings.findChildViewById(rootView, R.id.item_expose_feature_headline_textview);
      if (itemExposeFeatureHeadlineTextview == null) {
        id = R.id.item_expose_feature_headline_textview;
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemExposeFeatureListviewSw600Binding((LinearLayout) rootView,
          itemExposeFeatureGridlayout, itemExposeFeatureHeadlineTextview);
    }
    // getResourceName returns the package:type/entry form. For example, a missing headline ends
    // the message with ":id/item_expose_feature_headline_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
