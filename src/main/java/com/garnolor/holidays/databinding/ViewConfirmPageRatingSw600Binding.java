/*
 * Gives typed access to the StyledButton inside the view_confirm_page_rating_sw600 resource, using
 * the same field, id and root type as the binding for view_confirm_page_rating. Only the inflated
 * layout differs. Both inflate methods call bind, which looks up the button, throws if it is
 * absent, and casts the root to LinearLayout.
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

public final class ViewConfirmPageRatingSw600Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton confirmPageRateButton;

  /**
   * Private; bind is the only caller, and it calls only once the rate button exists in the tree.
   */
  private ViewConfirmPageRatingSw600Binding(@NonNull LinearLayout rootView,
      @NonNull StyledButton confirmPageRateButton) {
    this.rootView = rootView;
    this.confirmPageRateButton = confirmPageRateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmPageRatingSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmPageRatingSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout's LinearLayout, then adds it to
    // parent when requested; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.view_confirm_page_rating_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmPageRatingSw600Binding bind(@NonNull View rootView) {
    // Records the id under lookup so the exception below can name it.
    int id;
    missingId: {
      id = R.id.confirm_page_rate_button;
      StyledButton confirmPageRateButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageRateButton == null) {
        break missingId;
      }

      // The cast comes after the lookup: a sw600 layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ViewConfirmPageRatingSw600Binding((LinearLayout) rootView, confirmPageRateButton);
    }
    // With one lookup, a break always means confirm_page_rate_button was absent, and its
    // package:type/entry name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
