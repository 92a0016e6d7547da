/*
 * Binds R.layout.actionbar_empty, which exposes no child views, so the binding holds only its
 * RelativeLayout root.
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

public final class ActionbarEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActionbarEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params while
    // the returned view stays the layout root that bind expects; attachToParent then adds it with
    // addView.
    View root = inflater.inflate(R.layout.actionbar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarEmptyBinding bind(@NonNull View rootView) {
    // Casting null to RelativeLayout would succeed, so without this check a binding with a null
    // root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionbarEmptyBinding((RelativeLayout) rootView);
  }
}
