/*
 * Gives typed access to the StyledButton inside the view_confirm_page_rating resource, whose root
 * is a LinearLayout. Both inflate methods call bind, which looks up the button by id and throws if
 * it is absent; otherwise it casts the root and builds the binding.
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

public final class ViewConfirmPageRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton confirmPageRateButton;

  /**
   * Private; instances come only from bind, after the button has been found.
   */
  private ViewConfirmPageRatingBinding(@NonNull LinearLayout rootView,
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
  public static ViewConfirmPageRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmPageRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view; it is added to parent only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_confirm_page_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmPageRatingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the throw can report it.
    int id;
    missingId: {
      id = R.id.confirm_page_rate_button;
      StyledButton confirmPageRateButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageRateButton == null) {
        break missingId;
      }

      // The root is cast here, after the lookup; a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ViewConfirmPageRatingBinding((LinearLayout) rootView, confirmPageRateButton);
    }
    // Reached only when confirm_page_rate_button is missing; getResourceName turns that id into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
