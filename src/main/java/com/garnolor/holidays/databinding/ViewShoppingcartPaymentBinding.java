/*
 * Binds the view_shoppingcart_payment layout, a LinearLayout root with sixteen required children:
 * seven StyledEditTexts, three Spinners, two RadioButtons, one RadioGroup and three LinearLayouts.
 * inflate builds the tree and hands it to bind, which finds every child by ID and passes them,
 * with the root, to the private constructor. If an ID is not found, bind throws a
 * NullPointerException carrying the resource name of the first missing ID in field order. The
 * layout must therefore keep every one of these IDs.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledEditText;

public final class ViewShoppingcartPaymentBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot; unlike the other binding classes here,
   * no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * views of the tree it was bound to. Inflating again produces a new binding rather than updating
   * this one.
   */
  @NonNull
  public final StyledEditText shoppingcartCcCvc;

  @NonNull
  public final LinearLayout shoppingcartCcForm;

  @NonNull
  public final Spinner shoppingcartCcMonth;

  @NonNull
  public final StyledEditText shoppingcartCcNumber;

  @NonNull
  public final StyledEditText shoppingcartCcOwner;

  /**
   * shoppingcartCcRadio and shoppingcartSepaRadio are looked up on their own, separately from
   * shoppingcartPaymentRadiogroup; bind does not check how they are nested in the layout.
   */
  @NonNull
  public final RadioButton shoppingcartCcRadio;

  @NonNull
  public final Spinner shoppingcartCcType;

  @NonNull
  public final Spinner shoppingcartCcYear;

  @NonNull
  public final LinearLayout shoppingcartPartialpaymentsLayout;

  @NonNull
  public final RadioGroup shoppingcartPaymentRadiogroup;

  @NonNull
  public final StyledEditText shoppingcartSepaAccOwner;

  @NonNull
  public final StyledEditText shoppingcartSepaBankName;

  @NonNull
  public final StyledEditText shoppingcartSepaBic;

  @NonNull
  public final LinearLayout shoppingcartSepaForm;

  @NonNull
  public final StyledEditText shoppingcartSepaIban;

  @NonNull
  public final RadioButton shoppingcartSepaRadio;

  /**
   * Takes the root and sixteen children in the same alphabetical order as the fields. Adding a
   * view needs a matching parameter, assignment and lookup in bind.
   */
  private ViewShoppingcartPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledEditText shoppingcartCcCvc, @NonNull LinearLayout shoppingcartCcForm,
      @NonNull Spinner shoppingcartCcMonth, @NonNull StyledEditText shoppingcartCcNumber,
      @NonNull StyledEditText shoppingcartCcOwner, @NonNull RadioButton shoppingcartCcRadio,
      @NonNull Spinner shoppingcartCcType, @NonNull Spinner shoppingcartCcYear,
      @NonNull LinearLayout shoppingcartPartialpaymentsLayout,
      @NonNull RadioGroup shoppingcartPaymentRadiogroup,
      @NonNull StyledEditText shoppingcartSepaAccOwner,
      @NonNull StyledEditText shoppingcartSepaBankName, @NonNull StyledEditText shoppingcartSepaBic,
      @NonNull LinearLayout shoppingcartSepaForm, @NonNull StyledEditText shoppingcartSepaIban,
      @NonNull RadioButton shoppingcartSepaRadio) {
    this.rootView = rootView;
    this.shoppingcartCcCvc = shoppingcartCcCvc;
    this.shoppingcartCcForm = shoppingcartCcForm;
    this.shoppingcartCcMonth = shoppingcartCcMonth;
    this.shoppingcartCcNumber = shoppingcartCcNumber;
    this.shoppingcartCcOwner = shoppingcartCcOwner;
    this.shoppingcartCcRadio = shoppingcartCcRadio;
    this.shoppingcartCcType = shoppingcartCcType;
    this.shoppingcartCcYear = shoppingcartCcYear;
    this.shoppingcartPartialpaymentsLayout = shoppingcartPartialpaymentsLayout;
    this.shoppingcartPaymentRadiogroup = shoppingcartPaymentRadiogroup;
    this.shoppingcartSepaAccOwner = shoppingcartSepaAccOwner;
    this.shoppingcartSepaBankName = shoppingcartSepaBankName;
    this.shoppingcartSepaBic = shoppingcartSepaBic;
    this.shoppingcartSepaForm = shoppingcartSepaForm;
    this.shoppingcartSepaIban = shoppingcartSepaIban;
    this.shoppingcartSepaRadio = shoppingcartSepaRadio;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root is not attached and gets no parent-derived layout params.
   */
  @NonNull
  public static ViewShoppingcartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, so the returned view is the layout root that bind
    // expects; attaching happens on the next line only when asked.
    View root = inflater.inflate(R.layout.view_shoppingcart_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups follow, and each writes id before calling findChildViewById. On the first
    // null, the break skips the remaining lookups and the constructor, leaving id set for the
    // message below. For example, if shoppingcart_cc_cvc is found but shoppingcart_cc_form is not,
    // id holds the ID of shoppingcart_cc_form when the block exits.
    missingId: {
      id = R.id.shoppingcart_cc_cvc;
      StyledEditText shoppingcartCcCvc = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartCcCvc == null) {
        break missingId;
      }

      id = R.id.shoppingcart_cc_form;
      LinearLayout shoppingcartCcForm = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartCcForm == null) {
        break missingId;
      }

      id = R.id.shoppingcart_cc_month;
      Spinner shoppingcartCcMonth = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartCcMonth == null) {
        break missingId;
      }

      id = R.id.shoppingcart_cc_number;
      StyledEditText shoppingcartCcNumber = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartCcNumber == null) {
        break missingId;
      }

      id = R.id.shoppingcart_cc_owner;
      StyledEditText shoppingcartCcOwner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartCcOwner == null) {
        break missingId;
      }

      id = R.id.shoppingcart_cc_radio;
      RadioButton shoppingcartCcRadio = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartCcRadio == null) {
        break missingId;
      }

      id = R.id.shoppingcart_cc_type;
      Spinner shoppingcartCcType = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartCcType == null) {
        break missingId;
      }

      id = R.id.shoppingcart_cc_year;
      Spinner shoppingcartCcYear = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartCcYear == null) {
        break missingId;
      }

      id = R.id.shoppingcart_partialpayments_layout;
      LinearLayout shoppingcartPartialpaymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPartialpaymentsLayout == null) {
        break missingId;
      }

      id = R.id.shoppingcart_payment_radiogroup;
      RadioGroup shoppingcartPaymentRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPaymentRadiogroup == null) {
        break missingId;
      }

      id = R.id.shoppingcart_sepa_acc_owner;
      StyledEditText shoppingcartSepaAccOwner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartSepaAccOwner == null) {
        break missingId;
      }

      id = R.id.shoppingcart_sepa_bank_name;
      StyledEditText shoppingcartSepaBankName = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartSepaBankName == null) {
        break missingId;
      }

      id = R.id.shoppingcart_sepa_bic;
      StyledEditText shoppingcartSepaBic = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartSepaBic == null) {
        break missingId;
      }

      id = R.id.shoppingcart_sepa_form;
      LinearLayout shoppingcartSepaForm = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartSepaForm == null) {
        break missingId;
      }

      id = R.id.shoppingcart_sepa_iban;
      StyledEditText shoppingcartSepaIban = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartSepaIban == null) {
        break missingId;
      }

      id = R.id.shoppingcart_sepa_radio;
      RadioButton shoppingcartSepaRadio = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartSepaRadio == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no argument here is null. The root cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ViewShoppingcartPaymentBinding((LinearLayout) rootView, shoppingcartCcCvc,
          shoppingcartCcForm, shoppingcartCcMonth, shoppingcartCcNumber, shoppingcartCcOwner,
          shoppingcartCcRadio, shoppingcartCcType, shoppingcartCcYear,
          shoppingcartPartialpaymentsLayout, shoppingcartPaymentRadiogroup, shoppingcartSepaAccOwner,
          shoppingcartSepaBankName, shoppingcartSepaBic, shoppingcartSepaForm, shoppingcartSepaIban,
          shoppingcartSepaRadio);
    }
    // The message carries the resource name rather than the integer ID, so the missing view can be
    // found by name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
