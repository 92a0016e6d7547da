/*
 * Binds view_people_picker, a LinearLayout with a title, a number text view, and minus and plus
 * icon views, to typed fields. bind looks up the four children in the order minus, number, plus,
 * title, and builds the instance only if all are found. The inflate overloads create the view
 * first and then call bind. The binding sets no listeners or text; it only exposes the views.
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

public final class ViewPeoplePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this ID must be an IconTextView. findChildViewById's generic result is cast at
   * the assignment in bind, so a different class fails there with ClassCastException.
   */
  @NonNull
  public final IconTextView viewPeoplePickerMinusButton;

  @NonNull
  public final StyledTextView viewPeoplePickerNumberTextView;

  @NonNull
  public final IconTextView viewPeoplePickerPlusButton;

  @NonNull
  public final StyledTextView viewPeoplePickerTitleTextView;

  private ViewPeoplePickerBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView viewPeoplePickerMinusButton,
      @NonNull StyledTextView viewPeoplePickerNumberTextView,
      @NonNull IconTextView viewPeoplePickerPlusButton,
      @NonNull StyledTextView viewPeoplePickerTitleTextView) {
    this.rootView = rootView;
    this.viewPeoplePickerMinusButton = viewPeoplePickerMinusButton;
    this.viewPeoplePickerNumberTextView = viewPeoplePickerNumberTextView;
    this.viewPeoplePickerPlusButton = viewPeoplePickerPlusButton;
    this.viewPeoplePickerTitleTextView = viewPeoplePickerTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeoplePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeoplePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The view is added after inflation so bind
    // receives the LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.view_people_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPeoplePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set. For example, if the plus button is absent,
    // the message names view_people_picker_plus_button even when the title is also absent.
    missingId: {
      id = R.id.view_people_picker_minus_button;
      IconTextView viewPeoplePickerMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPeoplePickerMinusButton == null) {
        break missingId;
      }

      id = R.id.view_people_picker_number_textView;
      StyledTextView viewPeoplePickerNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewPeoplePickerNumberTextView == null) {
        break missingId;
      }

      id = R.id.view_people_picker_plus_button;
      IconTextView viewPeoplePickerPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPeoplePickerPlusButton == null) {
        break missingId;
      }

      id = R.id.view_people_picker_title_textView;
      StyledTextView viewPeoplePickerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewPeoplePickerTitleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a wrong root type
      // surfaces after the ID checks.
      return new ViewPeoplePickerBinding((LinearLayout) rootView, viewPeoplePickerMinusButton,
          viewPeoplePickerNumberTextView, viewPeoplePickerPlusButton, viewPeoplePickerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
