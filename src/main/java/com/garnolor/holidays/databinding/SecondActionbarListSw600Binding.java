/*
 * Gives typed access to the views of the second_actionbar_list_sw600 resource, using the same six
 * fields, types and ids as the binding for second_actionbar_list. Only the inflated layout
 * differs. Both inflate methods end in bind, which looks up the five children in a fixed order,
 * uses the root LinearLayout as the sixth field, and throws on the first id it cannot find. The
 * only type the two bindings share is ViewBinding, so code written against one class's fields
 * cannot take the other.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledButton;
import com.garnolor.holidays.views.StyledTextView;

public final class SecondActionbarListSw600Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton actionbarFilterTextview;

  @NonNull
  public final StyledTextView secondActionbarCatering;

  @NonNull
  public final LinearLayout secondActionbarCateringLayout;

  @NonNull
  public final StyledButton secondActionbarChangeDate;

  @NonNull
  public final RelativeLayout secondActionbarGreenButton;

  /**
   * Set to the root view itself; the same LinearLayout is returned by getRoot().
   */
  @NonNull
  public final LinearLayout secondActionbarList;

  /**
   * Private, so bind is the only source of instances, and each one has all five looked-up children
   * present.
   */
  private SecondActionbarListSw600Binding(@NonNull LinearLayout rootView,
      @NonNull StyledButton actionbarFilterTextview, @NonNull StyledTextView secondActionbarCatering,
      @NonNull LinearLayout secondActionbarCateringLayout,
      @NonNull StyledButton secondActionbarChangeDate,
      @NonNull RelativeLayout secondActionbarGreenButton,
      @NonNull LinearLayout secondActionbarList) {
    this.rootView = rootView;
    this.actionbarFilterTextview = actionbarFilterTextview;
    this.secondActionbarCatering = secondActionbarCatering;
    this.secondActionbarCateringLayout = secondActionbarCateringLayout;
    this.secondActionbarChangeDate = secondActionbarChangeDate;
    this.secondActionbarGreenButton = secondActionbarGreenButton;
    this.secondActionbarList = secondActionbarList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondActionbarListSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondActionbarListSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view. It is added to
    // parent afterwards only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.second_actionbar_list_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondActionbarListSw600Binding bind(@NonNull View rootView) {
    // Remembers which id is being searched, so the throw below can report the child that broke the
    // chain.
    int id;
    // The first null lookup breaks here, and the later lookups are skipped; the return is reached
    // only if all five succeed.
    missingId: {
      id = R.id.actionbar_filter_textview;
      StyledButton actionbarFilterTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarFilterTextview == null) {
        break missingId;
      }

      id = R.id.second_actionbar_catering;
      StyledTextView secondActionbarCatering = ViewBindings.findChildViewById(rootView, id);
      if (secondActionbarCatering == null) {
        break missingId;
      }

      id = R.id.second_actionbar_catering_layout;
      LinearLayout secondActionbarCateringLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondActionbarCateringLayout == null) {
        break missingId;
      }

      id = R.id.second_actionbar_change_date;
      StyledButton secondActionbarChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (secondActionbarChangeDate == null) {
        break missingId;
      }

      id = R.id.second_actionbar_green_button;
      RelativeLayout secondActionbarGreenButton = ViewBindings.findChildViewById(rootView, id);
      if (secondActionbarGreenButton == null) {
        break missingId;
      }

      // Casting assumes the sw600 layout also has a LinearLayout root; a different root would fail
      // with ClassCastException after the lookups.
      LinearLayout secondActionbarList = (LinearLayout) rootView;

      return new SecondActionbarListSw600Binding((LinearLayout) rootView, actionbarFilterTextview,
          secondActionbarCatering, secondActionbarCateringLayout, secondActionbarChangeDate,
          secondActionbarGreenButton, secondActionbarList);
    }
    // Example: a missing change-date button leaves id at R.id.second_actionbar_change_date, whose
    // package:type/entry name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
