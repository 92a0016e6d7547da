/*
 * Gives typed access to the view_confirm_page_erv resource: a LinearLayout root, exposed both as
 * getRoot() and as confirmPageErv, with one StyledTextView child. Both inflate methods end in
 * bind. bind casts the root first and then looks up the child by id, throwing if it is missing.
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

public final class ViewConfirmPageErvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind fills it with the root view, so it is the same LinearLayout that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout confirmPageErv;

  @NonNull
  public final StyledTextView confirmPageInsuranceText;

  /**
   * Private; only bind builds instances, and only after the insurance text view is found.
   */
  private ViewConfirmPageErvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmPageErv,
      @NonNull StyledTextView confirmPageInsuranceText) {
    this.rootView = rootView;
    this.confirmPageErv = confirmPageErv;
    this.confirmPageInsuranceText = confirmPageInsuranceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmPageErvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmPageErvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the LinearLayout itself; the manual addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_confirm_page_erv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmPageErvBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the message below can name it.
    int id;
    missingId: {
      // Unlike the child lookup, this cast runs first: a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout confirmPageErv = (LinearLayout) rootView;

      id = R.id.confirm_page_insurance_text;
      StyledTextView confirmPageInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageInsuranceText == null) {
        break missingId;
      }

      return new ViewConfirmPageErvBinding((LinearLayout) rootView, confirmPageErv,
          confirmPageInsuranceText);
    }
    // With one lookup, any break here means confirm_page_insurance_text was absent, and its
    // package:type/entry resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
