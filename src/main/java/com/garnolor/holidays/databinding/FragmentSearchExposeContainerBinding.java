/*
 * Wraps the fragment_search_expose_container layout, whose root is itself a FrameLayout. The
 * binding exposes that root twice, through getRoot and through the public field. inflate inflates
 * the layout and passes the root to bind, which only checks for null and casts; there are no child
 * lookups, so bind cannot fail on a missing id.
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

public final class FragmentSearchExposeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from one cast.
   */
  @NonNull
  public final FrameLayout fragmentSearchExposeContainerFramelayout;

  private FragmentSearchExposeContainerBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSearchExposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the inflater never attaches on its own, so the
   * view joins parent only through the addView below.
   */
  @NonNull
  public static FragmentSearchExposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_expose_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchExposeContainerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check gives a null root a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with a ClassCastException.
    FrameLayout fragmentSearchExposeContainerFramelayout = (FrameLayout) rootView;

    return new FragmentSearchExposeContainerBinding((FrameLayout) rootView,
        fragmentSearchExposeContainerFramelayout);
  }
}
