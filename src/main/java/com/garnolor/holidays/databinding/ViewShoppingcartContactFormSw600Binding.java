/*
 * Binds the view_shoppingcart_contact_form_sw600 layout, which has the same seven child ids as the
 * view_shoppingcart_contact_form binding and exposes fields with the same names and types. Only
 * the inflated layout resource and the class differ, so code that fills one form can be mirrored
 * on the other field by field. inflate hands the new view to bind, which checks the children in
 * order and throws at the first one missing.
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

public final class ViewShoppingcartContactFormSw600Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledEditText shoppingcartPeopleformCity;

  @NonNull
  public final StyledEditText shoppingcartPeopleformCompany;

  /**
   * The country picker is a Spinner, and every other form field is a StyledEditText.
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
   * Reachable only from bind, which passes non-null children that have been checked one by one.
   */
  private ViewShoppingcartContactFormSw600Binding(@NonNull LinearLayout rootView,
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
  public static ViewShoppingcartContactFormSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root-level layout attributes that depend on a parent are not
    // applied; use the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartContactFormSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here, because attach is false; adding the view to it
    // happens in the next step when requested.
    View root = inflater.inflate(R.layout.view_shoppingcart_contact_form_sw600, parent, false);
    // True with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartContactFormSw600Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order is city, company, country, email, phone, street, zip. Each break leaves id
    // at the lookup that just failed; for example, a layout lacking only the phone field yields a
    // message naming shoppingcart_peopleform_phone.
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
      // The assignment fixes the inferred type, so a view under this id that is not a Spinner
      // throws ClassCastException instead of breaking out of the block.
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

      // Casting the root to LinearLayout happens only once all children exist, so a wrong root
      // type is reported after the id checks.
      return new ViewShoppingcartContactFormSw600Binding((LinearLayout) rootView,
          shoppingcartPeopleformCity, shoppingcartPeopleformCompany, shoppingcartPeopleformCountry,
          shoppingcartPeopleformEmail, shoppingcartPeopleformPhone, shoppingcartPeopleformStreet,
          shoppingcartPeopleformZip);
    }
    // Reached only from a break; it turns id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
