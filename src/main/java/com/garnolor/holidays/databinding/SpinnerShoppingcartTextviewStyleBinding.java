/*
 * Wraps the spinner_shoppingcart_textview_style resource, whose root is itself a StyledTextView,
 * so the binding has no children to look up. Both inflate methods pass the inflated view to bind,
 * which only null-checks it and casts it.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class SpinnerShoppingcartTextviewStyleBinding implements ViewBinding {
  @NonNull
  private final StyledTextView rootView;

  @NonNull
  public final StyledTextView spinnerShoppingcartTextviewStyleTextview;

  private SpinnerShoppingcartTextviewStyleBinding(@NonNull StyledTextView rootView,
      @NonNull StyledTextView spinnerShoppingcartTextviewStyleTextview) {
    // Both fields receive the same object, the root StyledTextView.
    this.rootView = rootView;
    this.spinnerShoppingcartTextviewStyleTextview = spinnerShoppingcartTextviewStyleTextview;
  }

  @Override
  @NonNull
  public StyledTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerShoppingcartTextviewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is created without parent layout params and left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerShoppingcartTextviewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the StyledTextView and not the parent; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_shoppingcart_textview_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerShoppingcartTextviewStyleBinding bind(@NonNull View rootView) {
    // With no id lookups, this check is the only guard against null, and it fails with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a StyledTextView; any other view type throws ClassCastException
    // here.
    StyledTextView spinnerShoppingcartTextviewStyleTextview = (StyledTextView) rootView;

    return new SpinnerShoppingcartTextviewStyleBinding((StyledTextView) rootView,
        spinnerShoppingcartTextviewStyleTextview);
  }
}
