/*
 * Binds the quantity sub-element row, a linear layout holding one spinner and one styled text
 * view. Inflating goes through bind, which requires both children and then builds the object, so
 * each field is set on any returned instance. A missing child causes an exception naming its id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewShoppingcartQuantitySubElementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner shoppingcartQuantityOptElementSpinner;

  @NonNull
  public final StyledTextView shoppingcartQuantityOptElementTextview;

  private ViewShoppingcartQuantitySubElementsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner shoppingcartQuantityOptElementSpinner,
      @NonNull StyledTextView shoppingcartQuantityOptElementTextview) {
    this.rootView = rootView;
    this.shoppingcartQuantityOptElementSpinner = shoppingcartQuantityOptElementSpinner;
    this.shoppingcartQuantityOptElementTextview = shoppingcartQuantityOptElementTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartQuantitySubElementsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartQuantitySubElementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_shoppingcart_quantity_sub_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartQuantitySubElementsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The spinner is checked first, so if both children are missing the spinner id is the one
    // reported.
    missingId: {
      id = R.id.shoppingcart_quantity_opt_element_spinner;
      Spinner shoppingcartQuantityOptElementSpinner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartQuantityOptElementSpinner == null) {
        break missingId;
      }

      id = R.id.shoppingcart_quantity_opt_element_textview;
      StyledTextView shoppingcartQuantityOptElementTextview = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartQuantityOptElementTextview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view handed to bind is a LinearLayout.
      return new ViewShoppingcartQuantitySubElementsBinding((LinearLayout) rootView,
          shoppingcartQuantityOptElementSpinner, shoppingcartQuantityOptElementTextview);
    }
    // Reached only after a break, with id naming the absent child; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
