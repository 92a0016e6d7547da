/*
 * Turns the fragment_date_picker_dialog layout, with its RelativeLayout root, into typed final
 * fields. These cover the month holder and title, the left and right arrow containers, the ok and
 * reset buttons, a vacancy legend, a people-picker LinearLayout and ScrollView, and a header. Both
 * inflate overloads end in bind, which looks up eleven children by id in a fixed order and builds
 * the binding only if all of them are found. The first absent child stops the process with a
 * NullPointerException naming it. The header view goes through DialogHeaderViewBinding.bind, so
 * the header field exposes that nested binding rather than a plain View.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledButton;
import com.garnolor.holidays.views.StyledTextView;

/**
 * Only bind calls the private constructor, and it does so only after every lookup has succeeded,
 * so each field of an existing binding is non-null.
 */
public final class FragmentDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentDatePickerDialogBottomline;

  @NonNull
  public final FrameLayout fragmentDatePickerDialogMonthHolder;

  @NonNull
  public final LinearLayout fragmentDatePickerDialogMonthLeftArrow;

  @NonNull
  public final LinearLayout fragmentDatePickerDialogMonthRightArrow;

  @NonNull
  public final StyledTextView fragmentDatePickerDialogMonthTitle;

  @NonNull
  public final StyledButton fragmentDatePickerDialogOkButton;

  @NonNull
  public final StyledButton fragmentDatePickerDialogResetButton;

  @NonNull
  public final LinearLayout fragmentDatePickerDialogVacancyLegendLayout;

  @NonNull
  public final LinearLayout fragmentPeoplePickerLinearLayout;

  /**
   * Found here as a child by lookup; in the sw600 binding the same field is the root itself.
   */
  @NonNull
  public final ScrollView fragmentPeoplePickerScrollView;

  /**
   * Holds the nested binding, whose root is the view found under the header id.
   */
  @NonNull
  public final DialogHeaderViewBinding header;

  private FragmentDatePickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentDatePickerDialogBottomline,
      @NonNull FrameLayout fragmentDatePickerDialogMonthHolder,
      @NonNull LinearLayout fragmentDatePickerDialogMonthLeftArrow,
      @NonNull LinearLayout fragmentDatePickerDialogMonthRightArrow,
      @NonNull StyledTextView fragmentDatePickerDialogMonthTitle,
      @NonNull StyledButton fragmentDatePickerDialogOkButton,
      @NonNull StyledButton fragmentDatePickerDialogResetButton,
      @NonNull LinearLayout fragmentDatePickerDialogVacancyLegendLayout,
      @NonNull LinearLayout fragmentPeoplePickerLinearLayout,
      @NonNull ScrollView fragmentPeoplePickerScrollView, @NonNull DialogHeaderViewBinding header) {
    this.rootView = rootView;
    this.fragmentDatePickerDialogBottomline = fragmentDatePickerDialogBottomline;
    this.fragmentDatePickerDialogMonthHolder = fragmentDatePickerDialogMonthHolder;
    this.fragmentDatePickerDialogMonthLeftArrow = fragmentDatePickerDialogMonthLeftArrow;
    this.fragmentDatePickerDialogMonthRightArrow = fragmentDatePickerDialogMonthRightArrow;
    this.fragmentDatePickerDialogMonthTitle = fragmentDatePickerDialogMonthTitle;
    this.fragmentDatePickerDialogOkButton = fragmentDatePickerDialogOkButton;
    this.fragmentDatePickerDialogResetButton = fragmentDatePickerDialogResetButton;
    this.fragmentDatePickerDialogVacancyLegendLayout = fragmentDatePickerDialogVacancyLegendLayout;
    this.fragmentPeoplePickerLinearLayout = fragmentPeoplePickerLinearLayout;
    this.fragmentPeoplePickerScrollView = fragmentPeoplePickerScrollView;
    this.header = header;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use that type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root from a container, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; with attachToParent
    // true and a null parent, addView fails before bind runs.
    View root = inflater.inflate(R.layout.fragment_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips construction and jumps to the throw below, carrying the id set just before
    // the failed lookup.
    missingId: {
      // First of eleven lookups. With the bottomline and month holder present but the left arrow
      // missing, the block exits with id holding fragment_date_picker_dialog_month_left_arrow, and
      // the later views are never searched.
      id = R.id.fragment_date_picker_dialog_bottomline;
      LinearLayout fragmentDatePickerDialogBottomline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDatePickerDialogBottomline == null) {
        break missingId;
      }

      id = R.id.fragment_date_picker_dialog_month_holder;
      FrameLayout fragmentDatePickerDialogMonthHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDatePickerDialogMonthHolder == null) {
        break missingId;
      }

      id = R.id.fragment_date_picker_dialog_month_left_arrow;
      LinearLayout fragmentDatePickerDialogMonthLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDatePickerDialogMonthLeftArrow == null) {
        break missingId;
      }

      id = R.id.fragment_date_picker_dialog_month_right_arrow;
      LinearLayout fragmentDatePickerDialogMonthRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDatePickerDialogMonthRightArrow == null) {
        break missingId;
      }

      id = R.id.fragment_date_picker_dialog_month_title;
      StyledTextView fragmentDatePickerDialogMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDatePickerDialogMonthTitle == null) {
        break missingId;
      }

      id = R.id.fragment_date_picker_dialog_ok_button;
      StyledButton fragmentDatePickerDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDatePickerDialogOkButton == null) {
        break missingId;
      }

      id = R.id.fragment_date_picker_dialog_reset_button;
      StyledButton fragmentDatePickerDialogResetButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDatePickerDialogResetButton == null) {
        break missingId;
      }

      id = R.id.fragment_date_picker_dialog_vacancy_legend_layout;
      LinearLayout fragmentDatePickerDialogVacancyLegendLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDatePickerDialogVacancyLegendLayout == null) {
        break missingId;
      }

      id = R.id.fragment_people_picker_linear_layout;
      LinearLayout fragmentPeoplePickerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerLinearLayout == null) {
        break missingId;
      }

      // Unlike in the sw600 layout, this scroll view is a child reached by lookup, not the root.
      id = R.id.fragment_people_picker_scroll_view;
      ScrollView fragmentPeoplePickerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerScrollView == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View, because typed access to its contents comes from the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Whatever DialogHeaderViewBinding.bind throws passes out of this method unchanged, since
      // nothing here catches it.
      DialogHeaderViewBinding binding_header = DialogHeaderViewBinding.bind(header);

      // Reached only when all eleven children were found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentDatePickerDialogBinding((RelativeLayout) rootView,
          fragmentDatePickerDialogBottomline, fragmentDatePickerDialogMonthHolder,
          fragmentDatePickerDialogMonthLeftArrow, fragmentDatePickerDialogMonthRightArrow,
          fragmentDatePickerDialogMonthTitle, fragmentDatePickerDialogOkButton,
          fragmentDatePickerDialogResetButton, fragmentDatePickerDialogVacancyLegendLayout,
          fragmentPeoplePickerLinearLayout, fragmentPeoplePickerScrollView, binding_header);
    }
    // getResourceName maps the int id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
