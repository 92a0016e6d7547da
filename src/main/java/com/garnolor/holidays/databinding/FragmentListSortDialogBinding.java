/*
 * Gives typed, non-null references to the views of the fragment_list_sort_dialog layout. An
 * inflate overload builds that layout and passes its root to bind. bind finds each required child
 * by ID in a fixed order, wraps the header child in a DialogHeaderViewBinding, and only then calls
 * the private constructor. If any child is missing, bind throws, so a returned instance never
 * holds a partial set of views.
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

public final class FragmentListSortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton fragmentMapTypeBottomButton;

  @NonNull
  public final LinearLayout fragmentMapTypeBottomLayout;

  /**
   * Holds the binding built from the child whose ID is header, not that view itself.
   */
  @NonNull
  public final DialogHeaderViewBinding header;

  /**
   * radio0 to radio4 and radios are each searched for separately among the root's descendants;
   * bind does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioGroup radios;

  private FragmentListSortDialogBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton fragmentMapTypeBottomButton,
      @NonNull LinearLayout fragmentMapTypeBottomLayout, @NonNull DialogHeaderViewBinding header,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioGroup radios) {
    this.rootView = rootView;
    this.fragmentMapTypeBottomButton = fragmentMapTypeBottomButton;
    this.fragmentMapTypeBottomLayout = fragmentMapTypeBottomLayout;
    this.header = header;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radios = radios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply layout params without
    // attaching the view. The attach is done separately below, and it needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSortDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    // Each failed check breaks out of this labelled block with id still set to the ID that failed.
    // The checks run top to bottom, so if radio2 and radios were both missing, the error would
    // name radio2.
    missingId: {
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
      // The header binding is built before the radio lookups and is simply dropped if one of them
      // fails.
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

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radios;
      RadioGroup radios = ViewBindings.findChildViewById(rootView, id);
      if (radios == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here, after every lookup has passed.
      return new FragmentListSortDialogBinding((LinearLayout) rootView, fragmentMapTypeBottomButton,
          fragmentMapTypeBottomLayout, headerBinding, radio0, radio1, radio2, radio3, radio4,
          radios);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
