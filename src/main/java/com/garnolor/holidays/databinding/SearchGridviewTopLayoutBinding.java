/*
 * Gives typed access to the views of the search_gridview_top_layout resource, whose root is a
 * RelativeLayout holding two IconTextView children and two StyledTextView children. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated view to bind.
 * Both routes end in bind, which looks up each child by its resource id and stops at the first one
 * it cannot find. The resulting object holds only final references, so it keeps the views found at
 * bind time and no other state.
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

public final class SearchGridviewTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView itemFavouriteGridviewRemoveImageview;

  @NonNull
  public final IconTextView itemSearchGridviewHeart;

  @NonNull
  public final StyledTextView itemSearchGridviewRegionTextview;

  @NonNull
  public final StyledTextView itemSearchGridviewTitleTextview;

  /**
   * Not a separate child: bind fills it with the root view itself, so it and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemSearchGridviewTopLayout;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed bind's
   * lookups.
   */
  private SearchGridviewTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView itemFavouriteGridviewRemoveImageview,
      @NonNull IconTextView itemSearchGridviewHeart,
      @NonNull StyledTextView itemSearchGridviewRegionTextview,
      @NonNull StyledTextView itemSearchGridviewTitleTextview,
      @NonNull RelativeLayout itemSearchGridviewTopLayout) {
    this.rootView = rootView;
    this.itemFavouriteGridviewRemoveImageview = itemFavouriteGridviewRemoveImageview;
    this.itemSearchGridviewHeart = itemSearchGridviewHeart;
    this.itemSearchGridviewRegionTextview = itemSearchGridviewRegionTextview;
    this.itemSearchGridviewTitleTextview = itemSearchGridviewTitleTextview;
    this.itemSearchGridviewTopLayout = itemSearchGridviewTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGridviewTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without parent layout params and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGridviewTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards.
    // LayoutInflater returns the parent, not the inflated view, when it attaches itself, and bind
    // needs the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.search_gridview_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGridviewTopLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error can name exactly the
    // child that was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below; falling
    // through to the return means all four children were found.
    missingId: {
      id = R.id.item_favourite_gridview_remove_imageview;
      IconTextView itemFavouriteGridviewRemoveImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemFavouriteGridviewRemoveImageview == null) {
        break missingId;
      }

      id = R.id.item_search_gridview_heart;
      IconTextView itemSearchGridviewHeart = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewHeart == null) {
        break missingId;
      }

      id = R.id.item_search_gridview_region_textview;
      StyledTextView itemSearchGridviewRegionTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewRegionTextview == null) {
        break missingId;
      }

      id = R.id.item_search_gridview_title_textview;
      StyledTextView itemSearchGridviewTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewTitleTextview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout itemSearchGridviewTopLayout = (RelativeLayout) rootView;

      return new SearchGridviewTopLayoutBinding((RelativeLayout) rootView,
          itemFavouriteGridviewRemoveImageview, itemSearchGridviewHeart,
          itemSearchGridviewRegionTextview, itemSearchGridviewTitleTextview,
          itemSearchGridviewTopLayout);
    }
    // Example: if the remove view is found but the heart is not, id still holds
    // R.id.item_search_gridview_heart, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
