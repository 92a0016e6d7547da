/*
 * Binds the item_expose_feature_listview layout, a LinearLayout root holding a headline and a body
 * StyledTextView. inflate inflates the layout and passes its root to bind. bind looks both ids up
 * in order and throws a NullPointerException naming the first one not found.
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
import com.garnolor.holidays.views.StyledTextView;

public final class ItemExposeFeatureListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView itemExposeFeatureHeadlineTextview;

  @NonNull
  public final StyledTextView itemExposeFeatureTextview;

  private ItemExposeFeatureListviewBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView itemExposeFeatureHeadlineTextview,
      @NonNull StyledTextView itemExposeFeatureTextview) {
    this.rootView = rootView;
    this.itemExposeFeatureHeadlineTextview = itemExposeFeatureHeadlineTextview;
    this.itemExposeFeatureTextview = itemExposeFeatureTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExposeFeatureListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExposeFeatureListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. The manual
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_expose_feature_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExposeFeatureListviewBinding bind(@NonNull View rootView) {
    int id;
    // Only when both lookups succeed is the return reached; any break skips it and lands on the
    // throw below.
    missingId: {
      id = R.id.item_expose_feature_headline_textview;
      StyledTextView itemExposeFeatureHeadlineTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemExposeFeatureHeadlineTextview == null) {
        break missingId;
      }

      id = R.id.item_expose_feature_textview;
      StyledTextView itemExposeFeatureTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemExposeFeatureTextview == null) {
        break missingId;
      }

      return new ItemExposeFeatureListviewBinding((LinearLayout) rootView,
          itemExposeFeatureHeadlineTextview, itemExposeFeatureTextview);
    }
    // The resource name of the failed id makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
