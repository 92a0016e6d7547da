/*
 * Binds the view_shoppingcart_addition layout, a LinearLayout root holding a TableLayout and a
 * StyledBoldTextView. Either inflate method passes the new root to bind. bind resolves both
 * children by id, in a fixed order, before building the immutable binding, so a half-filled
 * binding is never returned.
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
import com.garnolor.holidays.views.StyledBoldTextView;

public final class ViewShoppingcartAdditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout shoppingcartAdditionTable;

  @NonNull
  public final StyledBoldTextView shoppingcartAdditionTableTitle;

  private ViewShoppingcartAdditionBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout shoppingcartAdditionTable,
      @NonNull StyledBoldTextView shoppingcartAdditionTableTitle) {
    this.rootView = rootView;
    this.shoppingcartAdditionTable = shoppingcartAdditionTable;
    this.shoppingcartAdditionTableTitle = shoppingcartAdditionTableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params here, so the root is not yet in
    // the tree when it is bound.
    View root = inflater.inflate(R.layout.view_shoppingcart_addition, parent, false);
    // Requires parent to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartAdditionBinding bind(@NonNull View rootView) {
    int id;
    // The table is checked before the title. If both are missing, the exception names only the
    // table, because the first failure leaves the block at once.
    missingId: {
      id = R.id.shoppingcart_addition_table;
      TableLayout shoppingcartAdditionTable = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAdditionTable == null) {
        break missingId;
      }

      id = R.id.shoppingcart_addition_table_title;
      StyledBoldTextView shoppingcartAdditionTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAdditionTableTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated or supplied root is not a LinearLayout.
      return new ViewShoppingcartAdditionBinding((LinearLayout) rootView, shoppingcartAdditionTable,
          shoppingcartAdditionTableTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
