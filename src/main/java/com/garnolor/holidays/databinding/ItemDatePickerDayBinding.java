/*
 * Binds the item_date_picker_day layout, whose RelativeLayout root is exposed twice: through
 * getRoot and as itemDatePickerDayRelLayout. bind looks up the inner LinearLayout and the text
 * view by id and throws for the first one absent. The inflate overloads inflate the layout and
 * delegate to bind.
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
import com.garnolor.holidays.views.StyledTextView;

public final class ItemDatePickerDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemDatePickerDayInnerLinLayout;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout itemDatePickerDayRelLayout;

  @NonNull
  public final StyledTextView itemDatePickerDayText;

  private ItemDatePickerDayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemDatePickerDayInnerLinLayout,
      @NonNull RelativeLayout itemDatePickerDayRelLayout,
      @NonNull StyledTextView itemDatePickerDayText) {
    this.rootView = rootView;
    this.itemDatePickerDayInnerLinLayout = itemDatePickerDayInnerLinLayout;
    this.itemDatePickerDayRelLayout = itemDatePickerDayRelLayout;
    this.itemDatePickerDayText = itemDatePickerDayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the item root itself. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_date_picker_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePickerDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_date_picker_day_inner_lin_layout;
      LinearLayout itemDatePickerDayInnerLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePickerDayInnerLinLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemDatePickerDayRelLayout = (RelativeLayout) rootView;

      id = R.id.item_date_picker_day_text;
      StyledTextView itemDatePickerDayText = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePickerDayText == null) {
        break missingId;
      }

      return new ItemDatePickerDayBinding((RelativeLayout) rootView,
          itemDatePickerDayInnerLinLayout, itemDatePickerDayRelLayout, itemDatePickerDayText);
    }
    // Reached only by a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
