/*
 * Binds the fragment_search_expose_container_sw600 layout, whose root view is a FrameLayout.
 * inflate inflates that layout and calls bind. bind rejects a null root and casts it, then uses
 * the one cast view both as the private root and as the public field, so both always point at the
 * same object.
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

public final class FragmentSearchExposeContainerSw600Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Identical to rootView; no separate child is looked up.
   */
  @NonNull
  public final FrameLayout fragmentSearchExposeContainerFramelayout;

  private FragmentSearchExposeContainerSw600Binding(@NonNull FrameLayout rootView,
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
  public static FragmentSearchExposeContainerSw600Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it; with false,
   * parent only supplies layout params and the view stays detached.
   */
  @NonNull
  public static FragmentSearchExposeContainerSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_expose_container_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchExposeContainerSw600Binding bind(@NonNull View rootView) {
    // Runtime guard for callers that ignore the @NonNull annotation; the exception message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    FrameLayout fragmentSearchExposeContainerFramelayout = (FrameLayout) rootView;

    return new FragmentSearchExposeContainerSw600Binding((FrameLayout) rootView,
        fragmentSearchExposeContainerFramelayout);
  }
}
