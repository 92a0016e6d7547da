/*
 * Binds the view_shoppingcart_agb layout, whose root is a FlowLayout from the
 * org.apmem.tools.layouts library holding five StyledTextView parts. bind looks up the parts one
 * to five in order, stops at the first one it cannot find, and only then builds the binding.
 * Callers go through inflate, or call bind on an existing view, and then read the five public
 * final fields.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

import org.apmem.tools.layouts.FlowLayout;

public final class ViewShoppingcartAgbBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots in the nearby bindings, this root is a FlowLayout, so getRoot
   * returns that type.
   */
  @NonNull
  private final FlowLayout rootView;

  @NonNull
  public final StyledTextView shoppingcartAgbPart1;

  @NonNull
  public final StyledTextView shoppingcartAgbPart2;

  @NonNull
  public final StyledTextView shoppingcartAgbPart3;

  @NonNull
  public final StyledTextView shoppingcartAgbPart4;

  @NonNull
  public final StyledTextView shoppingcartAgbPart5;

  private ViewShoppingcartAgbBinding(@NonNull FlowLayout rootView,
      @NonNull StyledTextView shoppingcartAgbPart1, @NonNull StyledTextView shoppingcartAgbPart2,
      @NonNull StyledTextView shoppingcartAgbPart3, @NonNull StyledTextView shoppingcartAgbPart4,
      @NonNull StyledTextView shoppingcartAgbPart5) {
    this.rootView = rootView;
    this.shoppingcartAgbPart1 = shoppingcartAgbPart1;
    this.shoppingcartAgbPart2 = shoppingcartAgbPart2;
    this.shoppingcartAgbPart3 = shoppingcartAgbPart3;
    this.shoppingcartAgbPart4 = shoppingcartAgbPart4;
    this.shoppingcartAgbPart5 = shoppingcartAgbPart5;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartAgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartAgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching, if asked for, happens after inflation.
    View root = inflater.inflate(R.layout.view_shoppingcart_agb, parent, false);
    // addView is called on parent, so true here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartAgbBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one id variable. For example, if part3 and part4 are both absent, the
    // break after part3 leaves id at shoppingcart_agb_part3, and the message names only that view.
    missingId: {
      id = R.id.shoppingcart_agb_part1;
      StyledTextView shoppingcartAgbPart1 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAgbPart1 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_agb_part2;
      StyledTextView shoppingcartAgbPart2 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAgbPart2 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_agb_part3;
      StyledTextView shoppingcartAgbPart3 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAgbPart3 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_agb_part4;
      StyledTextView shoppingcartAgbPart4 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAgbPart4 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_agb_part5;
      StyledTextView shoppingcartAgbPart5 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAgbPart5 == null) {
        break missingId;
      }

      // The root must be a FlowLayout, or this cast throws ClassCastException after all five parts
      // have been found.
      return new ViewShoppingcartAgbBinding((FlowLayout) rootView, shoppingcartAgbPart1,
          shoppingcartAgbPart2, shoppingcartAgbPart3, shoppingcartAgbPart4, shoppingcartAgbPart5);
    }
    // Reached only when a lookup failed; it turns the remembered id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
