/*
 * Binds the item_search_gridview_gradient layout, a RelativeLayout holding an ImageView and a
 * nested RelativeLayout, into typed fields. inflate creates the view tree and hands its root to
 * bind. bind resolves the two children by id and fails with the name of the first one it cannot
 * find.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class ItemSearchGridviewGradientBinding implements ViewBinding {
  /**
   * Returned by getRoot. The two public fields are children found below it, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSearchGridviewImageview;

  @NonNull
  public final RelativeLayout itemSearchGridviewPriceLayout;

  private ItemSearchGridviewGradientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSearchGridviewImageview,
      @NonNull RelativeLayout itemSearchGridviewPriceLayout) {
    this.rootView = rootView;
    this.itemSearchGridviewImageview = itemSearchGridviewImageview;
    this.itemSearchGridviewPriceLayout = itemSearchGridviewPriceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGridviewGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGridviewGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only shapes the root's layout params, so the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.item_search_gridview_gradient, parent, false);
    // Requires a non-null parent in this case, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGridviewGradientBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failed search leaves id equal to the view that is missing.
    int id;
    missingId: {
      // The image is searched first. If it is absent, the price layout is not looked up, and the
      // error names item_search_gridview_imageview.
      id = R.id.item_search_gridview_imageview;
      ImageView itemSearchGridviewImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewImageview == null) {
        break missingId;
      }

      id = R.id.item_search_gridview_price_layout;
      RelativeLayout itemSearchGridviewPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewPriceLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new ItemSearchGridviewGradientBinding((RelativeLayout) rootView,
          itemSearchGridviewImageview, itemSearchGridviewPriceLayout);
    }
    // Reached only through a break, turning the remembered id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
