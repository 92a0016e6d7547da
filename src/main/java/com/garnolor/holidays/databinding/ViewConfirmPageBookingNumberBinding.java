/*
 * Gives typed access to the single StyledTextView inside the view_confirm_page_booking_number
 * resource, whose root is a LinearLayout. Both inflate methods pass the inflated tree to bind.
 * bind looks up that one child, throws if it is absent, and otherwise casts the root and builds
 * the binding.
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

public final class ViewConfirmPageBookingNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView confirmPageBookingNumberTextview;

  /**
   * Private; bind is the only caller, and it calls only once the text view is found.
   */
  private ViewConfirmPageBookingNumberBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView confirmPageBookingNumberTextview) {
    this.rootView = rootView;
    this.confirmPageBookingNumberTextview = confirmPageBookingNumberTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmPageBookingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmPageBookingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's LinearLayout, then adds it to parent on request;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_confirm_page_booking_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmPageBookingNumberBinding bind(@NonNull View rootView) {
    // Stores the looked-up id so the exception can name it if the lookup fails.
    int id;
    missingId: {
      id = R.id.confirm_page_booking_number_textview;
      StyledTextView confirmPageBookingNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageBookingNumberTextview == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewConfirmPageBookingNumberBinding((LinearLayout) rootView,
          confirmPageBookingNumberTextview);
    }
    // With one lookup, reaching this line always means confirm_page_booking_number_textview was
    // missing, and its package:type/entry name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
