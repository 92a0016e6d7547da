/*
 * Binds the view_shoppingcart_booking_onrequest_info layout, a LinearLayout root that must contain
 * one StyledTextView. bind needs just one lookup, so it throws inline when that child is missing.
 * The root is exposed twice, through getRoot and through a public field.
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

public final class ViewShoppingcartBookingOnrequestInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout shoppingcartBookingRequestLayout;

  @NonNull
  public final StyledTextView shoppingcartBookingRequestText;

  private ViewShoppingcartBookingOnrequestInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoppingcartBookingRequestLayout,
      @NonNull StyledTextView shoppingcartBookingRequestText) {
    this.rootView = rootView;
    this.shoppingcartBookingRequestLayout = shoppingcartBookingRequestLayout;
    this.shoppingcartBookingRequestText = shoppingcartBookingRequestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartBookingOnrequestInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartBookingOnrequestInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only contributes layout params during inflation.
    View root = inflater.inflate(R.layout.view_shoppingcart_booking_onrequest_info, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartBookingOnrequestInfoBinding bind(@NonNull View rootView) {
    // Cast before the text lookup; a root that is not a LinearLayout throws ClassCastException
    // before any id check.
    LinearLayout shoppingcartBookingRequestLayout = (LinearLayout) rootView;

    int id = R.id.shoppingcart_booking_request_text;
    StyledTextView shoppingcartBookingRequestText = ViewBindings.findChildViewById(rootView, id);
    // A null lookup result means the layout has no view with this id under the root, and it
    // becomes a NullPointerException naming the resource.
    if (shoppingcartBookingRequestText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewShoppingcartBookingOnrequestInfoBinding((LinearLayout) rootView,
        shoppingcartBookingRequestLayout, shoppingcartBookingRequestText);
  }
}
