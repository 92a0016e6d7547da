/*
 * Turns the sw600 variant of the date picker dialog layout into the same fields as
 * FragmentDatePickerDialogBinding. Here the root is a ScrollView, and that root also fills
 * fragmentPeoplePickerScrollView. inflate builds the tree from fragment_date_picker_dialog_sw600
 * and passes it to bind. bind searches ten child ids in order, takes the scroll view from the root
 * itself, and wraps the header in a DialogHeaderViewBinding. The first id that cannot be found
 * ends binding with a NullPointerException naming that id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledButton;
import com.garnolor.holidays.views.StyledTextView;

/**
 * Only bind calls the private constructor, and only after all lookups succeed, so every field of
 * an existing binding is non-null.
 */
public final class FragmentDatePickerDialogSw600Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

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
   * Refers to the same object as rootView, so both fields act on the root.
   */
  @NonNull
  public final ScrollView fragmentPeoplePickerScrollView;

  /**
   * Holds the nested binding, whose root is the view found under the header id.
   */
  @NonNull
  public final DialogHeaderViewBinding header;

  private FragmentDatePickerDialogSw600Binding(@NonNull ScrollView rootView,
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
   * Typed as ScrollView here, while the other date picker binding returns a RelativeLayout, so
   * code shared by both variants can rely only on View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerDialogSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerDialogSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_date_picker_dialog_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerDialogSw600Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips construction and goes to the throw, with id left at the
    // failing lookup.
    missingId: {
      // Order decides which id is reported; for example, with the first four views present and the
      // month title missing, the message names fragment_date_picker_dialog_month_title.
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

      // This id sits on the root, and findChildViewById does not check the view it starts from, so
      // the root is cast instead; a root that is not a ScrollView throws ClassCastException.
      ScrollView fragmentPeoplePickerScrollView = (ScrollView) rootView;

      id = R.id.header;
      // id moves straight from the people picker linear layout to header, because the step above
      // performs no lookup that could fail.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Whatever DialogHeaderViewBinding.bind throws passes out unchanged, since nothing here
      // catches it.
      DialogHeaderViewBinding binding_header = DialogHeaderViewBinding.bind(header);

      // rootView is passed both as the root and, through the earlier cast, as
      // fragmentPeoplePickerScrollView, so both fields hold one object.
      return new FragmentDatePickerDialogSw600Binding((ScrollView) rootView,
          fragmentDatePickerDialogBottomline, fragmentDatePickerDialogMonthHolder,
          fragmentDatePickerDialogMonthLeftArrow, fragmentDatePickerDialogMonthRightArrow,
          fragmentDatePickerDialogMonthTitle, fragmentDatePickerDialogOkButton,
          fragmentDatePickerDialogResetButton, fragmentDatePickerDialogVacancyLegendLayout,
          fragmentPeoplePickerLinearLayout, fragmentPeoplePickerScrollView, binding_header);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
