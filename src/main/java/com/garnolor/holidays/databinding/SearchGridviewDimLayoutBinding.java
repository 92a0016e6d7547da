/*
 * Binds the search_gridview_dim_layout layout, whose RelativeLayout root holds an arrow TextView,
 * an inner RelativeLayout and a text TextView, into typed fields. inflate creates the tree and
 * hands the root to bind. bind looks up the arrow, the inner layout and the text in that order. It
 * stops at the first view not found and throws with that view's resource name.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class SearchGridviewDimLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the outer layout, distinct from itemSearchGridviewDimLayout, which
   * bind finds as a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSearchGridviewDimArrow;

  /**
   * Found by id below the root, unlike the layout fields in some sibling bindings that hold the
   * root itself.
   */
  @NonNull
  public final RelativeLayout itemSearchGridviewDimLayout;

  @NonNull
  public final TextView itemSearchGridviewDimText;

  private SearchGridviewDimLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSearchGridviewDimArrow,
      @NonNull RelativeLayout itemSearchGridviewDimLayout,
      @NonNull TextView itemSearchGridviewDimText) {
    this.rootView = rootView;
    this.itemSearchGridviewDimArrow = itemSearchGridviewDimArrow;
    this.itemSearchGridviewDimLayout = itemSearchGridviewDimLayout;
    this.itemSearchGridviewDimText = itemSearchGridviewDimText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGridviewDimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGridviewDimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back. Attaching is
    // optional and done next.
    View root = inflater.inflate(R.layout.search_gridview_dim_layout, parent, false);
    // A null parent combined with attachToParent true fails when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGridviewDimLayoutBinding bind(@NonNull View rootView) {
    // Always equals the id searched most recently, which is the missing one when the block is left
    // early.
    int id;
    missingId: {
      // Order decides the reported id. If the arrow and text exist but the inner layout does not,
      // id ends as item_search_gridview_dim_layout and the text is never searched.
      id = R.id.item_search_gridview_dim_arrow;
      TextView itemSearchGridviewDimArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewDimArrow == null) {
        break missingId;
      }

      id = R.id.item_search_gridview_dim_layout;
      RelativeLayout itemSearchGridviewDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewDimLayout == null) {
        break missingId;
      }

      id = R.id.item_search_gridview_dim_text;
      TextView itemSearchGridviewDimText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewDimText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new SearchGridviewDimLayoutBinding((RelativeLayout) rootView,
          itemSearchGridviewDimArrow, itemSearchGridviewDimLayout, itemSearchGridviewDimText);
    }
    // Only reached via break. It turns the remembered id into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
