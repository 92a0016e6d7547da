/*
 * Gives typed references to the views of the fragment_popup_dialog layout, whose root must be a
 * RelativeLayout. inflate builds the layout and hands its root to bind. bind requires four
 * children by ID, ending with header, which it wraps in a DialogHeaderViewBinding, and throws
 * naming the first ID it cannot find. fragmentPopupDialogLinLayout is the root itself, so it is
 * the same object getRoot returns.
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

public final class FragmentPopupDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentPopupDialogContainer;

  /**
   * Filled by casting the root in bind, with no ID lookup of its own.
   */
  @NonNull
  public final RelativeLayout fragmentPopupDialogLinLayout;

  @NonNull
  public final FrameLayout fragmentPopupDialogNoscrollContainer;

  @NonNull
  public final ScrollView fragmentPopupDialogScrollview;

  /**
   * Binding built from the child with ID header; because header is looked up last, this exists
   * only when all other children were found.
   */
  @NonNull
  public final DialogHeaderViewBinding header;

  private FragmentPopupDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentPopupDialogContainer,
      @NonNull RelativeLayout fragmentPopupDialogLinLayout,
      @NonNull FrameLayout fragmentPopupDialogNoscrollContainer,
      @NonNull ScrollView fragmentPopupDialogScrollview, @NonNull DialogHeaderViewBinding header) {
    this.rootView = rootView;
    this.fragmentPopupDialogContainer = fragmentPopupDialogContainer;
    this.fragmentPopupDialogLinLayout = fragmentPopupDialogLinLayout;
    this.fragmentPopupDialogNoscrollContainer = fragmentPopupDialogNoscrollContainer;
    this.fragmentPopupDialogScrollview = fragmentPopupDialogScrollview;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The attach is done below and calls addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out with id set to that ID. The checks run in order, so if both the
    // scroll view and header were missing, the scroll view's ID would be named.
    missingId: {
      id = R.id.fragment_popup_dialog_container;
      FrameLayout fragmentPopupDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPopupDialogContainer == null) {
        break missingId;
      }

      // The cast runs between lookups but sets no id; a root that is not a RelativeLayout throws
      // ClassCastException here.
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      DialogHeaderViewBinding headerBinding = DialogHeaderViewBinding.bind(header);

      return new FragmentPopupDialogBinding((RelativeLayout) rootView, fragmentPopupDialogContainer,
          fragmentPopupDialogLinLayout, fragmentPopupDialogNoscrollContainer,
          fragmentPopupDialogScrollview, headerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
