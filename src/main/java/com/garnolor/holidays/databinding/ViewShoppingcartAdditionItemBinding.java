/*
 * Wraps one row of the view_shoppingcart_addition_item layout: a LinearLayout with two
 * StyledTextView children. inflate creates the view and hands it to bind, which fetches the price
 * view and then the text view by id and builds the binding only when both exist. Fields are final,
 * so a binding always points at the same views it was built with.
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

public final class ViewShoppingcartAdditionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView shoppingcartAdditionPrice;

  @NonNull
  public final StyledTextView shoppingcartAdditionText;

  private ViewShoppingcartAdditionItemBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView shoppingcartAdditionPrice,
      @NonNull StyledTextView shoppingcartAdditionText) {
    this.rootView = rootView;
    this.shoppingcartAdditionPrice = shoppingcartAdditionPrice;
    this.shoppingcartAdditionText = shoppingcartAdditionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartAdditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartAdditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching first means bind runs on the same root whatever the flag is; the
    // flag only controls the later addView.
    View root = inflater.inflate(R.layout.view_shoppingcart_addition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartAdditionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order, price then text. The id variable tracks the current step, so a
      // missing text view yields a message naming shoppingcart_addition_text.
      id = R.id.shoppingcart_addition_price;
      StyledTextView shoppingcartAdditionPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAdditionPrice == null) {
        break missingId;
      }

      id = R.id.shoppingcart_addition_text;
      StyledTextView shoppingcartAdditionText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAdditionText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id error.
      return new ViewShoppingcartAdditionItemBinding((LinearLayout) rootView,
          shoppingcartAdditionPrice, shoppingcartAdditionText);
    }
    // Reached only through a break, with id holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
