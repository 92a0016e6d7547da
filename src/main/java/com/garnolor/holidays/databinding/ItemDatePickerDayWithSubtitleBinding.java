/*
 * Binds the item_date_picker_day_with_subtitle layout: the same ids as the plain day item plus a
 * second text view, itemDatePickerDayTextArrdep. The inflate overloads inflate the layout and call
 * bind. bind finds three required children in order, reuses the root itself as
 * itemDatePickerDayRelLayout, and either returns a binding whose fields are all non-null or
 * throws.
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

public final class ItemDatePickerDayWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemDatePickerDayInnerLinLayout;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout itemDatePickerDayRelLayout;

  @NonNull
  public final StyledTextView itemDatePickerDayText;

  @NonNull
  public final StyledTextView itemDatePickerDayTextArrdep;

  private ItemDatePickerDayWithSubtitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemDatePickerDayInnerLinLayout,
      @NonNull RelativeLayout itemDatePickerDayRelLayout,
      @NonNull StyledTextView itemDatePickerDayText,
      @NonNull StyledTextView itemDatePickerDayTextArrdep) {
    this.rootView = rootView;
    this.itemDatePickerDayInnerLinLayout = itemDatePickerDayInnerLinLayout;
    this.itemDatePickerDayRelLayout = itemDatePickerDayRelLayout;
    this.itemDatePickerDayText = itemDatePickerDayText;
    this.itemDatePickerDayTextArrdep = itemDatePickerDayTextArrdep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerDayWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerDayWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind sees the item root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_date_picker_day_with_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePickerDayWithSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if the inner layout is found but
    // item_date_picker_day_text is not, the exception names item_date_picker_day_text and the
    // arrdep lookup never runs.
    missingId: {
      id = R.id.item_date_picker_day_inner_lin_layout;
      LinearLayout itemDatePickerDayInnerLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePickerDayInnerLinLayout == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it has no null check. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout itemDatePickerDayRelLayout = (RelativeLayout) rootView;

      id = R.id.item_date_picker_day_text;
      StyledTextView itemDatePickerDayText = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePickerDayText == null) {
        break missingId;
      }

      id = R.id.item_date_picker_day_text_arrdep;
      StyledTextView itemDatePickerDayTextArrdep = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePickerDayTextArrdep == null) {
        break missingId;
      }

      return new ItemDatePickerDayWithSubtitleBinding((RelativeLayout) rootView,
          itemDatePickerDayInnerLinLayout, itemDatePickerDayRelLayout, itemDatePickerDayText,
          itemDatePickerDayTextArrdep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
