/*
 * Wraps the item_expose_recom_ty_listview layout: a LinearLayout root holding a StyledTextView and
 * an inner LinearLayout. Both inflate overloads create the tree and pass it to bind. bind returns
 * a binding once both children are found, and otherwise throws, naming the first missing id.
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

public final class ItemExposeRecomTyListviewBinding implements ViewBinding {
  /**
   * The layout's root itself, held so getRoot can hand it to the container that shows this item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView itemExposeRecomTyHeadlineTextview;

  /**
   * This inner LinearLayout is a separate view from rootView, even though the two share a type,
   * and it is found by its own id.
   */
  @NonNull
  public final LinearLayout itemExposeRecomTyLinlayout;

  private ItemExposeRecomTyListviewBinding(@NonNull LinearLayout rootView,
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
  public static ItemExposeRecomTyListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a parentless root with no layout params taken from a parent, so the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExposeRecomTyListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root needed by bind. Attaching, when asked,
    // happens through addView before binding, so parent's layout params are still used.
    View root = inflater.inflate(R.layout.item_expose_recom_ty_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExposeRecomTyListviewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view sets id and breaks here, skipping the return. The later String of the same
    // name is a variable, not this label.
    missingId: {
      // The headline is checked first, so when both views are absent the headline's id is the one
      // reported.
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
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemExposeRecomTyListviewBinding((LinearLayout) rootView,
          itemExposeRecomTyHeadlineTextview, itemExposeRecomTyLinlayout);
    }
    // Turns the numeric id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
