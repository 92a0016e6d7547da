/*
 * Turns the fragment_checkout_price_overview_popup layout into a binding with a LinearLayout root
 * and one required child, which is itself wrapped by ViewShoppingcartAdditionBinding. bind finds
 * that child by id and hands it to the nested binding's bind, so this binding holds a complete
 * nested binding rather than a bare view.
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

public final class FragmentCheckoutPriceOverviewPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewShoppingcartAdditionBinding viewShoppingcartAddition;

  private FragmentCheckoutPriceOverviewPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ViewShoppingcartAdditionBinding viewShoppingcartAddition) {
    this.rootView = rootView;
    this.viewShoppingcartAddition = viewShoppingcartAddition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPriceOverviewPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPriceOverviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_price_overview_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPriceOverviewPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_shoppingcart_addition;
      // Found as a plain View, because typed access to its contents comes from the nested binding
      // built next.
      View viewShoppingcartAddition = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingcartAddition == null) {
        break missingId;
      }
      // Whatever ViewShoppingcartAdditionBinding.bind throws passes straight out of this method,
      // since nothing here catches it.
      ViewShoppingcartAdditionBinding binding_viewShoppingcartAddition = ViewShoppingcartAdditionBinding.bind(viewShoppingcartAddition);

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentCheckoutPriceOverviewPopupBinding((LinearLayout) rootView,
          binding_viewShoppingcartAddition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the single lookup returned null, so the message always names
    // view_shoppingcart_addition.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
