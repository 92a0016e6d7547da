/*
 * Wraps the spinner_shoppingcart_textview_style_no_selection resource, whose root is a single
 * StyledTextView exposed through both fields. It has the same shape and field name as the binding
 * for spinner_shoppingcart_textview_style and differs only in which layout is inflated. bind does
 * no id lookups; it null-checks and casts the view.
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

public final class SpinnerShoppingcartTextviewStyleNoSelectionBinding implements ViewBinding {
  @NonNull
  private final StyledTextView rootView;

  @NonNull
  public final StyledTextView spinnerShoppingcartTextviewStyleTextview;

  private SpinnerShoppingcartTextviewStyleNoSelectionBinding(@NonNull StyledTextView rootView,
      @NonNull StyledTextView spinnerShoppingcartTextviewStyleTextview) {
    // Root and the public field are set to the same StyledTextView instance.
    this.rootView = rootView;
    this.spinnerShoppingcartTextviewStyleTextview = spinnerShoppingcartTextviewStyleTextview;
  }

  @Override
  @NonNull
  public StyledTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerShoppingcartTextviewStyleNoSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent layout params are applied and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerShoppingcartTextviewStyleNoSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the text view itself; adding it to
    // parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_shoppingcart_textview_style_no_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerShoppingcartTextviewStyleNoSelectionBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit check is the only null guard, and it throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a StyledTextView, this cast throws ClassCastException.
    StyledTextView spinnerShoppingcartTextviewStyleTextview = (StyledTextView) rootView;

    return new SpinnerShoppingcartTextviewStyleNoSelectionBinding((StyledTextView) rootView,
        spinnerShoppingcartTextviewStyleTextview);
  }
}
