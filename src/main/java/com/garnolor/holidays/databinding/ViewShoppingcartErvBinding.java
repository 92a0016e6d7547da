/*
 * Wraps an inflated view_shoppingcart_erv layout whose root is a LinearLayout, and holds direct
 * references to a CheckBox, a LinearLayout container, two StyledRadioButtons, a RadioGroup and
 * five StyledTextViews. Callers get an instance from inflate, which builds the view tree and hands
 * it to bind, or from bind on a tree they already have. bind resolves every reference once, so
 * later access needs no lookups. If a required ID is not found under the root, bind throws a
 * NullPointerException naming the first such ID, so the layout and this class must keep the same
 * set of IDs.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledRadioButton;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewShoppingcartErvBinding implements ViewBinding {
  /**
   * This is the same object as shoppingcartErvLayout, because bind passes the root for both, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox shoppingcartErvAgbCheckbox;

  @NonNull
  public final LinearLayout shoppingcartErvAgbContainer;

  /**
   * This field is not looked up by ID: bind assigns the root itself here, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout shoppingcartErvLayout;

  @NonNull
  public final StyledRadioButton shoppingcartErvNo;

  @NonNull
  public final RadioGroup shoppingcartErvRadiogroup;

  @NonNull
  public final StyledRadioButton shoppingcartErvYes;

  @NonNull
  public final StyledTextView shoppingcartInsuranceAgbPart1;

  @NonNull
  public final StyledTextView shoppingcartInsuranceAgbPart2;

  @NonNull
  public final StyledTextView shoppingcartInsuranceAgbPart3;

  @NonNull
  public final StyledTextView shoppingcartInsuranceAgbPart4;

  @NonNull
  public final StyledTextView shoppingcartInsuranceAgbPart5;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every child for null. It only stores the references.
   */
  private ViewShoppingcartErvBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox shoppingcartErvAgbCheckbox,
      @NonNull LinearLayout shoppingcartErvAgbContainer, @NonNull LinearLayout shoppingcartErvLayout,
      @NonNull StyledRadioButton shoppingcartErvNo, @NonNull RadioGroup shoppingcartErvRadiogroup,
      @NonNull StyledRadioButton shoppingcartErvYes,
      @NonNull StyledTextView shoppingcartInsuranceAgbPart1,
      @NonNull StyledTextView shoppingcartInsuranceAgbPart2,
      @NonNull StyledTextView shoppingcartInsuranceAgbPart3,
      @NonNull StyledTextView shoppingcartInsuranceAgbPart4,
      @NonNull StyledTextView shoppingcartInsuranceAgbPart5) {
    this.rootView = rootView;
    this.shoppingcartErvAgbCheckbox = shoppingcartErvAgbCheckbox;
    this.shoppingcartErvAgbContainer = shoppingcartErvAgbContainer;
    this.shoppingcartErvLayout = shoppingcartErvLayout;
    this.shoppingcartErvNo = shoppingcartErvNo;
    this.shoppingcartErvRadiogroup = shoppingcartErvRadiogroup;
    this.shoppingcartErvYes = shoppingcartErvYes;
    this.shoppingcartInsuranceAgbPart1 = shoppingcartInsuranceAgbPart1;
    this.shoppingcartInsuranceAgbPart2 = shoppingcartInsuranceAgbPart2;
    this.shoppingcartInsuranceAgbPart3 = shoppingcartInsuranceAgbPart3;
    this.shoppingcartInsuranceAgbPart4 = shoppingcartInsuranceAgbPart4;
    this.shoppingcartInsuranceAgbPart5 = shoppingcartInsuranceAgbPart5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ViewShoppingcartErvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so the parent still supplies layout params while bind
   * receives the layout root, and then adds the view itself when asked. If attachToParent is true
   * with a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static ViewShoppingcartErvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shoppingcart_erv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartErvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the resource ID into id before its lookup, so breaking out of this block
    // leaves id holding exactly the ID that was not found. Lookups run in field order, and the
    // first missing one ends the search.
    missingId: {
      id = R.id.shoppingcart_erv_agb_checkbox;
      CheckBox shoppingcartErvAgbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartErvAgbCheckbox == null) {
        break missingId;
      }

      id = R.id.shoppingcart_erv_agb_container;
      LinearLayout shoppingcartErvAgbContainer = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartErvAgbContainer == null) {
        break missingId;
      }

      // The root is used as this field rather than searched for, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout shoppingcartErvLayout = (LinearLayout) rootView;

      id = R.id.shoppingcart_erv_no;
      StyledRadioButton shoppingcartErvNo = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartErvNo == null) {
        break missingId;
      }

      id = R.id.shoppingcart_erv_radiogroup;
      RadioGroup shoppingcartErvRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartErvRadiogroup == null) {
        break missingId;
      }

      id = R.id.shoppingcart_erv_yes;
      StyledRadioButton shoppingcartErvYes = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartErvYes == null) {
        break missingId;
      }

      id = R.id.shoppingcart_insurance_agb_part1;
      StyledTextView shoppingcartInsuranceAgbPart1 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartInsuranceAgbPart1 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_insurance_agb_part2;
      StyledTextView shoppingcartInsuranceAgbPart2 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartInsuranceAgbPart2 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_insurance_agb_part3;
      StyledTextView shoppingcartInsuranceAgbPart3 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartInsuranceAgbPart3 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_insurance_agb_part4;
      StyledTextView shoppingcartInsuranceAgbPart4 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartInsuranceAgbPart4 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_insurance_agb_part5;
      StyledTextView shoppingcartInsuranceAgbPart5 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartInsuranceAgbPart5 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root appears twice here, once as rootView
      // and once as shoppingcartErvLayout.
      return new ViewShoppingcartErvBinding((LinearLayout) rootView, shoppingcartErvAgbCheckbox,
          shoppingcartErvAgbContainer, shoppingcartErvLayout, shoppingcartErvNo,
          shoppingcartErvRadiogroup, shoppingcartErvYes, shoppingcartInsuranceAgbPart1,
          shoppingcartInsuranceAgbPart2, shoppingcartInsuranceAgbPart3, shoppingcartInsuranceAgbPart4,
          shoppingcartInsuranceAgbPart5);
    }
    // Turns the numeric ID into its resource name so the exception message shows which view the
    // layout lacks. For example, if the checkbox lookup failed first, the message names
    // shoppingcart_erv_agb_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
