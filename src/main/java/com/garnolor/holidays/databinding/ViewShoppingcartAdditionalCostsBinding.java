/*
 * Binds the view_shoppingcart_additional_costs layout, whose LinearLayout root holds one required
 * TableLayout. With a single lookup, bind checks it inline and throws at once, with no labelled
 * block. inflate and bind follow the same path as the other bindings in the package.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class ViewShoppingcartAdditionalCostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout shoppingcartAdditionalCosts;

  @NonNull
  public final TableLayout shoppingcartAdditionalCostsTable;

  private ViewShoppingcartAdditionalCostsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoppingcartAdditionalCosts,
      @NonNull TableLayout shoppingcartAdditionalCostsTable) {
    this.rootView = rootView;
    this.shoppingcartAdditionalCosts = shoppingcartAdditionalCosts;
    this.shoppingcartAdditionalCostsTable = shoppingcartAdditionalCostsTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartAdditionalCostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartAdditionalCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout params without adding the view
    // yet.
    View root = inflater.inflate(R.layout.view_shoppingcart_additional_costs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartAdditionalCostsBinding bind(@NonNull View rootView) {
    // The cast comes before the table lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the missing-child check is reached.
    LinearLayout shoppingcartAdditionalCosts = (LinearLayout) rootView;

    int id = R.id.shoppingcart_additional_costs_table;
    TableLayout shoppingcartAdditionalCostsTable = ViewBindings.findChildViewById(rootView, id);
    // A missing table turns into a NullPointerException whose message carries the full resource
    // name of the table id.
    if (shoppingcartAdditionalCostsTable == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewShoppingcartAdditionalCostsBinding((LinearLayout) rootView,
        shoppingcartAdditionalCosts, shoppingcartAdditionalCostsTable);
  }
}
