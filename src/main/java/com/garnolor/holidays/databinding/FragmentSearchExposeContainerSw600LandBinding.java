/*
 * Binds the fragment_search_expose_container_sw600_land layout, whose root is a FrameLayout.
 * inflate inflates the layout without letting the inflater attach it, optionally adds it to parent
 * itself, then calls bind. bind only guards against null and casts, storing the same view as both
 * rootView and the public field.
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

public final class FragmentSearchExposeContainerSw600LandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns both from a single cast of the root.
   */
  @NonNull
  public final FrameLayout fragmentSearchExposeContainerFramelayout;

  private FragmentSearchExposeContainerSw600LandBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSearchExposeContainerSw600LandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false; attaching happens only through addView below, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentSearchExposeContainerSw600LandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_expose_container_sw600_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchExposeContainerSw600LandBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time; a null root ends here with
    // a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout fails with a ClassCastException.
    FrameLayout fragmentSearchExposeContainerFramelayout = (FrameLayout) rootView;

    return new FragmentSearchExposeContainerSw600LandBinding((FrameLayout) rootView,
        fragmentSearchExposeContainerFramelayout);
  }
}
