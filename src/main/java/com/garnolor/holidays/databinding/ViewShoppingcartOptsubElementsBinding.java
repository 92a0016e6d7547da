/*
 * Binds the view_shoppingcart_optsub_elements layout: a LinearLayout root holding two TableLayouts
 * and a StyledTextView. inflate creates the view tree and passes it to bind, which resolves the
 * three children once and stores them with the root. If any of the three IDs is absent from the
 * tree, bind throws a NullPointerException naming the first one missing in lookup order. Renaming
 * an ID in the layout therefore needs the matching change here.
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
import com.garnolor.holidays.views.StyledTextView;

public final class ViewShoppingcartOptsubElementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself rather than a looked-up child, so it and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout checkoutOptSubElem;

  @NonNull
  public final TableLayout shoppingcartChoiceOptsubElemTable;

  @NonNull
  public final StyledTextView shoppingcartChoiceSubElementsTitle;

  @NonNull
  public final TableLayout shoppingcartOptsubElemTable;

  /**
   * The constructor is private, and bind is its only caller; bind passes the root twice, as
   * rootView and as checkoutOptSubElem.
   */
  private ViewShoppingcartOptsubElementsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkoutOptSubElem,
      @NonNull TableLayout shoppingcartChoiceOptsubElemTable,
      @NonNull StyledTextView shoppingcartChoiceSubElementsTitle,
      @NonNull TableLayout shoppingcartOptsubElemTable) {
    this.rootView = rootView;
    this.checkoutOptSubElem = checkoutOptSubElem;
    this.shoppingcartChoiceOptsubElemTable = shoppingcartChoiceOptsubElemTable;
    this.shoppingcartChoiceSubElementsTitle = shoppingcartChoiceSubElementsTitle;
    this.shoppingcartOptsubElemTable = shoppingcartOptsubElemTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartOptsubElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   * Inflating with attach set to false keeps the returned view as the layout root for bind.
   */
  @NonNull
  public static ViewShoppingcartOptsubElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shoppingcart_optsub_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartOptsubElementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout checkoutOptSubElem = (LinearLayout) rootView;

    int id;
    // Lookups run in the order choice table, title, then table. id is set before each one, so a
    // break carries the missing ID out of the block.
    missingId: {
      id = R.id.shoppingcart_choice_optsub_elem_table;
      TableLayout shoppingcartChoiceOptsubElemTable = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartChoiceOptsubElemTable == null) {
        break missingId;
      }

      id = R.id.shoppingcart_choice_sub_elements_title;
      StyledTextView shoppingcartChoiceSubElementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartChoiceSubElementsTitle == null) {
        break missingId;
      }

      id = R.id.shoppingcart_optsub_elem_table;
      TableLayout shoppingcartOptsubElemTable = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartOptsubElemTable == null) {
        break missingId;
      }

      // Reached only after all three children were found.
      return new ViewShoppingcartOptsubElementsBinding((LinearLayout) rootView, checkoutOptSubElem,
          shoppingcartChoiceOptsubElemTable, shoppingcartChoiceSubElementsTitle,
          shoppingcartOptsubElemTable);
    }
    // getResourceName turns the ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
