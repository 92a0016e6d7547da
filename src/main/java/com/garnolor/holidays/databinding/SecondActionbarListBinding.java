/*
 * Gives typed access to the views of the second_actionbar_list resource, a LinearLayout root that
 * contains two StyledButton children, a StyledTextView, a nested LinearLayout and a
 * RelativeLayout. Both inflate methods create the view tree and hand it to bind. bind finds each
 * child by id in a fixed order and throws on the first one missing, so an instance exists only
 * when all five were found. The object keeps only final view references taken at bind time.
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

public final class SecondActionbarListBinding implements ViewBinding {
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
   * Bound to the root LinearLayout itself, not to a child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout secondActionbarList;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private SecondActionbarListBinding(@NonNull LinearLayout rootView,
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
  public static SecondActionbarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondActionbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only on request, so root is always the
    // layout's own top view and never the parent. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.second_actionbar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondActionbarListBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error message after a break names the child
    // that was absent.
    int id;
    // A null from any lookup breaks to the throw; reaching the return means all five children were
    // present.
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

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException after the lookups have already passed.
      LinearLayout secondActionbarList = (LinearLayout) rootView;

      return new SecondActionbarListBinding((LinearLayout) rootView, actionbarFilterTextview,
          secondActionbarCatering, secondActionbarCateringLayout, secondActionbarChangeDate,
          secondActionbarGreenButton, secondActionbarList);
    }
    // Example: if the filter button is found but the catering text is not, id is
    // R.id.second_actionbar_catering and the message carries its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
