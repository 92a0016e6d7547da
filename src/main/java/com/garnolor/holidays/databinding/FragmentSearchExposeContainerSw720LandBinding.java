/*
 * Binds the fragment_search_expose_container_sw720_land layout, whose root is a FrameLayout.
 * inflate inflates the layout with the inflater's own attach turned off, adds the view to parent
 * only when requested, and calls bind. bind rejects null, casts the root, and keeps that single
 * view as both rootView and the public field.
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

public final class FragmentSearchExposeContainerSw720LandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same view as rootView, set from one cast in bind.
   */
  @NonNull
  public final FrameLayout fragmentSearchExposeContainerFramelayout;

  private FragmentSearchExposeContainerSw720LandBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSearchExposeContainerSw720LandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the view is attached only by the
   * explicit addView below and never by the inflater.
   */
  @NonNull
  public static FragmentSearchExposeContainerSw720LandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_expose_container_sw720_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchExposeContainerSw720LandBinding bind(@NonNull View rootView) {
    // Guards at run time against a null root, which @NonNull does not enforce; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FrameLayout root fails this cast with a ClassCastException.
    FrameLayout fragmentSearchExposeContainerFramelayout = (FrameLayout) rootView;

    return new FragmentSearchExposeContainerSw720LandBinding((FrameLayout) rootView,
        fragmentSearchExposeContainerFramelayout);
  }
}
