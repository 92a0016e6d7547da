/*
 * Binds the item_date_picker_day_header layout, a LinearLayout root with one required
 * StyledTextView. inflate inflates the layout and calls bind, which returns the binding or throws
 * naming the absent text view's id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class ItemDatePickerDayHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView itemDatePickerDayHeaderText;

  private ItemDatePickerDayHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView itemDatePickerDayHeaderText) {
    this.rootView = rootView;
    this.itemDatePickerDayHeaderText = itemDatePickerDayHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date_picker_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePickerDayHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_date_picker_day_header_text;
      StyledTextView itemDatePickerDayHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePickerDayHeaderText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ItemDatePickerDayHeaderBinding((LinearLayout) rootView,
          itemDatePickerDayHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
