/*
 * Wraps the date picker's month layout, whose root view is itself a ScrollerGridView, so the
 * binding exposes that one view twice: once as the root and once as the named grid field. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing view to bind,
 * and both routes end in bind, which casts the root.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolor.holidays.R;
import com.garnolor.holidays.datepicker.ScrollerGridView;

public final class FragmentDatePickerMonthBinding implements ViewBinding {
  @NonNull
  private final ScrollerGridView rootView;

  @NonNull
  public final ScrollerGridView datePickerMonthGridview;

  private FragmentDatePickerMonthBinding(@NonNull ScrollerGridView rootView,
      @NonNull ScrollerGridView datePickerMonthGridview) {
    this.rootView = rootView;
    this.datePickerMonthGridview = datePickerMonthGridview;
  }

  @Override
  @NonNull
  public ScrollerGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date_picker_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerMonthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the grid is the root, and a root of any other type makes
    // this cast throw ClassCastException.
    ScrollerGridView datePickerMonthGridview = (ScrollerGridView) rootView;

    return new FragmentDatePickerMonthBinding((ScrollerGridView) rootView,
        datePickerMonthGridview
    );
  }
}
