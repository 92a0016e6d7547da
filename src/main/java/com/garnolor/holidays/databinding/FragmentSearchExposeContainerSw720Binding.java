/*
 * Binds the fragment_search_expose_container_sw720 layout, whose root is a FrameLayout. inflate
 * inflates the layout, adds it to parent only when asked, and calls bind. bind checks the root for
 * null and casts it, then stores that one view as both the private root and the public field, so
 * bind never fails for a missing child id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolor.holidays.R;

public final class FragmentSearchExposeContainerSw720Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout fragmentSearchExposeContainerFramelayout;

  private FragmentSearchExposeContainerSw720Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentSearchExposeContainerFramelayout) {
    this.rootView = rootView;
    this.fragmentSearchExposeContainerFramelayout = fragmentSearchExposeContainerFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchExposeContainerSw720Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it. The
   * inflater itself never attaches the view.
   */
  @NonNull
  public static FragmentSearchExposeContainerSw720Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_expose_container_sw720, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchExposeContainerSw720Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    FrameLayout fragmentSearchExposeContainerFramelayout = (FrameLayout) rootView;

    return new FragmentSearchExposeContainerSw720Binding((FrameLayout) rootView,
        fragmentSearchExposeContainerFramelayout);
  }
}
