/*
 * Binds the fragment_expose_service_wrapper layout, whose root FrameLayout doubles as the list
 * container and holds a progress indicator. inflate creates the view tree and passes it to bind.
 * bind resolves the indicator by id and returns a binding, or throws a NullPointerException naming
 * that id when it is absent.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;

public final class FragmentExposeServiceWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentExposeServiceWrapperListContainer;

  @NonNull
  public final HRSProgressIndicator fragmentExposeServiceWrapperListDoodle;

  private FragmentExposeServiceWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentExposeServiceWrapperListContainer,
      @NonNull HRSProgressIndicator fragmentExposeServiceWrapperListDoodle) {
    this.rootView = rootView;
    this.fragmentExposeServiceWrapperListContainer = fragmentExposeServiceWrapperListContainer;
    this.fragmentExposeServiceWrapperListDoodle = fragmentExposeServiceWrapperListDoodle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeServiceWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeServiceWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params from it; when attaching is
    // requested, addView does the attach, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expose_service_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeServiceWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view exception.
      FrameLayout fragmentExposeServiceWrapperListContainer = (FrameLayout) rootView;

      id = R.id.fragment_expose_service_wrapper_list_doodle;
      HRSProgressIndicator fragmentExposeServiceWrapperListDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceWrapperListDoodle == null) {
        break missingId;
      }

      return new FragmentExposeServiceWrapperBinding((FrameLayout) rootView,
          fragmentExposeServiceWrapperListContainer, fragmentExposeServiceWrapperListDoodle);
    }
    // Only the indicator lookup can break out of the block, so id here always names the indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
