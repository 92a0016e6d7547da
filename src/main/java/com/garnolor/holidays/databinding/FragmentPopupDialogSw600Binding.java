/*
 * Binds the views of the fragment_popup_dialog_sw600 layout to typed final fields, so callers
 * reach them without repeated lookups. The inflate overloads build the view tree from the layout
 * and pass its root to bind. bind resolves each required child by ID in a fixed order and wraps
 * the header child in a nested DialogHeaderViewBinding. If any ID is absent, bind throws a
 * NullPointerException naming the first one missed, so a partly filled binding is never returned.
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

public final class FragmentPopupDialogSw600Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentPopupDialogContainer;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout fragmentPopupDialogLinLayout;

  @NonNull
  public final FrameLayout fragmentPopupDialogNoscrollContainer;

  @NonNull
  public final ScrollView fragmentPopupDialogScrollview;

  /**
   * Nested binding over the header child, so the header's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final DialogHeaderViewBinding header;

  /**
   * Private, so bind is the only path that creates an instance, and only after every lookup has
   * succeeded.
   */
  private FragmentPopupDialogSw600Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentPopupDialogSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not resolved against any
    // container and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupDialogSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout parameters; attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_popup_dialog_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupDialogSw600Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.fragment_popup_dialog_container;
      FrameLayout fragmentPopupDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPopupDialogContainer == null) {
        break missingId;
      }

      // No lookup happens here, so rootView must itself be a RelativeLayout or this cast throws
      // ClassCastException.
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
      // The header's inner views are checked by its own bind, and a missing one fails there rather
      // than in this block.
      DialogHeaderViewBinding binding_header = DialogHeaderViewBinding.bind(header);

      return new FragmentPopupDialogSw600Binding((RelativeLayout) rootView,
          fragmentPopupDialogContainer, fragmentPopupDialogLinLayout,
          fragmentPopupDialogNoscrollContainer, fragmentPopupDialogScrollview, binding_header);
    }
    // id still holds the last ID assigned before the break, which is the one not found; if only
    // the scroll view is absent, the message names fragment_popup_dialog_scrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
