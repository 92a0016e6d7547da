/*
 * Binds the view_shoppingcart_contact_form layout: a LinearLayout root holding six StyledEditText
 * fields and one Spinner. inflate produces the view and passes it to bind, which looks up all
 * seven children by id in a fixed order. The binding is built only when every child is present,
 * and the first absent one ends bind with an exception naming its id. After that, callers read or
 * fill the form through the public final fields.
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
import com.garnolor.holidays.views.StyledEditText;

public final class ViewShoppingcartContactFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledEditText shoppingcartPeopleformCity;

  @NonNull
  public final StyledEditText shoppingcartPeopleformCompany;

  /**
   * The only child here that is not a StyledEditText.
   */
  @NonNull
  public final Spinner shoppingcartPeopleformCountry;

  @NonNull
  public final StyledEditText shoppingcartPeopleformEmail;

  @NonNull
  public final StyledEditText shoppingcartPeopleformPhone;

  @NonNull
  public final StyledEditText shoppingcartPeopleformStreet;

  @NonNull
  public final StyledEditText shoppingcartPeopleformZip;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private ViewShoppingcartContactFormBinding(@NonNull LinearLayout rootView,
      @NonNull StyledEditText shoppingcartPeopleformCity,
      @NonNull StyledEditText shoppingcartPeopleformCompany,
      @NonNull Spinner shoppingcartPeopleformCountry,
      @NonNull StyledEditText shoppingcartPeopleformEmail,
      @NonNull StyledEditText shoppingcartPeopleformPhone,
      @NonNull StyledEditText shoppingcartPeopleformStreet,
      @NonNull StyledEditText shoppingcartPeopleformZip) {
    this.rootView = rootView;
    this.shoppingcartPeopleformCity = shoppingcartPeopleformCity;
    this.shoppingcartPeopleformCompany = shoppingcartPeopleformCompany;
    this.shoppingcartPeopleformCountry = shoppingcartPeopleformCountry;
    this.shoppingcartPeopleformEmail = shoppingcartPeopleformEmail;
    this.shoppingcartPeopleformPhone = shoppingcartPeopleformPhone;
    this.shoppingcartPeopleformStreet = shoppingcartPeopleformStreet;
    this.shoppingcartPeopleformZip = shoppingcartPeopleformZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are available during inflation, so root-level
    // layout attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root detached until the optional addView below,
    // so bind always sees the same root.
    View root = inflater.inflate(R.layout.view_shoppingcart_contact_form, parent, false);
    // When this flag is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartContactFormBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run city, company, country, email, phone, street, zip. If company and zip
    // are both absent, id is left at shoppingcart_peopleform_company when the block is exited, and
    // only that id is reported.
    missingId: {
      id = R.id.shoppingcart_peopleform_city;
      StyledEditText shoppingcartPeopleformCity = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformCity == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_company;
      StyledEditText shoppingcartPeopleformCompany = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformCompany == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_country;
      // The lookup method is generic and infers its type from this assignment; a view with this id
      // that is not a Spinner fails here with ClassCastException rather than returning null.
      Spinner shoppingcartPeopleformCountry = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformCountry == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_email;
      StyledEditText shoppingcartPeopleformEmail = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformEmail == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_phone;
      StyledEditText shoppingcartPeopleformPhone = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformPhone == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_street;
      StyledEditText shoppingcartPeopleformStreet = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformStreet == null) {
        break missingId;
      }

      id = R.id.shoppingcart_peopleform_zip;
      StyledEditText shoppingcartPeopleformZip = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformZip == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all seven children are found.
      return new ViewShoppingcartContactFormBinding((LinearLayout) rootView,
          shoppingcartPeopleformCity, shoppingcartPeopleformCompany, shoppingcartPeopleformCountry,
          shoppingcartPeopleformEmail, shoppingcartPeopleformPhone, shoppingcartPeopleformStreet,
          shoppingcartPeopleformZip);
    }
    // Runs only after a break; it converts the id of the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
