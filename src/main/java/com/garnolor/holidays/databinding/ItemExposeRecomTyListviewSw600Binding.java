/*
 * Wraps the item_expose_recom_ty_listview_sw600 layout: a LinearLayout root with a StyledTextView
 * and an inner LinearLayout. It uses the same two R.id constants, field names and types as
 * ItemExposeRecomTyListviewBinding, and only the layout resource differs. inflate creates the tree
 * and passes it to bind, which returns a binding when both children exist and otherwise throws,
 * naming the first missing id.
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

public final class ItemExposeRecomTyListviewSw600Binding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView itemExposeRecomTyHeadlineTextview;

  /**
   * Found by its own id, so it is never the same object as rootView.
   */
  @NonNull
  public final LinearLayout itemExposeRecomTyLinlayout;

  private ItemExposeRecomTyListviewSw600Binding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView itemExposeRecomTyHeadlineTextview,
      @NonNull LinearLayout itemExposeRecomTyLinlayout) {
    this.rootView = rootView;
    this.itemExposeRecomTyHeadlineTextview = itemExposeRecomTyHeadlineTextview;
    this.itemExposeRecomTyLinlayout = itemExposeRecomTyLinlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExposeRecomTyListviewSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container. The caller adds
    // it where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExposeRecomTyListviewSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not told to attach, so it returns the layout root that bind needs. The optional
    // addView then attaches it while keeping parent's layout params.
    View root = inflater.inflate(R.layout.item_expose_recom_ty_listview_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExposeRecomTyListviewSw600Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup stores its id and breaks out to the throw. A successful pass returns from
    // inside the block and never reaches the throw.
    missingId: {
      // Searches rootView's descendants in field order. With both views absent, only the headline
      // id is reported.
      StyledTextView itemExposeRecomTyHeadlineTextview = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_ty_headline_textview);
      if (itemExposeRecomTyHeadlineTextview == null) {
        id = R.id.item_expose_recom_ty_headline_textview;
        break missingId;
      }
      LinearLayout itemExposeRecomTyLinlayout = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_ty_linlayout);
      if (itemExposeRecomTyLinlayout == null) {
        id = R.id.item_expose_recom_ty_linlayout;
        break missingId;
      }
      // Requires the layout's root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ItemExposeRecomTyListviewSw600Binding((LinearLayout) rootView,
          itemExposeRecomTyHeadlineTextview, itemExposeRecomTyLinlayout);
    }
    // For example, a missing inner layout ends the message with
    // ":id/item_expose_recom_ty_linlayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
