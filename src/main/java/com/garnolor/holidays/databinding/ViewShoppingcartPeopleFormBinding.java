/*
 * Gives typed access to the people form layout: a linear layout root with a mandatory-field text
 * view, a bold title, two spinners and two edit texts for first and last name. The inflate methods
 * turn the layout resource into a view tree and hand it to bind. bind resolves all six children in
 * a fixed order before building the object, so no field is ever left null. If any child is absent,
 * no binding is returned and the caller gets an exception naming the missing id.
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
import com.garnolor.holidays.views.StyledBoldTextView;
import com.garnolor.holidays.views.StyledEditText;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewShoppingcartPeopleFormBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView shoppingcartMandatoryFieldTextview;

  @NonNull
  public final Spinner shoppingcartPeopleformAgeSpinner;

  @NonNull
  public final StyledEditText shoppingcartPeopleformFirstname;

  @NonNull
  public final StyledEditText shoppingcartPeopleformLastname;

  @NonNull
  public final Spinner shoppingcartPeopleformTitle;

  @NonNull
  public final StyledBoldTextView shoppingcartPeopleformTitleForm;

  /**
   * Reached only from bind once all six lookups have returned views, which is what makes the
   * non-null field annotations hold.
   */
  private ViewShoppingcartPeopleFormBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView shoppingcartMandatoryFieldTextview,
      @NonNull Spinner shoppingcartPeopleformAgeSpinner,
      @NonNull StyledEditText shoppingcartPeopleformFirstname,
      @NonNull StyledEditText shoppingcartPeopleformLastname,
      @NonNull Spinner shoppingcartPeopleformTitle,
      @NonNull StyledBoldTextView shoppingcartPeopleformTitleForm) {
    this.rootView = rootView;
    this.shoppingcartMandatoryFieldTextview = shoppingcartMandatoryFieldTextview;
    this.shoppingcartPeopleformAgeSpinner = shoppingcartPeopleformAgeSpinner;
    this.shoppingcartPeopleformFirstname = shoppingcartPeopleformFirstname;
    this.shoppingcartPeopleformLastname = shoppingcartPeopleformLastname;
    this.shoppingcartPeopleformTitle = shoppingcartPeopleformTitle;
    this.shoppingcartPeopleformTitleForm = shoppingcartPeopleformTitleForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartPeopleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will place the root themselves; no parent is supplied, so
    // no layout params are inherited.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartPeopleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view rather than the
    // parent, while still letting the parent supply layout params. Attaching happens only through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_shoppingcart_people_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartPeopleFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the written order and the first null breaks out here, so if both name fields
    // were missing, only the first-name id would be reported.
    missingId: {
      id = R.id.shoppingcart_mandatory_field_textview;
      StyledTextView shoppingcartMandatoryFieldTextview = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartMandatoryFieldTextview == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_age_spinner;
      Spinner shoppingcartPeopleformAgeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformAgeSpinner == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_firstname;
      StyledEditText shoppingcartPeopleformFirstname = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformFirstname == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_lastname;
      StyledEditText shoppingcartPeopleformLastname = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformLastname == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_title;
      Spinner shoppingcartPeopleformTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformTitle == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_title_form;
      StyledBoldTextView shoppingcartPeopleformTitleForm = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformTitleForm == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a LinearLayout, even if every child
      // was found.
      return new ViewShoppingcartPeopleFormBinding((LinearLayout) rootView,
          shoppingcartMandatoryFieldTextview, shoppingcartPeopleformAgeSpinner,
          shoppingcartPeopleformFirstname, shoppingcartPeopleformLastname,
          shoppingcartPeopleformTitle, shoppingcartPeopleformTitleForm);
    }
    // Reached only by a break, with id naming the failed lookup; getResourceName turns it into a
    // readable package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
