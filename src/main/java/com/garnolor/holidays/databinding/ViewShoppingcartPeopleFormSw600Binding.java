/*
 * Binds the sw600 people form layout, which has the same title, name, title-spinner and
 * mandatory-field views as the plain people form plus a linear layout that wraps the age area. The
 * two inflate methods build the tree from that resource and defer to bind. bind requires all seven
 * children, resolving them one by one before the private constructor runs. A tree inflated from
 * the other people form layout would fail here, because that layout's binding lists no age layout
 * id. The exception reports the first missing child by resource name.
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

public final class ViewShoppingcartPeopleFormSw600Binding implements ViewBinding {
  /**
   * The root as passed into bind, stored after a cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView shoppingcartMandatoryFieldTextview;

  /**
   * Container around the age spinner; it is bound as its own field so callers can act on the whole
   * age area separately from the spinner inside it.
   */
  @NonNull
  public final LinearLayout shoppingcartPeopleformAgeLayout;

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
   * Private; bind is the only caller, and it reaches this constructor only once all seven views
   * are found.
   */
  private ViewShoppingcartPeopleFormSw600Binding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView shoppingcartMandatoryFieldTextview,
      @NonNull LinearLayout shoppingcartPeopleformAgeLayout,
      @NonNull Spinner shoppingcartPeopleformAgeSpinner,
      @NonNull StyledEditText shoppingcartPeopleformFirstname,
      @NonNull StyledEditText shoppingcartPeopleformLastname,
      @NonNull Spinner shoppingcartPeopleformTitle,
      @NonNull StyledBoldTextView shoppingcartPeopleformTitleForm) {
    this.rootView = rootView;
    this.shoppingcartMandatoryFieldTextview = shoppingcartMandatoryFieldTextview;
    this.shoppingcartPeopleformAgeLayout = shoppingcartPeopleformAgeLayout;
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
  public static ViewShoppingcartPeopleFormSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartPeopleFormSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below does the attaching, so
    // a caller that passes true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.view_shoppingcart_people_form_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartPeopleFormSw600Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A labeled block stands in for early returns: every failed lookup leaves the block with id
    // set to the child that was not found, and the return at its end is reached only when all
    // seven succeed.
    missingId: {
      id = R.id.shoppingcart_mandatory_field_textview;
      StyledTextView shoppingcartMandatoryFieldTextview = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartMandatoryFieldTextview == null) {
        break missingId;
      }

      // Checked before the spinner, so a layout lacking both the age layout and the age spinner
      // reports the age layout id.
      id = R.id.shoppingcart_peopleform_age_layout;
      LinearLayout shoppingcartPeopleformAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPeopleformAgeLayout == null) {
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

      // The cast to LinearLayout fails with ClassCastException if bind was given any other root
      // type.
      return new ViewShoppingcartPeopleFormSw600Binding((LinearLayout) rootView,
          shoppingcartMandatoryFieldTextview, shoppingcartPeopleformAgeLayout,
          shoppingcartPeopleformAgeSpinner, shoppingcartPeopleformFirstname,
          shoppingcartPeopleformLastname, shoppingcartPeopleformTitle,
          shoppingcartPeopleformTitleForm);
    }
    // getResourceName converts the failing id into a package:type/name string so the message
    // points to the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
