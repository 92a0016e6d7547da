/*
 * Gives typed references to the views of the fragment_people_picker layout, whose root must be a
 * RelativeLayout. inflate builds the layout and passes the root to bind. bind looks up ten
 * required children by ID in a fixed order, ending with header, which it wraps in a
 * DialogHeaderViewBinding. Only when all ten are found does it call the private constructor;
 * otherwise it throws, naming the first absent ID. getRoot returns the RelativeLayout given to
 * bind.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.PeoplePicker;
import com.garnolor.holidays.views.StyledButton;

public final class FragmentPeoplePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * fragmentPeoplePickerAdult and fragmentPeoplePickerChildren are both PeoplePicker views found
   * under separate IDs. A view with one of these IDs that is not a PeoplePicker makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PeoplePicker fragmentPeoplePickerAdult;

  @NonNull
  public final LinearLayout fragmentPeoplePickerButtons;

  @NonNull
  public final PeoplePicker fragmentPeoplePickerChildren;

  /**
   * Kept as a plain View, so any widget type with this ID satisfies bind.
   */
  @NonNull
  public final View fragmentPeoplePickerChildrenDivider;

  @NonNull
  public final LinearLayout fragmentPeoplePickerChildrenLayout;

  /**
   * The cancel and OK buttons are separate StyledButton children; both must be present, even if a
   * caller only uses one.
   */
  @NonNull
  public final StyledButton fragmentPeoplePickerDialogCancelButton;

  @NonNull
  public final StyledButton fragmentPeoplePickerDialogOkButton;

  @NonNull
  public final LinearLayout fragmentPeoplePickerLinearLayout;

  /**
   * Found like any other child, by ID; bind does not check how it nests with the linear layouts
   * around it.
   */
  @NonNull
  public final ScrollView fragmentPeoplePickerScrollView;

  @NonNull
  public final DialogHeaderViewBinding header;

  private FragmentPeoplePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull PeoplePicker fragmentPeoplePickerAdult,
      @NonNull LinearLayout fragmentPeoplePickerButtons,
      @NonNull PeoplePicker fragmentPeoplePickerChildren,
      @NonNull View fragmentPeoplePickerChildrenDivider,
      @NonNull LinearLayout fragmentPeoplePickerChildrenLayout,
      @NonNull StyledButton fragmentPeoplePickerDialogCancelButton,
      @NonNull StyledButton fragmentPeoplePickerDialogOkButton,
      @NonNull LinearLayout fragmentPeoplePickerLinearLayout,
      @NonNull ScrollView fragmentPeoplePickerScrollView, @NonNull DialogHeaderViewBinding header) {
    this.rootView = rootView;
    this.fragmentPeoplePickerAdult = fragmentPeoplePickerAdult;
    this.fragmentPeoplePickerButtons = fragmentPeoplePickerButtons;
    this.fragmentPeoplePickerChildren = fragmentPeoplePickerChildren;
    this.fragmentPeoplePickerChildrenDivider = fragmentPeoplePickerChildrenDivider;
    this.fragmentPeoplePickerChildrenLayout = fragmentPeoplePickerChildrenLayout;
    this.fragmentPeoplePickerDialogCancelButton = fragmentPeoplePickerDialogCancelButton;
    this.fragmentPeoplePickerDialogOkButton = fragmentPeoplePickerDialogOkButton;
    this.fragmentPeoplePickerLinearLayout = fragmentPeoplePickerLinearLayout;
    this.fragmentPeoplePickerScrollView = fragmentPeoplePickerScrollView;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeoplePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeoplePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only informs the layout params.
    // Adding to parent happens below and requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_people_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeoplePickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    // A null from any lookup breaks out of this block with id holding the failing ID. The order
    // here decides which ID is reported: with both the OK button and header missing, the OK
    // button's ID is named.
    missingId: {
      id = R.id.fragment_people_picker_adult;
      PeoplePicker fragmentPeoplePickerAdult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerAdult == null) {
        break missingId;
      }

      id = R.id.fragment_people_picker_buttons;
      LinearLayout fragmentPeoplePickerButtons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerButtons == null) {
        break missingId;
      }

      id = R.id.fragment_people_picker_children;
      PeoplePicker fragmentPeoplePickerChildren = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerChildren == null) {
        break missingId;
      }

      id = R.id.fragment_people_picker_children_divider;
      View fragmentPeoplePickerChildrenDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerChildrenDivider == null) {
        break missingId;
      }

      id = R.id.fragment_people_picker_children_layout;
      LinearLayout fragmentPeoplePickerChildrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerChildrenLayout == null) {
        break missingId;
      }

      id = R.id.fragment_people_picker_dialog_cancel_button;
      StyledButton fragmentPeoplePickerDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.fragment_people_picker_dialog_ok_button;
      StyledButton fragmentPeoplePickerDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerDialogOkButton == null) {
        break missingId;
      }

      id = R.id.fragment_people_picker_linear_layout;
      LinearLayout fragmentPeoplePickerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_people_picker_scroll_view;
      ScrollView fragmentPeoplePickerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeoplePickerScrollView == null) {
        break missingId;
      }

      // header is looked up last, so its binding is built only after the other nine children have
      // been found.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      DialogHeaderViewBinding headerBinding = DialogHeaderViewBinding.bind(header);

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentPeoplePickerBinding((RelativeLayout) rootView, fragmentPeoplePickerAdult,
          fragmentPeoplePickerButtons, fragmentPeoplePickerChildren,
          fragmentPeoplePickerChildrenDivider, fragmentPeoplePickerChildrenLayout,
          fragmentPeoplePickerDialogCancelButton, fragmentPeoplePickerDialogOkButton,
          fragmentPeoplePickerLinearLayout, fragmentPeoplePickerScrollView, headerBinding);
    }
    // getResourceName turns id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
