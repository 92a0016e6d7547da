/*
 * Holds typed references to the parts of the view_shoppingcart_add_error layout: a LinearLayout
 * root, a StyledTextView and a StyledButton. Both inflate methods end in bind, and bind can also
 * be called on a view that was inflated elsewhere. bind looks each child up once and keeps it in a
 * final field, and it throws if a required child is absent.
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
import com.garnolor.holidays.views.StyledButton;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewShoppingcartAddErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView errorTextView;

  /**
   * Same object as the root view, because bind casts the root into this field instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout shoppingcartAddErrorLayout;

  @NonNull
  public final StyledButton shoppingcartReloadButton;

  private ViewShoppingcartAddErrorBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView errorTextView, @NonNull LinearLayout shoppingcartAddErrorLayout,
      @NonNull StyledButton shoppingcartReloadButton) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.shoppingcartAddErrorLayout = shoppingcartAddErrorLayout;
    this.shoppingcartReloadButton = shoppingcartReloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartAddErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartAddErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still take layout params
    // from it, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.view_shoppingcart_add_error, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartAddErrorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, so the
    // message names that view; for example, a found text view with no button leaves id at the
    // reload button id.
    missingId: {
      id = R.id.errorTextView;
      StyledTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout shoppingcartAddErrorLayout = (LinearLayout) rootView;

      id = R.id.shoppingcart_reload_button;
      StyledButton shoppingcartReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartReloadButton == null) {
        break missingId;
      }

      return new ViewShoppingcartAddErrorBinding((LinearLayout) rootView, errorTextView,
          shoppingcartAddErrorLayout, shoppingcartReloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
