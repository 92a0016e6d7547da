/*
 * Binds the fragment_inspiration_actionbar_logo layout, which exposes only its RelativeLayout root
 * and no child views. bind just checks and casts the root, so it cannot fail on a missing id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolor.holidays.R;

public final class FragmentInspirationActionbarLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentInspirationActionbarLogoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationActionbarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationActionbarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_inspiration_actionbar_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationActionbarLogoBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard: a null root throws NullPointerException
    // with the message rootView, and a root that is not a RelativeLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentInspirationActionbarLogoBinding((RelativeLayout) rootView);
  }
}
