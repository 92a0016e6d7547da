/*
 * Binds the view_shoppingcart_extra_info layout, a LinearLayout root holding one TableLayout, so
 * callers reach the table without their own lookups. inflate builds the tree and passes it to
 * bind. bind throws a NullPointerException naming shoppingcart_conditions_table if that child is
 * absent.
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

public final class ViewShoppingcartExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout shoppingcartConditions;

  @NonNull
  public final TableLayout shoppingcartConditionsTable;

  private ViewShoppingcartExtraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoppingcartConditions,
      @NonNull TableLayout shoppingcartConditionsTable) {
    this.rootView = rootView;
    this.shoppingcartConditions = shoppingcartConditions;
    this.shoppingcartConditionsTable = shoppingcartConditionsTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand afterwards, so bind always receives the
    // layout root even when a parent is given.
    View root = inflater.inflate(R.layout.view_shoppingcart_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartExtraInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout shoppingcartConditions = (LinearLayout) rootView;

    int id;
    // The single lookup sets id first, so the break leaves the failing ID for the message below.
    // The root cast above runs before it and throws ClassCastException for a non-LinearLayout
    // root.
    missingId: {
      id = R.id.shoppingcart_conditions_table;
      TableLayout shoppingcartConditionsTable = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartConditionsTable == null) {
        break missingId;
      }

      return new ViewShoppingcartExtraInfoBinding((LinearLayout) rootView, shoppingcartConditions,
          shoppingcartConditionsTable);
    }
    // Converts the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
