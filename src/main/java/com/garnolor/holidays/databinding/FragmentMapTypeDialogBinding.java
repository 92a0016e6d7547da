/*
 * Gives typed references to the views of the fragment_map_type_dialog layout, whose root must be a
 * LinearLayout. Either inflate overload builds the layout and passes the root to bind. bind finds
 * nine required children by ID in a fixed order and turns the header child into a
 * DialogHeaderViewBinding. It calls the private constructor only when all nine are present;
 * otherwise it throws with the name of the first missing ID.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledButton;

public final class FragmentMapTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * divider and divider2 are kept as plain View, so only their presence is required, not any
   * particular widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final StyledButton fragmentMapTypeBottomButton;

  @NonNull
  public final LinearLayout fragmentMapTypeBottomLayout;

  /**
   * Binding wrapped around the child with ID header, rather than the raw view.
   */
  @NonNull
  public final DialogHeaderViewBinding header;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radios;

  private FragmentMapTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull StyledButton fragmentMapTypeBottomButton,
      @NonNull LinearLayout fragmentMapTypeBottomLayout, @NonNull DialogHeaderViewBinding header,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup radios) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.fragmentMapTypeBottomButton = fragmentMapTypeBottomButton;
    this.fragmentMapTypeBottomLayout = fragmentMapTypeBottomLayout;
    this.header = header;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radios = radios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the layout params. Attaching is done by the check below,
    // which calls addView and so needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapTypeDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    // The lookups run top to bottom, and the first null breaks out with id still naming it. If
    // divider and radios were both absent, only divider would appear in the error.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fragment_map_type_bottom_button;
      StyledButton fragmentMapTypeBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapTypeBottomButton == null) {
        break missingId;
      }

      id = R.id.fragment_map_type_bottom_layout;
      LinearLayout fragmentMapTypeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapTypeBottomLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built once header is found but before radio0 to radio2 are checked, so a later missing
      // radio discards it.
      DialogHeaderViewBinding headerBinding = DialogHeaderViewBinding.bind(header);

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radios;
      RadioGroup radios = ViewBindings.findChildViewById(rootView, id);
      if (radios == null) {
        break missingId;
      }

      return new FragmentMapTypeDialogBinding((LinearLayout) rootView, divider, divider2,
          fragmentMapTypeBottomButton, fragmentMapTypeBottomLayout, headerBinding, radio0, radio1,
          radio2, radios);
    }
    // getResourceName gives the full package:type/entry name for id, so the message names the
    // absent view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
