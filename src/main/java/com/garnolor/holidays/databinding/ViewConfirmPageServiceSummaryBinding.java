/*
 * Holds typed references to the views of the view_confirm_page_service_summary layout: a
 * LinearLayout root, an ImageView and six StyledTextViews. Both inflate overloads build the layout
 * and hand its root to bind, and callers that already have the view tree can call bind directly.
 * bind looks up each child by id in a fixed order and builds the binding only if all seven are
 * found, so a returned binding never holds a null view.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewConfirmPageServiceSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView confirmPageAccCity;

  @NonNull
  public final ImageView confirmPageAccImage;

  @NonNull
  public final StyledTextView confirmPageAccName;

  @NonNull
  public final StyledTextView confirmPageFromDate;

  @NonNull
  public final StyledTextView confirmPagePeople;

  @NonNull
  public final StyledTextView confirmPageServiceName;

  @NonNull
  public final StyledTextView confirmPageToDate;

  /**
   * Private, so instances come only from bind after every lookup has passed its null check.
   */
  private ViewConfirmPageServiceSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView confirmPageAccCity, @NonNull ImageView confirmPageAccImage,
      @NonNull StyledTextView confirmPageAccName, @NonNull StyledTextView confirmPageFromDate,
      @NonNull StyledTextView confirmPagePeople, @NonNull StyledTextView confirmPageServiceName,
      @NonNull StyledTextView confirmPageToDate) {
    this.rootView = rootView;
    this.confirmPageAccCity = confirmPageAccCity;
    this.confirmPageAccImage = confirmPageAccImage;
    this.confirmPageAccName = confirmPageAccName;
    this.confirmPageFromDate = confirmPageFromDate;
    this.confirmPagePeople = confirmPagePeople;
    this.confirmPageServiceName = confirmPageServiceName;
    this.confirmPageToDate = confirmPageToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewConfirmPageServiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmPageServiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but attachToRoot is false so
    // the layout's own root comes back; attaching is done below, and with attachToParent true a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_confirm_page_service_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmPageServiceSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break id names the first view not
    // found; with two views missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.confirm_page_acc_city;
      // findChildViewById returns null when no view carries the id; a view with the id but of
      // another type throws ClassCastException here instead.
      StyledTextView confirmPageAccCity = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageAccCity == null) {
        break missingId;
      }

      id = R.id.confirm_page_acc_image;
      ImageView confirmPageAccImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageAccImage == null) {
        break missingId;
      }

      id = R.id.confirm_page_acc_name;
      StyledTextView confirmPageAccName = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageAccName == null) {
        break missingId;
      }

      id = R.id.confirm_page_from_date;
      StyledTextView confirmPageFromDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageFromDate == null) {
        break missingId;
      }

      id = R.id.confirm_page_people;
      StyledTextView confirmPagePeople = ViewBindings.findChildViewById(rootView, id);
      if (confirmPagePeople == null) {
        break missingId;
      }

      id = R.id.confirm_page_service_name;
      StyledTextView confirmPageServiceName = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageServiceName == null) {
        break missingId;
      }

      id = R.id.confirm_page_to_date;
      StyledTextView confirmPageToDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageToDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ViewConfirmPageServiceSummaryBinding((LinearLayout) rootView, confirmPageAccCity,
          confirmPageAccImage, confirmPageAccName, confirmPageFromDate, confirmPagePeople,
          confirmPageServiceName, confirmPageToDate);
    }
    // Turns the int id left by the failed lookup into its resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
