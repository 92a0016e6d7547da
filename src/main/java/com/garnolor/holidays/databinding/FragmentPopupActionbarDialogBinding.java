/*
 * Gives typed references to the views of the fragment_popup_actionbar_dialog layout, whose root
 * must be a RelativeLayout. inflate builds the layout and passes the root to bind, which requires
 * three children by ID and throws naming the first one absent. The fragmentPopupDialogLinLayout
 * field is not looked up; it is the root itself, so it and getRoot return the same object.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class FragmentPopupActionbarDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentPopupDialogContainer;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout fragmentPopupDialogLinLayout;

  /**
   * fragmentPopupDialogContainer, fragmentPopupDialogNoscrollContainer and
   * fragmentPopupDialogScrollview are found independently among the root's descendants; their
   * nesting is not checked.
   */
  @NonNull
  public final FrameLayout fragmentPopupDialogNoscrollContainer;

  @NonNull
  public final ScrollView fragmentPopupDialogScrollview;

  private FragmentPopupActionbarDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentPopupDialogContainer,
      @NonNull RelativeLayout fragmentPopupDialogLinLayout,
      @NonNull FrameLayout fragmentPopupDialogNoscrollContainer,
      @NonNull ScrollView fragmentPopupDialogScrollview) {
    this.rootView = rootView;
    this.fragmentPopupDialogContainer = fragmentPopupDialogContainer;
    this.fragmentPopupDialogLinLayout = fragmentPopupDialogLinLayout;
    this.fragmentPopupDialogNoscrollContainer = fragmentPopupDialogNoscrollContainer;
    this.fragmentPopupDialogScrollview = fragmentPopupDialogScrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupActionbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupActionbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. When attachToParent is
    // true, the next step calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_popup_actionbar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupActionbarDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fragment_popup_dialog_container;
      FrameLayout fragmentPopupDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPopupDialogContainer == null) {
        break missingId;
      }

      // No ID is set before this step, since nothing is looked up. A root that is not a
      // RelativeLayout fails here with a ClassCastException, not the missing-view error.
      RelativeLayout fragmentPopupDialogLinLayout = (RelativeLayout) rootView;

      id = R.id.fragment_popup_dialog_noscroll_container;
      FrameLayout fragmentPopupDialogNoscrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPopupDialogNoscrollContainer == null) {
        break missingId;
      }

      id = R.id.fragment_popup_dialog_scrollview;
      ScrollView fragmentPopupDialogScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPopupDialogScrollview == null) {
        break missingId;
      }

      return new FragmentPopupActionbarDialogBinding((RelativeLayout) rootView,
          fragmentPopupDialogContainer, fragmentPopupDialogLinLayout,
          fragmentPopupDialogNoscrollContainer, fragmentPopupDialogScrollview);
    }
    // id still holds the first ID that was missing, which getResourceName expands into the full
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
