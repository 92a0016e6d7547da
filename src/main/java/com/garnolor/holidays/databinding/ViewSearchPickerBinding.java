/*
 * Binds view_search_picker, a LinearLayout holding an icon and upper, lower and number styled text
 * views, to typed public fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves icon, lower, number and upper in that order, and calls the private
 * constructor only when all four exist. A missing view ends binding with a NullPointerException
 * that names its ID.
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
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewSearchPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and final, so a binding always refers to the views found at bind
   * time.
   */
  @NonNull
  public final IconTextView viewSearchPickerIcon;

  @NonNull
  public final StyledTextView viewSearchPickerLowerTextView;

  @NonNull
  public final StyledTextView viewSearchPickerNumberTextView;

  @NonNull
  public final StyledTextView viewSearchPickerUpperTextView;

  private ViewSearchPickerBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView viewSearchPickerIcon,
      @NonNull StyledTextView viewSearchPickerLowerTextView,
      @NonNull StyledTextView viewSearchPickerNumberTextView,
      @NonNull StyledTextView viewSearchPickerUpperTextView) {
    this.rootView = rootView;
    this.viewSearchPickerIcon = viewSearchPickerIcon;
    this.viewSearchPickerLowerTextView = viewSearchPickerLowerTextView;
    this.viewSearchPickerNumberTextView = viewSearchPickerNumberTextView;
    this.viewSearchPickerUpperTextView = viewSearchPickerUpperTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params; adding happens below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_search_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception below names the first view that was
    // missing.
    missingId: {
      id = R.id.view_search_picker_icon;
      IconTextView viewSearchPickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchPickerIcon == null) {
        break missingId;
      }

      id = R.id.view_search_picker_lower_textView;
      StyledTextView viewSearchPickerLowerTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchPickerLowerTextView == null) {
        break missingId;
      }

      id = R.id.view_search_picker_number_textView;
      StyledTextView viewSearchPickerNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchPickerNumberTextView == null) {
        break missingId;
      }

      id = R.id.view_search_picker_upper_textView;
      StyledTextView viewSearchPickerUpperTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchPickerUpperTextView == null) {
        break missingId;
      }

      return new ViewSearchPickerBinding((LinearLayout) rootView, viewSearchPickerIcon,
          viewSearchPickerLowerTextView, viewSearchPickerNumberTextView,
          viewSearchPickerUpperTextView);
    }
    // Reports the missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
