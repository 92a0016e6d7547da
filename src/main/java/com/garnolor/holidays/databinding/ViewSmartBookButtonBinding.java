/*
 * Binds the smart book button views: a wrap-width book label, a progress wheel and a price text
 * view. Unlike the other bindings, it has only one inflate method, which needs a parent. The
 * layout's views are added into that parent, and the parent then serves as the binding's root.
 * bind resolves the three children beneath whatever root it is given and throws with the resource
 * name of the first one missing.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;
import com.garnolor.holidays.views.WrapWidthTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.Objects;

public final class ViewSmartBookButtonBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, because the root is the caller's parent container and its
   * type is not known here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WrapWidthTextView itemSearchGridviewBookTextview;

  @NonNull
  public final ProgressWheel itemSearchGridviewPriceDoodle;

  @NonNull
  public final StyledTextView itemSearchGridviewPriceTextview;

  private ViewSmartBookButtonBinding(@NonNull View rootView,
      @NonNull WrapWidthTextView itemSearchGridviewBookTextview,
      @NonNull ProgressWheel itemSearchGridviewPriceDoodle,
      @NonNull StyledTextView itemSearchGridviewPriceTextview) {
    this.rootView = rootView;
    this.itemSearchGridviewBookTextview = itemSearchGridviewBookTextview;
    this.itemSearchGridviewPriceDoodle = itemSearchGridviewPriceDoodle;
    this.itemSearchGridviewPriceTextview = itemSearchGridviewPriceTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartBookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is parent, rather than later inside
    // the inflater or bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the layout's views
    // become part of the caller's container.
    inflater.inflate(R.layout.view_smart_book_button, parent);
    // The parent, not the inflated view, is bound as the root, so getRoot returns the caller's
    // container and the lookups search beneath it.
    return bind(parent);
  }

  @NonNull
  public static ViewSmartBookButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_search_gridview_book_textview;
      WrapWidthTextView itemSearchGridviewBookTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewBookTextview == null) {
        break missingId;
      }

      id = R.id.item_search_gridview_price_doodle;
      ProgressWheel itemSearchGridviewPriceDoodle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewPriceDoodle == null) {
        break missingId;
      }

      id = R.id.item_search_gridview_price_textview;
      StyledTextView itemSearchGridviewPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewPriceTextview == null) {
        break missingId;
      }

      // Since no cast is applied, any root type is accepted as long as all three children are
      // found under it.
      return new ViewSmartBookButtonBinding(rootView, itemSearchGridviewBookTextview,
          itemSearchGridviewPriceDoodle, itemSearchGridviewPriceTextview);
    }
    // getResourceName expands the failing id into a package:type/name string so the exception
    // names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
