/*
 * Binds the mini_expose layout into typed fields: the root RelativeLayout, an ImageView, a price
 * RelativeLayout and a title StyledTextView. The image and price ids also appear in
 * ItemSearchGridviewGradientBinding, which binds them the same way. inflate produces the tree and
 * bind resolves it. The root is cast first, then the three children are searched in order, and the
 * first one absent aborts with its resource name.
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
import com.garnolor.holidays.views.StyledTextView;

public final class MiniExposeBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as fragmentSearchMapMiniExpose, so both name one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout fragmentSearchMapMiniExpose;

  @NonNull
  public final ImageView itemSearchGridviewImageview;

  @NonNull
  public final RelativeLayout itemSearchGridviewPriceLayout;

  @NonNull
  public final StyledTextView itemSearchGridviewTitleTextview;

  private MiniExposeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentSearchMapMiniExpose,
      @NonNull ImageView itemSearchGridviewImageview,
      @NonNull RelativeLayout itemSearchGridviewPriceLayout,
      @NonNull StyledTextView itemSearchGridviewTitleTextview) {
    this.rootView = rootView;
    this.fragmentSearchMapMiniExpose = fragmentSearchMapMiniExpose;
    this.itemSearchGridviewImageview = itemSearchGridviewImageview;
    this.itemSearchGridviewPriceLayout = itemSearchGridviewPriceLayout;
    this.itemSearchGridviewTitleTextview = itemSearchGridviewTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniExposeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniExposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the new view. The parent, if given, only sets
    // up matching layout params.
    View root = inflater.inflate(R.layout.mini_expose, parent, false);
    // Requires parent to be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniExposeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any child is checked.
    RelativeLayout fragmentSearchMapMiniExpose = (RelativeLayout) rootView;

    // Each lookup overwrites id first, so on a break it identifies the view that was missing.
    int id;
    missingId: {
      // Order matters for the error. If the image is present but the price layout is absent, id
      // ends as item_search_gridview_price_layout and the title is not searched.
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

      id = R.id.item_search_gridview_title_textview;
      StyledTextView itemSearchGridviewTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewTitleTextview == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as fragmentSearchMapMiniExpose.
      return new MiniExposeBinding((RelativeLayout) rootView, fragmentSearchMapMiniExpose,
          itemSearchGridviewImageview, itemSearchGridviewPriceLayout,
          itemSearchGridviewTitleTextview);
    }
    // Converts the remembered id into a package:type/entry name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
